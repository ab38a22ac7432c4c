/*
 * Product list screen. initView fetches the products once from BillingService and hands them to
 * VipInfoAdapter. A row click reads the id from that same list by position and starts
 * VipPayActivity with it in EXTRA_PRODUCT_ID. The pay screen looks the product up again by id, so
 * only the id crosses the screens. The title back arrow finishes the screen.
 */
package com.elrevo.six.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.six.R;
import com.elrevo.six.databinding.ActivityVipBinding;
import com.elrevo.six.entitys.AppProductInfo;
import com.elrevo.six.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

import billing.BillingService;

/**
 * Lists the VIP products the billing service offers; choosing one opens its pay screen.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // One list backs both the adapter and the click handler, so a row's position indexes the
        // product it shows. In MyTabTest, row 0 carries id 1.
        List<AppProductInfo> products = BillingService.queryProducts();
        VipInfoAdapter adapter = new VipInfoAdapter(mContext, products, R.layout.item_vip);
        adapter.setOnItemClickLitener((view, position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(VipPayActivity.EXTRA_PRODUCT_ID, products.get(position).getId());
            skipAct(VipPayActivity.class, bundle);
        });
        binding.rvVip.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvVip.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Sends clicks from views bound to the layout's click variable to onClickCallback, which
        // handles only the back arrow.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
