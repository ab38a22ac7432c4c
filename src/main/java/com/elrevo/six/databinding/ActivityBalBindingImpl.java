/*
 * Concrete form of the abstract ActivityBalBinding; it only forwards the component and root
 * upward.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBalBindingImpl extends ActivityBalBinding {

    public ActivityBalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
