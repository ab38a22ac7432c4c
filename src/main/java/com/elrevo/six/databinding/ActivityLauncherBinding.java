/*
 * Binds activity_launcher with no variables and no click targets, so a binding pass changes no
 * view.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_launcher. */
public abstract class ActivityLauncherBinding extends BaseBinding {
    protected ActivityLauncherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new int[0]);
    }
}
