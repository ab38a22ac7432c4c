/*
 * One row of the device list: the device and isSelected variables are stored by BaseBinding, and
 * each binding pass writes the device's friendly name and shows or hides the selected marker.
 * setDevice and setIsSelected only store the value and request a rebind, so the views change when
 * bindings execute, not at the call.
 */
package com.elrevo.six.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.elrevo.six.BR;
import com.elrevo.six.R;

import org.fourthline.cling.model.meta.Device;

/** Binding of layout/item_devices. */
public abstract class ItemDevicesBinding extends BaseBinding {
    public final TextView tvDeviceName;
    public final TextView tvDeviceSelected;

    protected ItemDevicesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new int[]{BR.device, BR.isSelected});
        // bindVariables reads these fields, so they must be assigned before any binding pass runs.
        tvDeviceName = root.findViewById(R.id.tv_device_name);
        tvDeviceSelected = root.findViewById(R.id.tv_device_selected);
    }

    public static ItemDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_devices, parent, attachToParent);
    }

    public void setDevice(Device device) {
        setVariable(BR.device, device);
    }

    public void setIsSelected(boolean isSelected) {
        // The boolean is boxed to Boolean, which bindVariables then compares with Boolean.TRUE.
        setVariable(BR.isSelected, isSelected);
    }

    @Override
    protected void bindVariables() {
        Device device = (Device) getVariable(BR.device);
        // A null device clears the name; a non-null device must have details, because getDetails()
        // is dereferenced.
        tvDeviceName.setText(device == null ? null : device.getDetails().getFriendlyName());
        // Only Boolean.TRUE shows the marker; false or an unset value leaves it INVISIBLE, which
        // still takes up its space.
        tvDeviceSelected.setVisibility(Boolean.TRUE.equals(getVariable(BR.isSelected)) ? View.VISIBLE : View.INVISIBLE);
    }
}
