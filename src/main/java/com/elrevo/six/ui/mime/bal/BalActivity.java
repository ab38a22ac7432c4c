/*
 * Shows activity_bal and closes when its back image is tapped. bindEvent hands onClickCallback to
 * the binding, the next binding pass sets it on the back image, and the callback finishes the
 * activity for that id.
 */
package com.elrevo.six.ui.mime.bal;

import android.os.Bundle;
import android.view.View;

import com.elrevo.six.R;
import com.elrevo.six.databinding.ActivityBalBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Tool 1 of the casting tab: a titled screen whose back image closes it.
 */
public class BalActivity extends BaseActivity<ActivityBalBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bal);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Setting the variable only stores it; the listener reaches the view when the bindings
        // next execute.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back image is a click target in this layout, so other ids never reach this
        // callback.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
