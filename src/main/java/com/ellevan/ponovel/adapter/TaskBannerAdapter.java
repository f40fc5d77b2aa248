/*
 * Feeds a banner of task slides, one rounded image per slide. Each image is widened to the display
 * width minus a fixed margin and loaded with Glide. updateData swaps the contents of the list the
 * banner already holds and then refreshes every page.
 */
package com.ellevan.ponovel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.TaskSlideBean;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.ScreenUitl;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TaskBannerAdapter extends BannerAdapter<TaskSlideBean, TaskBannerAdapter.BannerHolder> {
    public TaskBannerAdapter(List<TaskSlideBean> list) {
        super(list);
    }

    /**
     * The existing mDatas list is cleared and refilled in place instead of being replaced.
     */
    public void updateData(List<TaskSlideBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.layout_task_banner));
    }

    @Override
    public void onBindView(BannerHolder holder, TaskSlideBean data, int position, int size) {
        // Example: a 1080 px display at density 3 gives 1080 - 180 = 900 px. The cast requires the
        // image's parent in layout_task_banner to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.img.getLayoutParams();
        params.width = ScreenUitl.getDisplayWidth() - DensityUtil.dip2px(App.getInstance(), 60);
        holder.img.setLayoutParams(params);
        // The placeholder is shown until data.pic has loaded as a bitmap.
        Glide.with(holder.img)
                .asBitmap()
                .load(data.pic)
                .placeholder(R.mipmap.gift_icon_invite_default)
                .into(holder.img);
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        public RoundedImageView img;

        public BannerHolder(View view) {
            super(view);
            this.img = view.findViewById(R.id.img);
        }
    }
}
