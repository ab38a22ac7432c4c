/*
 * Binds each MoveInfo to a list row: Glide loads its URI into the picture view, and its title and
 * type fill two text views.
 */
package com.elrevo.six.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrevo.six.R;
import com.elrevo.six.entitys.MoveInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MoveAdapter extends BaseRecylerAdapter<MoveInfo> {

    private Context context;

    public MoveAdapter(Context context,List<MoveInfo> list,int layoutid){
        super(context, list, layoutid);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MoveInfo entity = mDatas.get(position);
        // obj_def stands in while loading, when the URI is null (fallback), and when the load
        // fails, so the row never shows an empty picture.
        Glide.with(context).load(entity.getMoveUri())
                .placeholder(R.mipmap.obj_def)
                .fallback(R.mipmap.obj_def)
                .error(R.mipmap.obj_def)
                .into((ImageView) holder.itemView.findViewById(R.id.iv_item_move_show));
        holder.setText(R.id.tv_item_move_title,entity.getTitle());
        holder.setText(R.id.tv_item_move_type,entity.getType());
    }
}
