/*
 * Binds books into a horizontal strip where each item takes a quarter of the display width and its
 * cover gets a fixed height-to-width ratio. Tapping an item opens the book's detail screen.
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
import com.ellevan.ponovel.databinding.ItemBookcityOneHorBinding;
import com.ellevan.ponovel.utils.ScreenUitl;

public class BookCityOneHorAdapter extends BaseBindingAdapter<BookInfoBean, ItemBookcityOneHorBinding> {

    private int itemW;
    private Activity activity;

    public BookCityOneHorAdapter(Activity activity) {
        super(R.layout.item_bookcity_one_hor);
        this.activity = activity;
        // The width is computed once per adapter. BookCityAdapter creates a new adapter on every
        // row bind, so the width is recalculated then.
        itemW = ScreenUitl.getDisplayWidth() / 4;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean bookInfoBean, ItemBookcityOneHorBinding binding, int i) {
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = itemW;
        binding.getRoot().setLayoutParams(layoutParams);
        // 3*4
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) binding.imgBook.getLayoutParams();
        // Multiplying before dividing keeps integer precision: with itemW at 270 (a 1080-pixel
        // display), 270 * 160 / 120 gives 360. The cast needs imgBook's layout params to be
        // LinearLayout ones, or it throws ClassCastException.
        imgParams.height = itemW * 160 / 120;
        binding.imgBook.setLayoutParams(imgParams);

        binding.setBook(bookInfoBean);

        binding.getRoot().setOnClickListener(v -> BookDetailActivity.go(activity, bookInfoBean));
    }
}
