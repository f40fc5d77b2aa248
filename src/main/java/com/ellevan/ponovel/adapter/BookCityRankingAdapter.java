/*
 * Binds each ranked book into a wide item inside BookCityAdapter's horizontal three-row grid. It
 * passes the item's index to the layout and opens the book's detail screen on tap.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemBookcityRankingBinding;
import com.ellevan.ponovel.utils.ScreenUitl;

public class BookCityRankingAdapter extends BaseBindingAdapter<BookInfoBean, ItemBookcityRankingBinding> {

    private int itemW;
    private Activity activity;

    public BookCityRankingAdapter(Activity activity) {
        super(R.layout.item_bookcity_ranking);
        this.activity = activity;
        // This is two thirds of the display, multiplied first so integer division loses less. For
        // example, 1080 * 2 / 3 is 720, so about one and a half columns fit across before gaps.
        itemW = ScreenUitl.getDisplayWidth() * 2 / 3;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean bookInfoBean, ItemBookcityRankingBinding binding, int i) {
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = itemW;
        binding.getRoot().setLayoutParams(layoutParams);

        binding.setBook(bookInfoBean);
        binding.setPosition(i);

        binding.getRoot().setOnClickListener(v -> BookDetailActivity.go(activity, bookInfoBean));
    }
}
