/*
 * Concrete form of the abstract ActivityLocalScreenBinding; it only forwards the component and
 * root upward.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLocalScreenBindingImpl extends ActivityLocalScreenBinding {

    public ActivityLocalScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
