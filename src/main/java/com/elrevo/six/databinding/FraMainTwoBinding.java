/*
 * Binds fra_main_two: the Banner and the list are exposed as fields, and the onClickListener
 * variable reaches only tv_look_all, so banner item taps are not wired here.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.six.R;
import com.youth.banner.Banner;

/** Binding of layout/fra_main_two. */
public abstract class FraMainTwoBinding extends BaseBinding {
    public final Banner banner;
    public final RecyclerView rvMove;

    protected FraMainTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ON_CLICK, R.id.tv_look_all);
        banner = root.findViewById(R.id.banner);
        rvMove = root.findViewById(R.id.rv_move);
    }
}
