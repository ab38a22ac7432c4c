/*
 * Lists UPnP devices reported through the cling registry listener callbacks, and tracks one
 * selected device for casting. Those callbacks can arrive off the main thread, so additions and
 * removals are posted to a main-looper Handler before the adapter's list is changed. Tapping a row
 * records the selection, tells the OnItemSelectedListener and redraws every row so the highlight
 * moves. getCastDevice returns the current choice, which is null until a row is picked or
 * setSelectedDevice is called.
 */
package com.elrevo.six.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.blankj.utilcode.util.LogUtils;
import com.elrevo.six.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<Device<?, ?, ?>> implements OnDeviceRegistryListener {

    class DeviceViewHolder extends BaseViewHolder<ItemDevicesBinding> {
        public DeviceViewHolder(ItemDevicesBinding itemBinding) {
            super(itemBinding);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Device<?, ?, ?> device, boolean fromManualSwitch);
    }


    /**
     * Bound to the main looper so that posted list changes run on the UI thread, where adapter
     * updates must happen.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    private final OnItemSelectedListener mOnItemSelectedListener;
    private Device<?, ?, ?> mSelectedDevice;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener listener) {
        super(context);
        mOnItemSelectedListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(ItemDevicesBinding.inflate(mLayoutInflater,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The click handler reads the binding position when the click happens instead of the
        // captured position, which may be stale after inserts or removals; NO_POSITION means the
        // row is on its way out, so the click is ignored.
        holder.itemView.setOnClickListener(v -> {
            if(holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION){
                //设置选择设备
                setSelectedDevice(getItem(holder.getBindingAdapterPosition()));
            }
        });
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        viewHolder.getViewDataBinding().setDevice(getItem(position));
        viewHolder.getViewDataBinding().setIsSelected(isSelected(position));
    }

    /**
     * Always reports the change as a manual switch, whether it comes from a tap or from a direct
     * call.
     */
    public void setSelectedDevice(Device<?, ?, ?> device) {
        mSelectedDevice = device;
        mOnItemSelectedListener.onItemSelected(device,true);
        // A full refresh is used because the old selection's row position is not stored, so both
        // the old and new highlights have to be redrawn.
        notifyDataSetChanged();
    }

    public Device<?, ?, ?> getCastDevice() {
        return mSelectedDevice;
    }

    private boolean isSelected(int position) {
        Device item = getItem(position);
        if (item == null || mSelectedDevice == null) {
            return false;
        } else {
            // Devices are matched by their UDN identifier string, so a new Device object with the
            // same UDN still shows as selected.
            return item.getIdentity().getUdn().getIdentifierString().equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());
        }
    }


    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceAdded"+device.getDetails().getFriendlyName());
        if (!getAllDatas().contains(device)) {
            // On the main thread the item is added at once; from any other thread addItem is
            // posted so that it runs on the UI thread.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addItem(device);
                    }
                });
            } else {
                addItem(device);
            }
        }
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        // Updates are only logged; rows already bound keep their old device data.
        LogUtils.d("onDeviceUpdated"+device.getDetails().getFriendlyName());
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceRemoved"+device.getDetails().getFriendlyName());
        if (getAllDatas().contains(device)) {
            // Mirrors onDeviceAdded: the removal runs directly on the main thread and is posted
            // from any other thread.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        removeItem(device);
                    }
                });
            } else {
                removeItem(device);
            }

        }
    }
}
