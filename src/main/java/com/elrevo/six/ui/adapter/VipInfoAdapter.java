/*
 * Binds each AppProductInfo to a row that shows its id, product name, VIP type, original price and
 * price as text.
 */
package com.elrevo.six.ui.adapter;

import android.content.Context;

import com.elrevo.six.R;
import com.elrevo.six.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> list, int layoutid){
        super(context, list, layoutid);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo entity = mDatas.get(position);
        // Appending an empty string turns each value, numeric or not, into a String; a null object
        // value shows as the text null.
        holder.setText(R.id.tvIdValue,entity.getId()+"");
        holder.setText(R.id.TvNameValue,entity.getProduct_name()+"");
        holder.setText(R.id.TvVipTypeValue,entity.getVip_type()+"");
        // Both prices are shown as the raw value converted to text, with no currency symbol or
        // number formatting.
        holder.setText(R.id.TvOriginalPriceeValue,entity.getOriginal_price()+"");
        holder.setText(R.id.TvPriceeValue,entity.getPrice()+"");
    }


}
