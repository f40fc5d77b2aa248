/*
 * Lists book error reports, binding each BookErrorBean to an item_feedback_error row whose layout
 * shows the bean's fields.
 */
package com.ellevan.ponovel.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookErrorBean;
import com.ellevan.ponovel.databinding.ItemFeedbackErrorBinding;

/**
 * 书籍报错列表适配器
 *
 */
public class FeedbackErrorAdapter extends BaseBindingAdapter<BookErrorBean, ItemFeedbackErrorBinding> {

    /**
     * Handed to every row binding so LiveData used in the layout updates the row while this owner
     * is active.
     */
    LifecycleOwner lifecycleOwner;

    public FeedbackErrorAdapter(LifecycleOwner lifecycleOwner) {
        super(R.layout.item_feedback_error);
        this.lifecycleOwner = lifecycleOwner;
    }


    @Override
    protected void bindView(BaseBindingHolder holder, BookErrorBean bean, ItemFeedbackErrorBinding binding, int position) {
        // Set before the bean on each bind, so observable fields are tracked from the first render
        // of a recycled row.
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setBean(bean);
    }
}
