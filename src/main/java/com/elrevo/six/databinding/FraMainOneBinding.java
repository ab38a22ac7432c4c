/*
 * Binds fra_main_one: each pass sets the onClickListener variable on six targets, the four tool
 * images, imageView and iv_video_cat, while tvNowName and container5 are exposed for the screen to
 * use directly.
 */
package com.elrevo.six.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elrevo.six.R;

/** Binding of layout/fra_main_one. */
public abstract class FraMainOneBinding extends BaseBinding {
    public final TextView tvNowName;
    public final FrameLayout container5;

    protected FraMainOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ON_CLICK, R.id.iv_one_tool1, R.id.iv_one_tool2, R.id.iv_one_tool3, R.id.iv_one_tool4, R.id.imageView, R.id.iv_video_cat);
        tvNowName = root.findViewById(R.id.tv_now_name);
        container5 = root.findViewById(R.id.container5);
    }
}
