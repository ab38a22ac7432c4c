/*
 * Entry screen that shows nothing of its own. Once the base class calls initView, it starts
 * MainActivity and finishes.
 */
package com.elrevo.six.ui.mime.launcher;

import android.os.Bundle;

import com.elrevo.six.R;
import com.elrevo.six.databinding.ActivityLauncherBinding;
import com.elrevo.six.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The launcher screen: opens the main screen and closes.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        skipAct(MainActivity.class);
        // Finishing right after skipAct takes the launcher off the back stack, so back from the
        // main screen never returns here. AppTestBase.startApp reads the started intent from this
        // activity.
        finish();
    }

    @Override
    public void bindEvent() {
    }
}
