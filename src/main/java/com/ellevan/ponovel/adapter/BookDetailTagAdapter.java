/*
 * Shows each of a book's tag strings as one item_bookdetail_tag row, setting the text directly on
 * the tv view rather than through a binding variable.
 */
package com.ellevan.ponovel.adapter;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.databinding.ItemBookdetailTagBinding;

/**
 * 书籍信息
 */
public class BookDetailTagAdapter extends BaseBindingAdapter<String, ItemBookdetailTagBinding> {

    public BookDetailTagAdapter() {
        super(R.layout.item_bookdetail_tag);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, String s, ItemBookdetailTagBinding binding, int i) {
        binding.tv.setText(s);
    }
}
