/*
 * Hosts the app's three main pages in a ViewPager2 and keeps them in step with three radio
 * buttons. A checked button moves the pager, and a page change checks the matching button while
 * its listener is detached. The button list and the fragment list share one index order, so
 * positions 0, 1 and 2 mean the same page in both. An activity-scoped MainViewModel publishes a
 * loading flag that shows or hides the loading dialog, and each resume asks it to load wallpaper
 * data.
 */
package com.elrevo.six.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ObjectUtils;
import com.elrevo.six.R;
import com.elrevo.six.databinding.ActivityMainBinding;
import com.elrevo.six.ui.adapter.MainPager2Adapter;
import com.elrevo.six.ui.mime.main.fra.MyMainFragment;
import com.elrevo.six.ui.mime.main.fra.OneMainFragment;
import com.elrevo.six.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    /**
     * onPageSelected indexes this list by pager position, so it must hold the buttons in the same
     * order as mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private ViewModelProvider viewModelProvider;
    private MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {

    }


    /**
     * Acts only when a button becomes checked, so the unchecked event of the previous button is
     * ignored. Each button id maps to a fixed page index.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
            }
        }
    };


    @Override
    public void networkstateChange(boolean isNetwork) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        createPresenter(new MainPresenter(this, mContext));

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        // With three pages, a limit of 3 keeps all of them attached once created, so switching
        // tabs does not tear fragments down.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // The listener is removed while checking so the button does not call
                // setCurrentItem for the page just reached. It is put back so user taps work
                // again.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // An existing provider is reused, so a repeat call of initView gets the same one.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        // The view model is scoped to this activity, so the same instance and its LiveData survive
        // configuration changes.
        mainViewModel = viewModelProvider.get(MainViewModel.class);
        mainViewModel.showLoadingDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoadingDialog();
                } else {
                    hideLoadingDialog();
                }
            }
        });

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Once the data has been stored, the view model returns early and
        // only clears the loading flag. initView must already have assigned mainViewModel.
        mainViewModel.initWallpaperAll();
    }

    /**
     * MainPresenter calls this when its file copy finishes or fails.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
