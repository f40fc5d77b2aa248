/*
 * Shows the user's reading history as a paged list with pull-to-refresh and load-more. onCreate
 * shows a loading state, asks the view model for the first page, builds the list, and then
 * subscribes to two view-model streams: contentData replaces the whole list for a first load or
 * refresh, and loadMoreData appends later pages. The page number lives in the view model: the
 * listeners set or bump it before each request, and a failed load-more puts it back.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.ReadHistoryAdapter;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.databinding.ActivityReadHistoryBinding;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.ReadHistoryViewModel;

//阅读历史,带上一个点击事件可以直接进入页面
public class ReadHistoryActivity extends BaseActivity<ReadHistoryViewModel, ActivityReadHistoryBinding> {


    private ReadHistoryAdapter adapter;


    /**
     * Ignores a second tap arriving too soon after the last, so one tap opens only one history
     * screen.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, ReadHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_history);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false, 0f).init();
        setTitle("Недавние");
        showLoading();
        loadData();
        initRecycleView();
        // Observers are attached after initRecycleView has created the adapter, so the adapter
        // already exists when any result is delivered.
        onObserveViewModel();
    }

    private void onObserveViewModel() {
        viewModel.contentData.observe(this, list -> {
            if (list != null) {
                showContentView();
                if (list.size() == 0) {
                    showEmptyView(R.mipmap.no_books_icon, "Полка пока пуста");
                } else {
                    adapter.setNewData(list);
                    // A first page with fewer than 10 items, for example 7, is taken as the whole
                    // history, so load-more is closed at once.
                    if (list.size() < 10) {
                        bindingView.recyclerView.loadMoreEnd();
                    }
                }
            } else {
                // A null list means the load failed, which is different from an empty list.
                showError();
            }
            // Runs for every outcome, so the pull-to-refresh spinner always stops.
            bindingView.refreshLayout.finishRefresh();
        });
        viewModel.loadMoreData.observe(this, list -> {
            if (list != null) {
                if (list.size() == 0) {
                    bindingView.recyclerView.loadMoreEnd();
                } else {
                    adapter.addData(list);
                    bindingView.recyclerView.loadMoreComplete();
                }
            } else {
                // Undoes the bump made before the request, so a retry asks for the same page
                // again: a failed page 3 sets the page back to 2, and the next load-more asks for
                // 3.
                viewModel.setPage(viewModel.getPage()-1);
                bindingView.recyclerView.loadMoreFail();
            }
        });
    }

    private void initRecycleView() {
        adapter = new ReadHistoryAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setLoadingMoreView(new MyLoadMoreView(this));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setOnLoadMoreListener(() -> {
            viewModel.setPage(viewModel.getPage() + 1);
            viewModel.loadMoreData();
        });
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets the page so that later load-more steps start again from page 2.
            viewModel.setPage(1);
            loadData();
        });
    }

    private void loadData() {
        viewModel.loadData();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        showLoading();
        viewModel.setPage(1);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
