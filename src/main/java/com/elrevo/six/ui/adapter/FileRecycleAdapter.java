/*
 * Shows FileEntity items with a thumbnail or an audio icon, and highlights one selected position.
 * getItemViewType takes each entity's own view type, and onBindViewHolder branches on it: pictures
 * and videos load the file through Glide with a default image, while audio shows the file name and
 * a fixed icon. selectIndex holds the highlighted position, and setSelectIndex refreshes both the
 * old and the new row.
 */
package com.elrevo.six.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.elrevo.six.R;
import com.elrevo.six.databinding.ItemMedialBinding;
import com.elrevo.six.entitys.FileEntity;

public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {

    class MediaViewHolder extends BaseViewHolder<ItemMedialBinding> {
        public MediaViewHolder(ItemMedialBinding itemBinding) {
            super(itemBinding);
        }
    }

    public static int VIEWTYPE_PICTURE = 0;
    public static int VIEWTYPE_VIDEO = 1;
    public static int VIEWTYPE_AUDIO = 2;
    /**
     * -1 means nothing is selected, so no row's highlight layout is shown.
     */
    public int selectIndex = -1;


    public FileRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(ItemMedialBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the entity, so only values matching one of the three VIEWTYPE
        // constants reach a branch that fills the image.
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // The highlight is set one way or the other on every bind because holders are recycled; a
        // layout left VISIBLE would otherwise reappear on an unselected row.
        if(selectIndex == position){
            viewHolder.getViewDataBinding().layoutSelect.setVisibility(View.VISIBLE);
        }else {
            viewHolder.getViewDataBinding().layoutSelect.setVisibility(View.GONE);
        }
        viewHolder.getViewDataBinding().setFileEntity(getItem(position));
        if (getItemViewType(position) == VIEWTYPE_PICTURE) {
            viewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext())
                    .load(getItem(position).getFile())
                    .placeholder(R.mipmap.obj_def)
                    .fallback(R.mipmap.obj_def)
                    .error(R.mipmap.obj_def)
                    .into(viewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_VIDEO) {
            viewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide can take a frame from a local video file, so this branch is the same as the
            // picture one.
            Glide.with(holder.itemView.getContext())
                    .load(getItem(position).getFile())
                    .placeholder(R.mipmap.obj_def)
                    .fallback(R.mipmap.obj_def)
                    .error(R.mipmap.obj_def)
                    .into(viewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_AUDIO) {
            viewHolder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            // CENTER keeps the audio icon at its own size instead of stretching it the way
            // thumbnails are stretched.
            viewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            viewHolder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // The old index is notified before it is overwritten so that row redraws without the
        // highlight; for example, moving from 2 to 5 refreshes rows 2 and 5.
        notifyItemChanged(this.selectIndex);
        this.selectIndex = selectIndex;
        notifyItemChanged(this.selectIndex);
    }
}
