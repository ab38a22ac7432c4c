/*
 * Concrete form of the abstract ItemMedialBinding; it only forwards the component and root upward.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemMedialBindingImpl extends ItemMedialBinding {

    public ItemMedialBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
