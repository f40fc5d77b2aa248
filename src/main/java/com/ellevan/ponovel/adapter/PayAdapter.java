/*
 * Shows coin recharge options with a highlight on the selected one. A tap first reports the
 * position and bean to the optional CheckListener; if the item was not selected, every isCheck
 * flag is cleared, the tapped one is set, and all rows are redrawn so backgrounds follow the
 * flags.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.databinding.ItemPayBinding;

import java.util.List;

/**
 * 金币充值适配器
 */
public class PayAdapter extends BaseBindingAdapter<StoreBean, ItemPayBinding> {
    private Activity activity;
    private CheckListener checkListener;

    public PayAdapter(Activity activity) {
        super(R.layout.item_pay);
        this.activity = activity;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, StoreBean bean, ItemPayBinding binding, int position) {
        binding.setBean(bean);
        // The background depends only on isCheck, so changing a flag needs a rebind before the
        // highlight moves.
        binding.content.setBackgroundResource(bean.isCheck ? R.drawable.bg_pay_item_check : R.drawable.bg_pay_item);

        binding.content.setOnClickListener(view -> {
            // Called on every tap, even on the already selected item, and before the selection
            // changes.
            if (checkListener != null)
                checkListener.onCheck(position, bean);
            if (!bean.isCheck) {
                clearCheck();
                bean.isCheck = true;
                // A full redraw is needed because the row that lost its flag can be anywhere in
                // the list.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Walks the adapter's whole data list and leaves every item unselected.
     */
    private void clearCheck() {
        List<StoreBean> data = getData();
        for (StoreBean datum : data) {
            if (datum.isCheck) {
                datum.isCheck = false;
            }
        }
    }

    public interface CheckListener {
        void onCheck(int position, StoreBean bean);
    }
}
