// Stand-in for ByRecyclerView (me.jingbin.library.ByRecyclerView): a RecyclerView that shows, around the
// adapter's rows, header views, an empty view, footer views and a load-more footer; it pages when the list is
// scrolled to its end and reports item clicks by the adapter's own positions.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.view.BaseLoadMoreView;

public class ByRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final ViewsAdapter mHeaders = new ViewsAdapter();
    private final ViewsAdapter mEmpty = new ViewsAdapter();
    private final ViewsAdapter mFooters = new ViewsAdapter();
    private final ViewsAdapter mLoadMore = new ViewsAdapter();
    private Adapter<?> mAdapter;
    private ConcatAdapter mConcat;
    private View mEmptyView;
    private BaseLoadMoreView mLoadMoreView;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnItemClickListener mOnItemClickListener;
    private boolean mLoadMoreEnabled;
    private boolean mEmptyViewEnabled;
    private int mLoadState = BaseLoadMoreView.STATE_COMPLETE;

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // New data (setNewData) starts paging afresh.
            if (mLoadState != BaseLoadMoreView.STATE_LOADING) setLoadState(BaseLoadMoreView.STATE_COMPLETE);
            updateExtraRows();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateExtraRows();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateExtraRows();
        }
    };

    public ByRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ByRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setAdapter(Adapter adapter) {
        ConcatAdapter old = mConcat;
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mDataObserver);
        mAdapter = adapter;
        mConcat = null;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
            updateExtraRows();
            mConcat = new ConcatAdapter(mHeaders, adapter, mEmpty, mFooters, mLoadMore);
        }
        super.setAdapter(mConcat);
        // the old wrapper lets go of the shared header and footer adapters
        if (old != null) {
            for (Adapter<? extends ViewHolder> a : new ArrayList<>(old.getAdapters())) old.removeAdapter(a);
        }
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
    }

    public void addFooterView(View view) {
        mFooters.add(view);
    }

    public void setEmptyViewEnabled(boolean enabled) {
        mEmptyViewEnabled = enabled;
        updateExtraRows();
    }

    public void setLoadingMoreView(BaseLoadMoreView view) {
        mLoadMoreView = view;
        view.setState(mLoadState);
        View failure = view.getFailureView();
        if (failure != null) {
            failure.setOnClickListener(v -> {
                if (mLoadState == BaseLoadMoreView.STATE_FAILURE && mOnLoadMoreListener != null) {
                    setLoadState(BaseLoadMoreView.STATE_LOADING);
                    mOnLoadMoreListener.onLoadMore();
                }
            });
        }
        updateExtraRows();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        updateExtraRows();
    }

    /** Turns paging on. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        setLoadMoreEnabled(true);
    }

    /** The page has been added; the next scroll to the end asks for another. */
    public void loadMoreComplete() {
        setLoadState(BaseLoadMoreView.STATE_COMPLETE);
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        setLoadState(BaseLoadMoreView.STATE_NOMORE);
    }

    /** The page failed; a click on the footer's failure view asks again. */
    public void loadMoreFail() {
        setLoadState(BaseLoadMoreView.STATE_FAILURE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) onChildAttachedToWindow(getChildAt(i));
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (mOnItemClickListener == null || holder == null || holder.getBindingAdapter() != mAdapter) return;
        child.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != NO_POSITION && mOnItemClickListener != null) mOnItemClickListener.onClick(v, position);
        });
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dx > 0 || dy > 0) checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) checkLoadMore();
    }

    /** Asks for the next page once the last row of the whole list is on screen. */
    private void checkLoadMore() {
        if (mOnLoadMoreListener == null || !mLoadMoreEnabled || mLoadState != BaseLoadMoreView.STATE_COMPLETE
                || mAdapter == null || mAdapter.getItemCount() == 0 || getChildCount() == 0) {
            return;
        }
        if (getChildAdapterPosition(getChildAt(getChildCount() - 1)) != mConcat.getItemCount() - 1) return;
        setLoadState(BaseLoadMoreView.STATE_LOADING);
        // not from inside the scroll pass, so the listener may change the adapter at once
        post(() -> {
            if (mOnLoadMoreListener != null) mOnLoadMoreListener.onLoadMore();
        });
    }

    private void setLoadState(int state) {
        mLoadState = state;
        if (mLoadMoreView != null) mLoadMoreView.setState(state);
    }

    private void updateExtraRows() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        mEmpty.showOnly(mEmptyViewEnabled && count == 0 ? emptyView() : null);
        mLoadMore.showOnly(mLoadMoreEnabled && count > 0 ? mLoadMoreView : null);
    }

    private View emptyView() {
        if (mEmptyView == null) {
            TextView text = new TextView(getContext());
            text.setText("Здесь пока пусто");
            text.setGravity(Gravity.CENTER);
            int padding = (int) (48 * getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            mEmptyView = text;
        }
        return mEmptyView;
    }

    /** Rows that are whole views given from outside; each view is its own view type, so it has one holder. */
    private static class ViewsAdapter extends Adapter<ViewHolder> {

        private final List<View> mViews = new ArrayList<>();

        void add(View view) {
            mViews.add(view);
            notifyItemInserted(mViews.size() - 1);
        }

        /** Shows just this view, or nothing for null. */
        void showOnly(View view) {
            if (!mViews.isEmpty() && mViews.get(0) == view) return;
            if (!mViews.isEmpty()) {
                mViews.clear();
                notifyItemRemoved(0);
            }
            if (view != null) add(view);
        }

        @Override
        public int getItemViewType(int position) {
            return System.identityHashCode(mViews.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = null;
            for (View v : mViews) {
                if (System.identityHashCode(v) == viewType) view = v;
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mViews.size();
        }
    }
}
