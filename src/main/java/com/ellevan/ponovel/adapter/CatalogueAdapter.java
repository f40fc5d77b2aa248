/*
 * Lists a book's chapters, marks the chapter being read with the checked menu color, and passes
 * row taps with the chapter and its position to an optional listener. The color of the other
 * chapters depends on the theme mode fixed at construction.
 */
package com.ellevan.ponovel.adapter;

import android.graphics.Color;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.databinding.ItemCatalogueBinding;
import com.ellevan.ponovel.utils.OnItemClickListener;

public class CatalogueAdapter extends BaseBindingAdapter<ChapterBean, ItemCatalogueBinding> {


    private int curThemeMode;

    public CatalogueAdapter(int curThemeMode) {
        super(R.layout.item_catalogue);
        this.curThemeMode=curThemeMode;
    }

    /**
     * This listener may stay null, and taps are then ignored.
     */
    OnItemClickListener<ChapterBean> chapterBeanOnItemClickListener;

    public void setChapterBeanOnItemClickListener(OnItemClickListener<ChapterBean> chapterBeanOnItemClickListener) {
        this.chapterBeanOnItemClickListener = chapterBeanOnItemClickListener;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, ChapterBean chapterBean, ItemCatalogueBinding binding, int position) {
        binding.setBean(chapterBean);

        // The field is read when the tap happens, not at bind time, so a listener set after
        // binding still receives taps on rows already shown.
        binding.getRoot().setOnClickListener(v -> {
            if (chapterBeanOnItemClickListener != null) {
                chapterBeanOnItemClickListener.onClick(chapterBean, position);
            }
        });

        // An isReading of 1 overrides the theme. Any other value falls back to the theme mode,
        // where mode 4 uses the unchecked menu color and every other mode a fixed hex color.
        if(chapterBean.isReading==1){
            binding.tvTitle.setTextColor(App.getInstance().getResources().getColor(R.color.meun_tv_color_checke));
        }else {
            if (curThemeMode != 4) {
                binding.tvTitle.setTextColor(Color.parseColor("#15161A"));
            } else {
                binding.tvTitle.setTextColor(App.getInstance().getResources().getColor(R.color.meun_tv_color_unchecke));
            }
        }
    }
}
