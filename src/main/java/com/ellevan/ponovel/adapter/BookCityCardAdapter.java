/*
 * Binds each book to a horizontally scrolling card whose width is fixed when the adapter is built,
 * passes the item's index to the layout, and opens the book's detail screen on tap.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemBookcityCardBinding;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.ScreenUitl;

public class BookCityCardAdapter extends BaseBindingAdapter<BookInfoBean, ItemBookcityCardBinding> {

    private int itemW;
    private Activity activity;

    public BookCityCardAdapter(Activity activity) {
        super(R.layout.item_bookcity_card);
        this.activity = activity;
        // The card width is the display width minus dip2px(activity, 66). For example, on a
        // 1080-pixel display where that call returns 198, each card is 882 pixels wide.
        itemW = ScreenUitl.getDisplayWidth() - DensityUtil.dip2px(activity, 33 * 2);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean bookInfoBean, ItemBookcityCardBinding binding, int i) {
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = itemW;
        binding.getRoot().setLayoutParams(layoutParams);

        binding.setBook(bookInfoBean);
        // The index i reaches the layout through the binding, so any per-position styling in the
        // layout follows adapter order.
        binding.setPosition(i);

        binding.getRoot().setOnClickListener(v -> BookDetailActivity.go(activity, bookInfoBean));
    }
}
