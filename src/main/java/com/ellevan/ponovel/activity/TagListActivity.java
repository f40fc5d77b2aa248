/*
 * Shows a paged list for the single tag passed in the intent extra "tag", with pull-to-refresh and
 * load-more. The tag is copied into the view model, which holds the page number; the activity only
 * moves the page and asks for data. It then reacts to two LiveData streams: contentData replaces
 * the list for page one and loadMoreData appends later pages. A null list means failure: on the
 * first page it shows the error view, and on later pages it rolls the page back so the next
 * load-more retries that page.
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
import com.ellevan.ponovel.databinding.ActivityTagListBinding;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.TagListViewModel;

public class TagListActivity extends BaseActivity<TagListViewModel, ActivityTagListBinding> {

    private NormalListAdapter adapter;
    private String tag;

    public static void go(Context context, String tag) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, TagListActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_list);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0.0f)
                .init();
        if (getIntent()!=null){
            tag = getIntent().getStringExtra("tag");
            setTitle(tag);
            // The view model needs the tag before loadData runs below, so it is set here first.
            viewModel.tag = tag;
        }
        showLoading();
        // Data is requested before the adapter and observers exist; LiveData hands its latest
        // value to an observer added later, so the first result is still delivered.
        loadData();
        initRecycleView();
        onObserveViewModel();
    }

    private void onObserveViewModel() {
        viewModel.contentData.observe(this, list -> {
            if (list != null) {
                showContentView();
                // An empty first page enables the empty view and disables load-more, because there
                // is nothing further to page through.
                if (list.size() == 0) {
                    bindingView.recyclerView.setEmptyViewEnabled(true);
                    bindingView.recyclerView.setLoadMoreEnabled(false);
                    adapter.setNewData(list);
                } else {
                    bindingView.recyclerView.setLoadMoreEnabled(true);
                    adapter.setNewData(list);
                }
            } else {
                showError();
            }
            // Runs after success and after error alike, so the pull-to-refresh indicator stops in
            // both cases.
            bindingView.refreshLayout.finishRefresh();
        });
        viewModel.loadMoreData.observe(this, list -> {
            if (list != null) {
                if (list.size() == 0) {
                    // An empty later page marks the end of the list.
                    bindingView.recyclerView.loadMoreEnd();
                } else {
                    adapter.addData(list);
                    bindingView.recyclerView.loadMoreComplete();
                }
            } else {
                // Undoes the increment made in the load-more listener: a failed request for page 3
                // sets the page back to 2, so the next attempt asks for page 3 again.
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
            // The page is advanced before the request, so the view model loads the next page
            // number.
            viewModel.setPage(viewModel.getPage() + 1);
            viewModel.loadMoreData();
        });
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1, and its result arrives through contentData,
            // which replaces the adapter data.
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
