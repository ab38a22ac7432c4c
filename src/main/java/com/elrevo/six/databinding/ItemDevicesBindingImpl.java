/*
 * Concrete form of the abstract ItemDevicesBinding; it only forwards the component and root
 * upward.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemDevicesBindingImpl extends ItemDevicesBinding {

    public ItemDevicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
