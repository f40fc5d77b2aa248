/*
 * Feeds the home page banner carousel: each HomeBean.Slide becomes a full-size ImageView into
 * which Glide loads the slide's thumb image. updateData swaps the slides inside the existing list
 * and redraws every page.
 */
package com.ellevan.ponovel.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.HomeBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页banner适配器
 */
public class HomeBannerAdapter extends BannerAdapter<HomeBean.Slide, ImageHolder> {


    public HomeBannerAdapter(List<HomeBean.Slide> datas) {
        super(datas);
    }

    /**
     * Clears and refills the base adapter's own list instead of replacing it; a null argument
     * throws from addAll after the old slides are already gone.
     */
    public void updateData(List<HomeBean.Slide> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, HomeBean.Slide data, int position, int size) {

        // The image is cropped to fill the view, then its corners are rounded with a 30-pixel
        // radius; the placeholder shows until loading ends.
        Glide.with(holder.imageView)
                .load(data.thumb)
                .centerCrop()
                .placeholder(R.mipmap.banner_default_img) /* 填充占位图 */
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(holder.imageView);
    }
}
