/*
 * Sets up the utility library at start and holds values that other screens read from the
 * application.
 */
package com.elrevo.six.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.elrevo.six.BuildConfig;

import org.fourthline.cling.model.meta.Device;

/**
 * The application: holds the cast device the user chose, and the channel the app was built for.
 */
public class App extends Application {
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    public static String APP_PRIVACY = "privacy";

    /**
     * LiveData lets any screen observe the chosen device and react when the choice changes.
     */
    public MutableLiveData<Device> deviceMutableLiveData = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils.init must run before utility calls that need a context, such as the ToastUtils use
        // elsewhere.
        Utils.init(this);
    }
}
