/*
 * Concrete form of the abstract PopupWindowDevicesSearchBinding; it adds nothing and only forwards
 * the component and root upward.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PopupWindowDevicesSearchBindingImpl extends PopupWindowDevicesSearchBinding {

    public PopupWindowDevicesSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
