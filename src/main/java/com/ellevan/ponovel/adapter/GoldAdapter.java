/*
 * Lists coin balance changes, binding each GoldBean to an item_gold row and leaving every
 * displayed field to the layout's data binding.
 */
package com.ellevan.ponovel.adapter;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.GoldBean;
import com.ellevan.ponovel.databinding.ItemGoldBinding;

/**
 * 金币变更记录列表适配器
 */
public class GoldAdapter extends BaseBindingAdapter<GoldBean, ItemGoldBinding> {

    public GoldAdapter() {
        super(R.layout.item_gold);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, GoldBean bean, ItemGoldBinding binding, int position) {
        binding.setBean(bean);
    }
}
