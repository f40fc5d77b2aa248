/*
 * Binds RecentBean items to the item_recent layout through data binding. The stored lifecycle
 * owner is attached on every bind, so LiveData used in the layout updates while that owner is
 * active.
 */
package com.ellevan.ponovel.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.RecentBean;
import com.ellevan.ponovel.databinding.ItemRecentBinding;

public class RecentAdapter extends BaseBindingAdapter<RecentBean,ItemRecentBinding> {
    LifecycleOwner lifecycleOwner;
    public RecentAdapter(LifecycleOwner lifecycleOwner) {
        super(R.layout.item_recent);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, RecentBean obj, ItemRecentBinding binding, int position) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setBook(obj);
    }
}
