/*
 * One media row: declares a single fileEntity variable stored by BaseBinding and exposes the
 * select overlay, thumbnail and file name views. bindVariables is not overridden, so setting
 * fileEntity changes no view by itself, and filling ivMedia and tvFileName is left to the code
 * that holds the binding.
 */
package com.elrevo.six.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.elrevo.six.BR;
import com.elrevo.six.R;
import com.elrevo.six.entitys.FileEntity;

/** Binding of layout/item_medial. */
public abstract class ItemMedialBinding extends BaseBinding {
    public final View layoutSelect;
    public final ImageView ivMedia;
    public final TextView tvFileName;

    protected ItemMedialBinding(DataBindingComponent bindingComponent, View root) {
        // onClickListener is not declared here, so setOnClickListener on this binding is rejected
        // and does nothing.
        super(bindingComponent, root, new int[]{BR.fileEntity});
        layoutSelect = root.findViewById(R.id.layout_select);
        ivMedia = root.findViewById(R.id.iv_media);
        tvFileName = root.findViewById(R.id.tv_file_name);
    }

    public static ItemMedialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_medial, parent, attachToParent);
    }

    /**
     * Stores the entity and requests a rebind; the pass that follows touches no view of this row.
     */
    public void setFileEntity(FileEntity fileEntity) {
        setVariable(BR.fileEntity, fileEntity);
    }
}
