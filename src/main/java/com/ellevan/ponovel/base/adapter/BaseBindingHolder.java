package com.ellevan.ponovel.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * View holder that owns the data binding of its row. It inflates the layout through
 * DataBindingUtil and keeps the binding. On each bind it lets the subclass fill the binding and
 * then executes pending bindings.
 */
public abstract class BaseBindingHolder<T, B extends ViewDataBinding> extends BaseByViewHolder<T> {
    public final B binding;

    public BaseBindingHolder(ViewGroup parent, int layoutId) {
        // Inflated with attachToParent false because RecyclerView adds the row itself.
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        this.binding = DataBindingUtil.getBinding(this.itemView);
    }

    @Override
    protected void onBaseBindView(BaseByViewHolder<T> baseByViewHolder, T t, int position) {
        this.onBindingView(this, t, position);
        this.binding.executePendingBindings();
    }

    protected abstract void onBindingView(BaseBindingHolder holder, T t, int position);
}
