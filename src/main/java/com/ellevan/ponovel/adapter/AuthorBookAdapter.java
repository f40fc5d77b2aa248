/*
 * Binds each book in an author's book list to an item_author_book row through data binding, and
 * opens that book's detail screen when the row is tapped, using the activity given to the
 * constructor.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemAuthorBookBinding;

public class AuthorBookAdapter extends BaseBindingAdapter<BookInfoBean, ItemAuthorBookBinding> {

    private Activity activity;

    public AuthorBookAdapter(Activity activity) {
        super(R.layout.item_author_book);
        this.activity = activity;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean bookInfoBean, ItemAuthorBookBinding binding, int i) {
        binding.setBook(bookInfoBean);

        // The tap target is llItem, and the lambda captures this row's bean, so each rebind
        // replaces the listener with one for the newly bound book.
        binding.llItem.setOnClickListener(v -> BookDetailActivity.go(activity, bookInfoBean));
    }
}
