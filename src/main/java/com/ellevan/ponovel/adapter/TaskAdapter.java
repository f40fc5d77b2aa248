/*
 * Binds TaskBean items to the item_task layout and reports taps on each row's button to an
 * optional listener. The lifecycle owner is attached on every bind for LiveData in the layout. The
 * listener can be set at any time, because the click handler reads it when tapped.
 */
package com.ellevan.ponovel.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.TaskBean;
import com.ellevan.ponovel.databinding.ItemTaskBinding;

public class TaskAdapter extends BaseBindingAdapter<TaskBean, ItemTaskBinding> {
    private LifecycleOwner lifecycleOwner;
    private OnItemClickListener onItemClickListener;

    public TaskAdapter(LifecycleOwner lifecycleOwner) {
        super(R.layout.item_task);
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, TaskBean obj, ItemTaskBinding binding, int position) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setBean(obj);
        // The position is captured at bind time, so after inserts or removals without a rebind it
        // may no longer match the item's current index.
        binding.btn.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(obj, position);
            }
        });
    }

    /**
     * Receives the tapped row's bean and its bound position.
     */
    public interface OnItemClickListener {
        void onClick(TaskBean bean, int position);
    }
}
