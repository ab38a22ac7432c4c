/*
 * Binds activity_bal, which has only the onClickListener variable; it is set on the back image
 * whenever bindings execute.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrevo.six.R;

/** Binding of layout/activity_bal. */
public abstract class ActivityBalBinding extends BaseBinding {
    protected ActivityBalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ON_CLICK, R.id.iv_title_back);
    }
}
