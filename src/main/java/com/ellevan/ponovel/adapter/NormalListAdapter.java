/*
 * Binds each BookInfoBean to an item_normal_book row, and a tap on the row opens that book's
 * detail screen from the stored activity.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemNormalBookBinding;

/**
 * 小说的列表适配器
 */
public class NormalListAdapter extends BaseBindingAdapter<BookInfoBean, ItemNormalBookBinding> {
    private Activity activity;


    public NormalListAdapter(Activity activity) {
        super(R.layout.item_normal_book);
        this.activity = activity;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean bean, ItemNormalBookBinding binding, int position) {
        binding.setBook(bean);
        // The lambda captures the bean from this bind, so a recycled row opens whichever book it
        // was most recently bound to.
        binding.llItem.setOnClickListener(v -> BookDetailActivity.go(activity, bean));
    }
}
