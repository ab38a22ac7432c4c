/*
 * Pay screen. initView takes the product id from the intent, finds the matching product among
 * BillingService.queryProducts and shows its name and price. The pay button passes that product to
 * BillingService.pay, whose callback writes a success or not-paid message into tvPayResult. The
 * product field links the two steps and stays null when no id matches.
 */
package com.elrevo.six.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.elrevo.six.R;
import com.elrevo.six.databinding.ActivityVipPayBinding;
import com.elrevo.six.entitys.AppProductInfo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import billing.BillingService;

/**
 * Shows the chosen VIP product and pays for it through the billing service, showing its answer.
 */
public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    /**
     * Intent key under which VipActivity sends the chosen product's int id.
     */
    public static final String EXTRA_PRODUCT_ID = "productId";
    private AppProductInfo product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        // Falls back to -1 when the extra is missing. Unless some product has id -1, nothing then
        // matches, product stays null and the pay button does nothing.
        int id = getIntent().getIntExtra(EXTRA_PRODUCT_ID, -1);
        // The loop does not stop at the first match, so with duplicate ids the last matching
        // product sets both the label and the field.
        for (AppProductInfo info : BillingService.queryProducts()) {
            if (info.getId() == id) {
                product = info;
                binding.tvProduct.setText(info.getProduct_name() + "  ￥" + info.getPrice());
            }
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.bt_pay && product != null) {
            // The result text depends only on the boolean the callback receives. In MyTabTest it
            // arrives false and the not-paid message is shown.
            BillingService.pay(product, paid -> binding.tvPayResult.setText(paid ? "支付成功，会员已开通" : "未支付"));
        }
    }
}
