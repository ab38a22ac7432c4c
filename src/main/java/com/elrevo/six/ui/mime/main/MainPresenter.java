/*
 * Copies the "bin" resources into the app's base file path on a background thread, then tells the
 * view to hide its loading dialog. A saved preference flag stops the copy from running again after
 * it has succeeded.
 */
package com.elrevo.six.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.elrevo.six.ui.mime.control.utils.FileUtils;
import com.elrevo.six.utils.SharedPreferencesFactory;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {

    private Context mContext;

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    /**
     * createFile passes mContext to the file helpers, so use this constructor; the other one leaves
     * it null.
     */
    public MainPresenter(MainContract.View view, Context context) {
        super(view);
        mContext = context;
    }

    @Override
    public void createFile() {
        // Observable.just(1) emits one item only so the copy block runs on the io scheduler. An
        // exception thrown in that block ends the stream in onError instead of onNext.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                String path = VtbFileUtil.getBaseFilePath(mContext, "bin");
                File file = new File(path);
                // Only a finished copy sets KEY_BIN_COPIED, so a failed or interrupted one is done
                // again on a later call; after that, a later call copies nothing.
                if (!SharedPreferencesFactory.getBoolean(mContext, "KEY_BIN_COPIED", false)) {
                    file.mkdir();
                    FileUtils.doCopy(mContext, "bin", path); //复制资源文件
                    SharedPreferencesFactory.saveBoolean(mContext, "KEY_BIN_COPIED", true);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                // observeOn puts this on the main thread, so the view can dismiss its dialog
                // directly. It fires whether or not a copy took place.
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged and the dialog is still hidden, so a failed copy does not
                // leave the view stuck loading.
                Log.e("----error", e.toString());
                view.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
