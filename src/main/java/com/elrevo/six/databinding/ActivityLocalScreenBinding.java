/*
 * Binds activity_local_screen: the onClickListener variable is accepted but has no click targets,
 * so setting it only marks the binding dirty.
 */
package com.elrevo.six.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.six.R;

/** Binding of layout/activity_local_screen. */
public abstract class ActivityLocalScreenBinding extends BaseBinding {
    public final RecyclerView rvLocal;
    public final TextView tvHint;
    public final ImageView ivNodata;
    public final TextView tvNodata;

    protected ActivityLocalScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ON_CLICK);
        // Each view is looked up once; findViewById returns null when the id is absent under root,
        // and the field then stays null.
        rvLocal = root.findViewById(R.id.rv_local);
        tvHint = root.findViewById(R.id.tv_hint);
        ivNodata = root.findViewById(R.id.iv_nodata);
        tvNodata = root.findViewById(R.id.tv_nodata);
    }
}
