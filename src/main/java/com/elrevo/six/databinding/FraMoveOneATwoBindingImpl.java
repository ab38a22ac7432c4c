/*
 * Concrete form of the abstract FraMoveOneATwoBinding; it adds nothing and only forwards its
 * arguments.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMoveOneATwoBindingImpl extends FraMoveOneATwoBinding {

    public FraMoveOneATwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
