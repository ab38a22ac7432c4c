/*
 * Binds each EpisodeBean to a row showing a numbered episode label and the episode's body text.
 */
package com.elrevo.six.ui.adapter;

import android.content.Context;

import com.elrevo.six.R;
import com.elrevo.six.entitys.EpisodeBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class EpisodeAdapter extends BaseRecylerAdapter<EpisodeBean> {

    private Context context;

    public EpisodeAdapter(Context context,List<EpisodeBean> list, int layoutid){
        super(context, list, layoutid);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EpisodeBean entity = mDatas.get(position);
        // The number is wrapped in the episode label pattern, so number 3 renders as 第3集.
        holder.setText(R.id.tv_item_episode,"第"+entity.getNumber()+"集");
        holder.setText(R.id.tv_item_episode_body,entity.getBody());
    }


}
