/*
 * RecyclerView adapter base in which every row inflates the same layout given to the constructor,
 * whatever the view type. The inner ViewHolder forwards each bind call to the subclass's bindView
 * together with its own binding. BaseBindingHolder then flushes the pending bindings.
 */
package com.ellevan.ponovel.base.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T, BaseBindingHolder<T, B>> {

    private int mLayoutId;

    public BaseBindingAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    public BaseBindingAdapter(int layoutId, List<T> list) {
        super(list);
        this.mLayoutId = layoutId;
    }

    @Override
    public BaseBindingHolder<T, B> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, mLayoutId);
    }

    /**
     * Subclasses fill the row here; binding is the holder's own inflated binding for that row.
     */
    protected abstract void bindView(BaseBindingHolder holder, T t, B binding, int position);

    private class ViewHolder extends BaseBindingHolder<T, B> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, T t, int position) {
            bindView(holder, t, binding, position);
        }
    }
}
