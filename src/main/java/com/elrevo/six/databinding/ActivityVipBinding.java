/*
 * Binds activity_vip: each binding pass sets onClickListener on the back image, and the list is
 * exposed as rvVip for the screen to fill.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.six.R;

/** Binding of layout/activity_vip. */
public abstract class ActivityVipBinding extends BaseBinding {
    public final RecyclerView rvVip;

    protected ActivityVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ON_CLICK, R.id.iv_title_back);
        rvVip = root.findViewById(R.id.rv_vip);
    }
}
