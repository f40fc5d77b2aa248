/*
 * Shows a paged list of gold-income records in the same way as the consumption history, with its
 * own view model and layout. It shows the loading state, requests the first page, and sets up
 * pull-to-refresh and load-more. contentData replaces the list and chooses between the content,
 * empty and error views. loadMoreData appends pages or ends paging. The current page number lives
 * in the view model and is moved up or down by the listeners and observers.
 */
package com.ellevan.ponovel.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.GoldAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.databinding.FragmentGoldGetBinding;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.GoldGetViewModel;

public class GoldGetHistoryFragment extends BaseFragment<GoldGetViewModel, FragmentGoldGetBinding> {

    /**
     * Assigned in initRecycleView before any observer can deliver data into it.
     */
    private GoldAdapter adapter;

    public GoldGetHistoryFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showLoading();
        // The request is sent before observing. LiveData hands its latest value to an observer
        // added later, so the order is harmless.
        viewModel.loadData();
        initRecycleView();

        viewModel.contentData.observe(getViewLifecycleOwner(), moneyInfoBeans -> {
            if (moneyInfoBeans != null) {
                showContentView();
                // With no records at all, load-more is switched off and the empty view is shown
                // instead of the list.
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
            // Stops the refresh spinner whatever the result, including errors.
            bindingView.refreshLayout.finishRefresh();
        });

        viewModel.loadMoreData.observe(getViewLifecycleOwner(), moneyInfoBeans -> {
            if (moneyInfoBeans != null) {
                if (moneyInfoBeans.size() == 0) {
                    // An empty page ends paging, so no further requests are made.
                    bindingView.recyclerView.loadMoreEnd();
                } else {
                    adapter.addData(moneyInfoBeans);
                    bindingView.recyclerView.loadMoreComplete();
                }
            } else {
                // A null result means the request failed. The page is decremented so the next
                // load-more retries the same page number rather than skipping one.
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
            // Resets paging to page 1. The response replaces the list via contentData.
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
        refresh();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_gold_get;
    }

    private void showEmptyView() {
        showEmptyView(R.mipmap.no_consumption_icon, "Пока  данных нет");
    }

    private void refresh() {
        viewModel.loadData();
    }
}
