/*
 * Binds fra_main_my: one onClickListener variable is set on the five ids listed in the
 * constructor, so the listener tells them apart by id. The ll_gxh row and its switch are not click
 * targets and are exposed as fields instead.
 */
package com.elrevo.six.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.elrevo.six.R;

/** Binding of layout/fra_main_my. */
public abstract class FraMainMyBinding extends BaseBinding {
    public final LinearLayout llGxh;
    public final Switch stGxh;

    protected FraMainMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ON_CLICK, R.id.ll_vip, R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi);
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
    }
}
