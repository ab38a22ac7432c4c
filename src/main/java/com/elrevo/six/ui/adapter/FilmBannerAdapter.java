/*
 * Loads each banner URL into the holder's image view with Glide, using obj_def as both the
 * placeholder and the error image.
 */
package com.elrevo.six.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.elrevo.six.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Shows each image URL of the banner, with obj_def while loading and on failure.
 */
public class FilmBannerAdapter extends BannerImageAdapter<String> {
    private final Context context;

    public FilmBannerAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // Glide.with(context) ties the load to that context's lifecycle, so loads started from an
        // activity stop when the activity is destroyed.
        Glide.with(context).load(url).placeholder(R.mipmap.obj_def).error(R.mipmap.obj_def).into(holder.imageView);
    }
}
