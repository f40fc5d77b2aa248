/*
 * Shows the recharge hint lines, putting each plain string straight into the row's tvHint text
 * view without any formatting.
 */
package com.ellevan.ponovel.adapter;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.databinding.ItemPayHintBinding;

/**
 * 金币充值中的提示列表适配器
 */
public class PayHintAdapter extends BaseBindingAdapter<String, ItemPayHintBinding> {

    public PayHintAdapter() {
        super(R.layout.item_pay_hint);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, String s, ItemPayHintBinding binding, int position) {
        binding.tvHint.setText(s);
    }
}
