/*
 * Home page for screen casting and media tools. A LiveData shared on App holds the chosen DLNA
 * cast device: this page shows its name, requires it before sending local audio or video, and sets
 * it when a device is picked from a popup list. The popup is built once and starts a device
 * search; its list adapter is registered as a device listener on each show and removed on each
 * dismiss. Every click first runs a storage and audio permission check, which on success asks
 * MainActivity's presenter to copy its files, and then performs the tool action.
 */
package com.elrevo.six.ui.mime.main.fra;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.api.MediaApplication;
import com.elrevo.six.R;
import com.elrevo.six.common.App;
import com.elrevo.six.common.VtbConstants;
import com.elrevo.six.databinding.FraMainOneBinding;
import com.elrevo.six.databinding.PopupWindowDevicesSearchBinding;
import com.elrevo.six.ui.adapter.DeviceRecycleAdapter;
import com.elrevo.six.ui.mime.bal.BalActivity;
import com.elrevo.six.ui.mime.main.MainActivity;
import com.elrevo.six.ui.mime.touping.LocalScreenActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.XXPermissionManager;

import org.fourthline.cling.model.meta.Device;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter>
        implements DeviceRecycleAdapter.OnItemSelectedListener {


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }


    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;
    private PopupWindow devicesSearchPopupWindow;

    private DeviceRecycleAdapter deviceRecycleAdapter;

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            result.getData();
        }
    });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    /**
     * Filled in initView according to the SDK level, and used only for the video editor permission
     * request.
     */
    private String[] editorPermissions = null;

    @Override
    public void initView() {
        ((App) getContext().getApplicationContext()).deviceMutableLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device device) {
                // Shows the friendly name of the last published device, including one chosen
                // before this page existed, since LiveData delivers its current value to a new
                // active observer.
                binding.tvNowName.setText(device.getDetails().getFriendlyName());
            }
        });
        // Above Android 10 the editor asks for MANAGE_EXTERNAL_STORAGE in place of the read and
        // write storage pair. Camera and audio are requested on both paths.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            editorPermissions = new String[]{android.Manifest.permission.MANAGE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
        } else {
            editorPermissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
        }

        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }


    @Override
    public void onClickCallback(View view) {
        // Runs before the switch on every click. Each tap requests storage and audio permissions
        // and, when they are granted, triggers MainActivity's createFile, whose copy is skipped
        // once it has succeeded.
        checkPermissions();
        switch (view.getId()) {
            case R.id.iv_one_tool1:
                skipAct(BalActivity.class);
                break;
            case R.id.iv_one_tool2:
            // Both the second tool and imageView open the device search popup.
            case R.id.imageView:
                searchDevicesPopupWindow();
                break;
            case R.id.iv_one_tool3:
                selectMediaFile(LocalScreenActivity.TYPE_AUDIO);
                break;
            case R.id.iv_one_tool4:
                selectMediaFile(LocalScreenActivity.TYPE_VIDEO);
                break;
            case R.id.iv_video_cat:
                // Waits for the permission result and then for VTBEventMgr's callback before
                // launching the editor. A denial returns here with no message.
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isResult) {
                        if (!isResult) {
                            return;
                        }
                        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                            @Override
                            public void eventFinish() {
                                MediaApplication.getInstance().launchEditorActivity(OneMainFragment.this.mContext, null);
                                MediaApplication.getInstance().setOnMediaExportCallBack(VtbConstants.callBack);
                            }
                        });
                    }
                }, editorPermissions);
                break;
        }
    }

    //查询敏感权限
    private void checkPermissions() {
        // The host must be MainActivity, because on success mContext is cast to it to reach its
        // presenter.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean b) {
                if (!b) {
                    showToast("请开启存储权限");
                } else {
                    ((MainActivity) mContext).presenter.createFile();
                }
            }
        }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
    }

    /**
     * type goes straight to LocalScreenActivity: audio from tool3, video from tool4.
     */
    private void selectMediaFile(int type) {
        // With no device in the shared LiveData there is nowhere to cast. The method shows a toast
        // and requests no permissions.
        if (((App) mContext.getApplicationContext()).deviceMutableLiveData.getValue() == null) {
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean b) {
                if (!b) {
                    ToastUtils.showShort("媒体访问权限获取失败");
                } else {
                    LocalScreenActivity.goLocalScreenActivity(mContext, type);
                }
            }
        }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    //搜索投屏设备
    public void searchDevicesPopupWindow() {
        // Built only on first use. Later calls reuse the same window, adapter and listeners and
        // start no new search by themselves.
        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)) {
            popupWindowDevicesSearchBinding = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets 28dp on the left and right and 8dp above and below, so
                    // neighbouring rows sit 16dp apart.
                    int margin = ConvertUtils.dp2px(8);
                    outRect.left = ConvertUtils.dp2px(28);
                    outRect.right = ConvertUtils.dp2px(28);
                    outRect.top = margin;
                    outRect.bottom = margin;
                }
            });
            deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);
            devicesSearchPopupWindow = new PopupWindow(popupWindowDevicesSearchBinding.getRoot(),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a new search with the same arguments as the first one.
                    DLNACastManager.getInstance().search(null, 60);
                }
            });
            popupWindowDevicesSearchBinding.ivFault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    devicesSearchPopupWindow.dismiss();
                }
            });

            // A background is set along with focusable and outside-touchable, so a tap outside or
            // the back key closes the popup and runs the dismiss listener.
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            devicesSearchPopupWindow.setFocusable(true);
            devicesSearchPopupWindow.setOutsideTouchable(true);
            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Pairs with the registration on each show, so the adapter receives device
                    // updates only while the popup is visible.
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });
            DLNACastManager.getInstance().search(null, 60);
        }
        // Registered on every show, including the first, because every dismiss unregisters it.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        // mContext must be an Activity here, because the decor view of its window anchors the
        // full-screen popup at the bottom.
        devicesSearchPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Publishing the device updates tvNowName through the observer in initView and lets
     * selectMediaFile proceed.
     */
    @Override
    public void onItemSelected(Device<?, ?, ?> castDevice, boolean fromManualSwitch) {
        ((App) mContext.getApplication()).deviceMutableLiveData.setValue(castDevice);
        // Dismissing also unregisters the adapter from device updates.
        devicesSearchPopupWindow.dismiss();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
