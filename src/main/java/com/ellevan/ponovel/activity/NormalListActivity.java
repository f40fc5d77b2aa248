/*
 * Shows a paged list of one category, whose type and title arrive as intent extras, and loads its
 * pages through NormalListViewModel. The first page arrives in contentData and replaces the
 * adapter's items, while later pages arrive in loadMoreData and are appended. The view model's
 * page counter is shared state: the load-more listener raises it before asking, a failed load
 * lowers it again, and pull-to-refresh or onRefresh set it back to 1. Each result sets the
 * recycler view's load-more state, and the refresh header is closed after every first-page result.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.NormalListAdapter;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.databinding.ActivityNormalListBinding;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.NormalListViewModel;

public class NormalListActivity extends BaseActivity<NormalListViewModel, ActivityNormalListBinding> {
    private String type;
    private String title;
    private NormalListAdapter adapter;

    /**
     * Does nothing while OnClickUtils reports a fast repeat click, so rapid taps open only one
     * screen; type and title travel as extras that onCreate reads back.
     */
    public static void go(Context context, String tpye, String title) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, NormalListActivity.class);
        intent.putExtra("type", tpye);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_normal_list);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .init();
        setTitle("Недавние");
        // The type has to be on the view model before loadData runs, because the view model holds
        // the list type it loads; without an intent the default title stays.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            title = getIntent().getStringExtra("title");
            viewModel.type = type;
            setTitle(title);
        }
        showLoading();
        loadData();
        initRecycleView();
        onObserveViewModel();
    }

    private void onObserveViewModel() {

        viewModel.contentData.observe(this, data -> {
            if (data != null) {
                showContentView();
                // An empty first page clears the list, shows the empty view and turns load-more off.
                if (data.size() == 0) {
                    bindingView.recyclerView.setEmptyViewEnabled(true);
                    bindingView.recyclerView.setLoadMoreEnabled(false);
                    adapter.setNewData(data);
                } else {
                    bindingView.recyclerView.setLoadMoreEnabled(true);
                    adapter.setNewData(data);
                }
            } else {
                showError();
            }
            bindingView.refreshLayout.finishRefresh();
        });

        viewModel.loadMoreData.observe(this, data -> {
            if (data != null) {
                // An empty page means there are no more items, so load-more is ended rather than
                // marked complete.
                if (data.size() == 0) {
                    bindingView.recyclerView.loadMoreEnd();
                } else {
                    adapter.addData(data);
                    bindingView.recyclerView.loadMoreComplete();
                }
            } else {
                // A null result means the request failed, so the page number raised by the
                // load-more listener is undone: if page 3 fails the counter goes back to 2, and
                // the next attempt asks for 3 again.
                viewModel.setPage(viewModel.getPage() - 1);
                bindingView.recyclerView.loadMoreFail();
            }
        });
    }

    private void initRecycleView() {
        adapter = new NormalListAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setLoadingMoreView(new MyLoadMoreView(this));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setOnLoadMoreListener(() -> {
            viewModel.setPage(viewModel.getPage() + 1);
            viewModel.loadMoreData();
        });
        bindingView.refreshLayout.setOnRefreshListener((refreshLayout -> {
            viewModel.setPage(1);
            loadData();
        }));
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
