/*
 * Binds activity_main, exposing the pager and three radio buttons; it declares no variables, so
 * setVariable rejects every id and setOnClickListener has no effect.
 */
package com.elrevo.six.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.six.R;

/** Binding of layout/activity_main. */
public abstract class ActivityMainBinding extends BaseBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new int[0]);
        // Views are found once, after the base constructor has tagged the root and marked the
        // binding dirty.
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
