/*
 * Binds each ActorBean to a list row: its image loads from a URL into the picture view, and its
 * name and intro fill the two text views.
 */
package com.elrevo.six.ui.adapter;

import android.content.Context;

import com.elrevo.six.R;
import com.elrevo.six.entitys.ActorBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ActorAdapter extends BaseRecylerAdapter<ActorBean> {

    /**
     * Kept so convert can pass a Context to the image loading helper.
     */
    private Context context;

    public ActorAdapter(Context context,List<ActorBean> list, int layoutid){
        super(context, list, layoutid);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ActorBean entity = mDatas.get(position);
        holder.setImageByUrl(context,R.id.iv_item_move_show,entity.getImg());
        holder.setText(R.id.tv_item_move_name,entity.getName());
        holder.setText(R.id.tv_item_move_more,entity.getIntro());
    }
}
