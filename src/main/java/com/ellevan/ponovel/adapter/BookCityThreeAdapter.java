/*
 * Binds books into the cells of BookCityAdapter's vertical three-column grid, sizes each cell and
 * its cover from the display width, and opens the book's detail screen on tap.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemBookcityThreeGridBinding;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.ScreenUitl;

public class BookCityThreeAdapter extends BaseBindingAdapter<BookInfoBean, ItemBookcityThreeGridBinding> {

    private int itemW;
    private Activity activity;

    public BookCityThreeAdapter(Activity activity) {
        super(R.layout.item_bookcity_three_grid);
        this.activity = activity;
        // The cell width is a third of what remains after subtracting dip2px(activity, 68). If
        // that call returns 204 on a 1080-pixel display, each cell is 876 / 3 = 292 pixels.
        itemW = (ScreenUitl.getDisplayWidth() - DensityUtil.dip2px(activity, 34*2)) / 3;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean bookInfoBean, ItemBookcityThreeGridBinding binding, int i) {
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = itemW;
        binding.getRoot().setLayoutParams(layoutParams);
        // 3*4
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) binding.imgBook.getLayoutParams();
        // With itemW at 292, the cover height is 292 * 160 / 120 = 389 after integer truncation.
        // The cast requires imgBook's layout params to be LinearLayout ones.
        imgParams.height = itemW * 160 / 120;
        binding.imgBook.setLayoutParams(imgParams);

        binding.setBook(bookInfoBean);

        binding.getRoot().setOnClickListener(v -> BookDetailActivity.go(activity, bookInfoBean));
    }
}
