/*
 * Concrete form of the abstract ActivityLauncherBinding; it adds nothing and only forwards its
 * arguments.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
