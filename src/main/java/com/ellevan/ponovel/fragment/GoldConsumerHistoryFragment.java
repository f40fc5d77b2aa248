/*
 * Shows a paged list of gold-consumption records. On view creation it shows the loading state,
 * requests the first page, wires pull-to-refresh and load-more, then observes two LiveData streams
 * from the view model. contentData replaces the whole list and picks the content, empty or error
 * view, while loadMoreData appends a page or ends paging. The page number is kept in the view
 * model: the listeners change it before each request, and the load-more observer rolls it back
 * when a request fails.
 */
package com.ellevan.ponovel.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.GoldAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.databinding.FragmentGoldConsumerBinding;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.GoldConsumerViewModel;

public class GoldConsumerHistoryFragment extends BaseFragment<GoldConsumerViewModel, FragmentGoldConsumerBinding> {

    /**
     * Created in initRecycleView, which runs before the observers are registered, so the observers
     * can always use it.
     */
    private GoldAdapter adapter;

    public GoldConsumerHistoryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showLoading();
        // Loading starts before the observers exist. Observing a LiveData later still delivers its
        // latest value, so an early response is not lost.
        viewModel.loadData();
        initRecycleView();
        //观察消耗金币数据
        viewModel.contentData.observe(getViewLifecycleOwner(), moneyInfoBeans -> {
            if (moneyInfoBeans != null) {
                showContentView();
                // An empty first page turns load-more off, so scrolling does not request pages
                // that cannot exist.
                if (moneyInfoBeans.size() == 0) {
                    bindingView.recyclerView.setEmptyViewEnabled(true);
                    bindingView.recyclerView.setLoadMoreEnabled(false);
                    showEmptyView();
                } else {
                    bindingView.recyclerView.setLoadMoreEnabled(true);
                    adapter.setNewData(moneyInfoBeans);
                }
            } else {
                showError();
            }
            // Runs for data, empty and error alike, so the pull-to-refresh spinner always stops.
            bindingView.refreshLayout.finishRefresh();
        });
        //加载更多的数据
        viewModel.loadMoreData.observe(getViewLifecycleOwner(), moneyInfoBeans -> {
            if (moneyInfoBeans != null) {
                if (moneyInfoBeans.size() == 0) {
                    // An empty page means the end of the data. loadMoreEnd stops further load-more
                    // calls.
                    bindingView.recyclerView.loadMoreEnd();
                } else {
                    adapter.addData(moneyInfoBeans);
                    bindingView.recyclerView.loadMoreComplete();
                }
            } else {
                // Null marks a failed request. The page the listener incremented is undone, so a
                // retry asks for the same page: if page 3 fails, the page goes back to 2 and the
                // next scroll asks for 3 again.
                viewModel.setPage(viewModel.getPage() - 1);
                bindingView.recyclerView.loadMoreFail();
            }
        });

    }

    private void initRecycleView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        adapter = new GoldAdapter();
        bindingView.recyclerView.setLayoutManager(llm);
        bindingView.recyclerView.setLoadingMoreView(new MyLoadMoreView(getContext()));

        bindingView.recyclerView.setAdapter(adapter);

        bindingView.recyclerView.setOnLoadMoreListener(() -> {
            viewModel.setPage(viewModel.getPage() + 1);
            viewModel.loadMoreData();
        });

        bindingView.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh restarts paging at page 1. Its result arrives through contentData
            // and replaces the adapter data.
            viewModel.setPage(1);
            viewModel.loadData();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        showLoading();
        // Reloads through contentData after the base class shows its loading view.
        refresh();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_gold_consumer;
    }

    private void showEmptyView() {
        showEmptyView(R.mipmap.no_consumption_icon, "Пока  данных нет");
    }

    private void refresh() {
        viewModel.loadData();
    }
}
