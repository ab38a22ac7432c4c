/*
 * Casts local pictures, videos or audio from this device to a DLNA renderer. initView starts an
 * in-app media server, wires the view model's observers and registers cast callbacks. initData
 * then sets the media type taken from the intent, which loads the matching file list into a
 * three-column grid. Tapping a file builds a cast object whose URL is the server's base URL plus
 * the file path, and sends it to the device the App holds. The server is registered with the cast
 * manager while the activity is visible and removed in onStop.
 */
package com.elrevo.six.ui.mime.touping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrevo.six.R;
import com.elrevo.six.common.App;
import com.elrevo.six.databinding.ActivityLocalScreenBinding;
import com.elrevo.six.entitys.FileEntity;
import com.elrevo.six.ui.adapter.BaseRecyclerAdapter;
import com.elrevo.six.ui.adapter.FileRecycleAdapter;
import com.elrevo.six.utils.CastObject;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class LocalScreenActivity extends WrapperBaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {

    /**
     * The TYPE_ values are the only ones handled: each picks the hint text, the loader in
     * LocalScreenViewModel and the kind of cast object.
     */
    public static final int TYPE_PICTURE = 0;

    public static final int TYPE_VIDEO = 1;

    public static final int TYPE_AUDIO = 2;

    private ViewModelProvider viewModelProvider;

    private LocalScreenViewModel localScreenViewModel;

    private FileRecycleAdapter fileRecycleAdapter;

    /**
     * Target renderer, read again on every resume; while it is null, taps only move the selection.
     */
    private Device device;

    /**
     * Created and started in initView; onStop and onRestart stop it and start it again.
     */
    private MediaServer mMediaServer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // initData writes to localScreenViewModel, so it must run after initView has assigned it.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes initData read the new type. Setting that type fires the
        // localType observer, which reloads the file list.
        setIntent(intent);
        initData();
    }

    @Override
    public void initView() {
        initToolBar("投屏中");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_base_title_back);
        //启动内置dms服务器
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        // Registering the server's device with the cast manager makes local files castable. onStop
        // undoes both steps in reverse order and onRestart does them again.
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);

        binding.setOnClickListener(this::onClickCallback);
        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With space 8dp and offset 16dp, each item gets 4dp above and below, so rows sit
                // 8dp apart. Column 0 gets 16dp on the left, column 1 gets 8dp on both sides and
                // column 2 gets 16dp on the right, so the outer margins are wider than the gaps
                // between items.
                int space = ConvertUtils.dp2px(8);
                int offset = ConvertUtils.dp2px(16);
                outRect.top = space / 2;
                outRect.bottom = space / 2;

                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = offset;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = space;
                    outRect.right = space;
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    outRect.left = 0;
                    outRect.right = offset;
                }
            }
        });
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);

        // Any other type value matches no case, so neither the hint nor the list changes.
        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer localType) {
                switch (localType) {
                    case TYPE_PICTURE:
                        binding.tvHint.setText("点击图片可切换");
                        localScreenViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        binding.tvHint.setText("点击视频可切换");
                        localScreenViewModel.initVideoData();
                        break;
                    case TYPE_AUDIO:
                        binding.tvHint.setText("点击音频可切换");
                        localScreenViewModel.initAudioData();
                        break;
                }
            }
        });

        localScreenViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {
            @Override
            public void onChanged(List<FileEntity> fileEntities) {
                // An empty result hides the grid and shows the no-data image and text. The list is
                // still handed to the adapter in both cases.
                if (fileEntities.size() == 0) {
                    binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);

                }
                fileRecycleAdapter.addAllAndClear(fileEntities);
            }
        });
        //投屏结果监听
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String currentUrl) {
                // After a cast succeeds, playback is started on the renderer.
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort("已断开连接");
                Log.e("error------", msg);
            }
        });

        VTBEventMgr.getInstance().statEventActivity(this);

    }


    @Override
    public void bindEvent() {

    }

    private void initData() {
        // The value falls back to TYPE_PICTURE when the intent has no type extra.
        int localType = getIntent().getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTURE);
        localScreenViewModel.localType.setValue(localType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the device on each resume picks up a renderer chosen on another screen while
        // this one was hidden.
        device = ((App) getApplication()).deviceMutableLiveData.getValue();
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(View view, int position, FileEntity item) {
        // The tapped item is marked as selected even when no device is set.
        fileRecycleAdapter.setSelectIndex(position);

        if (device != null) {
            int localType = localScreenViewModel.localType.getValue();
            switch (localType) {
                case TYPE_PICTURE:
                    // The cast URL joins the local server's base URL and the file's path, so the
                    // renderer fetches the file from this device's media server.
                    CastObject.CastImage castImage = CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + item.getFile().getPath(), "101", "TouPing");
                    DLNACastManager.getInstance().cast(device, castImage);
                    break;
                case TYPE_VIDEO:
                    CastObject.CastVideo castVideo = CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + item.getFile().getPath(), "101", "TouPing");
                    DLNACastManager.getInstance().cast(device, castVideo);
                    break;
                case TYPE_AUDIO:
                    CastObject.CastAudio castAudio = CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + item.getFile().getPath(), "101", "TouPing");
                    DLNACastManager.getInstance().cast(device, castAudio);
                    break;
            }
        }
    }

    /**
     * Key shared by goLocalScreenActivity, which writes the type, and initData, which reads it.
     */
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";

    /**
     * 启动 Activity 的辅助方法
     */
    public static void goLocalScreenActivity(Context context, int localType) {
        Intent intent = new Intent(context, LocalScreenActivity.class);
        // localType should be one of the TYPE_ constants, because only those values load files and
        // cast.
        intent.putExtra(INTENT_LOCAL_TYPE, localType);
        context.startActivity(intent);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarting the server and adding its device again mirrors onStop, so casting works again
        // after the activity returns to the foreground.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
    }

    @Override
    protected void onStop() {
        super.onStop();
        //断开dms服务
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }
}
