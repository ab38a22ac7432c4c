/*
 * Binds activity_viedo_move: each binding pass sets the onClickListener variable on the back
 * image, and the full list is exposed as rvVideoMoveAll.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.six.R;

/** Binding of layout/activity_viedo_move. */
public abstract class ActivityViedoMoveBinding extends BaseBinding {
    public final RecyclerView rvVideoMoveAll;

    protected ActivityViedoMoveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ON_CLICK, R.id.iv_title_back);
        rvVideoMoveAll = root.findViewById(R.id.rv_video_move_all);
    }
}
