/*
 * Binds BookInfoBean items to the item_welfare_recommed_book layout through data binding, setting
 * each row's book on every bind. No click handling or lifecycle owner is set here.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemWelfareRecommedBookBinding;

public class WelfareRecommedBookAdapter extends BaseBindingAdapter<BookInfoBean, ItemWelfareRecommedBookBinding> {
    private Activity activity;
    public WelfareRecommedBookAdapter( Activity activity) {
        super(R.layout.item_welfare_recommed_book);
        this.activity = activity;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean obj, ItemWelfareRecommedBookBinding binding, int position) {
        binding.setBook(obj);
    }
}
