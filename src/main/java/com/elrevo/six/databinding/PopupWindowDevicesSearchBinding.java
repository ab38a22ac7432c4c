/*
 * Binds the device search popup: a device list, a search button and a fault image. It has no
 * variables and no click targets, so all handling has to be set on the exposed views directly.
 */
package com.elrevo.six.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.six.R;

/** Binding of layout/popup_window_devices_search. */
public abstract class PopupWindowDevicesSearchBinding extends BaseBinding {
    public final RecyclerView rvDevices;
    public final Button btSearch;
    public final ImageView ivFault;

    protected PopupWindowDevicesSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new int[0]);
        rvDevices = root.findViewById(R.id.rv_devices);
        btSearch = root.findViewById(R.id.bt_search);
        ivFault = root.findViewById(R.id.iv_fault);
    }

    public static PopupWindowDevicesSearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the layout_ attributes of the root element are not
        // applied, which suits content handed to a popup window.
        return DataBindingUtil.inflate(inflater, R.layout.popup_window_devices_search, null, false);
    }
}
