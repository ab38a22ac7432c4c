/*
 * Binds fra_move_one_a_two: two lists and two text views are found by id. It accepts the
 * onClickListener variable but lists no click targets, so a listener set here is stored and marks
 * the binding dirty, yet reaches no view.
 */
package com.elrevo.six.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.six.R;

/** Binding of layout/fra_move_one_a_two. */
public abstract class FraMoveOneATwoBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView rvMoveBody;
    public final TextView textView2;
    public final TextView tvShow;

    protected FraMoveOneATwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ON_CLICK);
        recyclerView = root.findViewById(R.id.recycler_view);
        rvMoveBody = root.findViewById(R.id.rv_move_body);
        textView2 = root.findViewById(R.id.text_view2);
        tvShow = root.findViewById(R.id.tv_show);
    }
}
