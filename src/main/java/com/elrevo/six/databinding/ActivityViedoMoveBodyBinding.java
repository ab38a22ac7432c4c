/*
 * Binds activity_viedo_move_body: a cover image, title and body text, two radio buttons, a pager,
 * a scroll view and a frame container, all looked up by id from the root. Only the back image
 * receives the onClickListener variable; every other view is left for the screen to drive
 * directly.
 */
package com.elrevo.six.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.six.R;

/** Binding of layout/activity_viedo_move_body. */
public abstract class ActivityViedoMoveBodyBinding extends BaseBinding {
    public final ImageView ivMovePhoto;
    public final TextView tvMoveTitle;
    public final TextView tvMoveBody;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final ViewPager2 vpgMoveBody;
    public final NestedScrollView nvMove;
    public final FrameLayout container;

    protected ActivityViedoMoveBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Click targets are fixed here; a view missing from this list never receives the listener
        // from executeBindings.
        super(bindingComponent, root, ON_CLICK, R.id.iv_title_back);
        ivMovePhoto = root.findViewById(R.id.iv_move_photo);
        tvMoveTitle = root.findViewById(R.id.tv_move_title);
        tvMoveBody = root.findViewById(R.id.tv_move_body);
        // These ids match activity_main's buttons, but the lookup searches only this root's tree,
        // so the two layouts do not clash.
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        vpgMoveBody = root.findViewById(R.id.vpg_move_body);
        nvMove = root.findViewById(R.id.nv_move);
        container = root.findViewById(R.id.container);
    }
}
