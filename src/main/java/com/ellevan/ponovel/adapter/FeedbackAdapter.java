/*
 * Shows the user's feedback entries as a list, one item_feedback row per FeedbackBean, with all
 * field display left to the data-binding layout that receives the bean.
 */
package com.ellevan.ponovel.adapter;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.FeedbackBean;
import com.ellevan.ponovel.databinding.ItemFeedbackBinding;

/**
 * 意见反馈列表适配器
 */
public class FeedbackAdapter extends BaseBindingAdapter<FeedbackBean, ItemFeedbackBinding> {


    public FeedbackAdapter() {
        super(R.layout.item_feedback);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, FeedbackBean bean, ItemFeedbackBinding binding, int position) {
        binding.setBean(bean);
    }
}
