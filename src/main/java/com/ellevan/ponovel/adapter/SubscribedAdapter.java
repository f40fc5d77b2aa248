/*
 * Binds BookShelfBean items to the item_subscribed layout through data binding. The stored
 * lifecycle owner is attached on every bind, so LiveData used in the layout follows that owner's
 * lifecycle.
 */
package com.ellevan.ponovel.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookShelfBean;
import com.ellevan.ponovel.databinding.ItemSubscribedBinding;

public class SubscribedAdapter extends BaseBindingAdapter< BookShelfBean, ItemSubscribedBinding> {
    LifecycleOwner lifecycleOwner;
    public SubscribedAdapter(LifecycleOwner lifecycleOwner) {
        super(R.layout.item_subscribed);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookShelfBean obj,  ItemSubscribedBinding binding, int position) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setBook(obj);
    }
}
