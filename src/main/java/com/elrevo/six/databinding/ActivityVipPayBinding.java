/*
 * Binds activity_vip_pay: the single onClickListener variable is set on both the back image and
 * the pay button.
 */
package com.elrevo.six.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elrevo.six.R;

/** Binding of layout/activity_vip_pay. */
public abstract class ActivityVipPayBinding extends BaseBinding {
    public final TextView tvProduct;
    public final TextView tvPayResult;

    protected ActivityVipPayBinding(DataBindingComponent bindingComponent, View root) {
        // Both targets get the same listener instance on every pass, so the listener must tell
        // them apart by view id.
        super(bindingComponent, root, ON_CLICK, R.id.iv_title_back, R.id.bt_pay);
        tvProduct = root.findViewById(R.id.tv_product);
        tvPayResult = root.findViewById(R.id.tv_pay_result);
    }
}
