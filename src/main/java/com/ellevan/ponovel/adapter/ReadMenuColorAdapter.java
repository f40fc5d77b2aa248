/*
 * Shows the reader menu's background colour swatches, one ThemeConfig per row, each drawn as a
 * solid bgColor. Right padding spaces the swatches across the screen, and the layout binds the
 * config with a lifecycle owner.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import androidx.lifecycle.LifecycleOwner;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.databinding.ItemReadMenuColorBinding;
import com.ellevan.ponovel.reader.ThemeConfig;
import com.ellevan.ponovel.reader.utils.ScreenUtils;
import com.ellevan.ponovel.utils.DensityUtil;

/**
 * 阅读器菜单栏 主题背景色列表适配器
 */
public class ReadMenuColorAdapter extends BaseBindingAdapter<ThemeConfig, ItemReadMenuColorBinding> {

    private Activity activity;
    LifecycleOwner lifecycleOwner;

    public ReadMenuColorAdapter(Activity activity, LifecycleOwner lifecycleOwner) {
        super(R.layout.item_read_menu_color);
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }


    @Override
    protected void bindView(BaseBindingHolder holder, ThemeConfig config, ItemReadMenuColorBinding binding, int position) {

        // 五个色块均分剩余宽度作为间距，最后一项不加
        int padding = (ScreenUtils.getScreenWidth(activity) - DensityUtil.dip2px(activity, 39) * 5 - DensityUtil.dip2px(activity, 40)) / 4;
        // The last item gets no right padding, so the four gaps fall only between swatches.
        if (position + 1 != getItemCount()) {
            holder.itemView.setPadding(0, 0, padding, 0);
        }
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setConfig(config);
        binding.img.setImageDrawable(new ColorDrawable(config.bgColor));
    }
}
