/*
 * Loads the wallpaper list once from a remote JSON file into the local wallpaper database and
 * publishes a loading flag for the hosting screen. A preference flag marks success, so later calls
 * skip the network and only clear the flag.
 */
package com.elrevo.six.ui.mime.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrevo.six.bean.WallpaperInfo;
import com.elrevo.six.common.OkhttpHeaderInterceptor;
import com.elrevo.six.db.WallpaperDatabase;
import com.elrevo.six.utils.SharedPreferencesFactory;
import com.viterbi.common.api.ApiBaseWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MainViewModel extends AndroidViewModel {
    /**
     * True while the request runs; false on skip, error or completion. MainActivity shows or hides
     * its dialog from this value.
     */
    public MutableLiveData<Boolean> showLoadingDialog = new MutableLiveData<>();
    private final ApiBaseWrapper apiBaseWrapper;


    public MainViewModel(Application application) {
        super(application);
        apiBaseWrapper = new ApiBaseWrapper();
    }

    public void initWallpaperAll() {
        // The flag is set only after the list has been inserted, so a failed request is made again
        // on a later call.
        boolean isInitData = SharedPreferencesFactory.getBoolean(getApplication(), "KEY_INITDATA", false);
        if (isInitData) {
            showLoadingDialog.setValue(false);
            return;
        }
        Gson gson = new Gson();
        String wallpaperUrl = "https://cdn.example/moban/touxiang_wallpaper_data.json";
        // onSubscribe runs on the calling thread, so its setValue needs this method to be called
        // on the main thread, as MainActivity does from onResume.
        apiBaseWrapper.commonRequest_get_object_onHeader(wallpaperUrl, OkhttpHeaderInterceptor.mInterceptor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog.setValue(true);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The response arrives as a generic object, so it is written back to JSON
                        // and read again with a TypeToken to get typed WallpaperInfo items.
                        String jsonArray = gson.toJson(object);
                        List<WallpaperInfo> list = gson.fromJson(jsonArray, new TypeToken<List<WallpaperInfo>>() {
                        }.getType());
                        LogUtils.d(list.size());
                        WallpaperDatabase.getWallpaperDatabase(getApplication()).getWallpaperDao().insert(list);
                        // Saved after the insert, so the flag only records data that reached the
                        // database.
                        SharedPreferencesFactory.saveBoolean(getApplication(), "KEY_INITDATA", true);
                        LogUtils.d(WallpaperDatabase.getWallpaperDatabase(getApplication()).getWallpaperDao().getWallpaperInfos().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadingDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDialog.setValue(false);
                    }
                });

    }


}
