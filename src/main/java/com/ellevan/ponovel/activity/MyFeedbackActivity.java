/*
 * Lists the user's feedback with pull-to-refresh and paging, and opens FeedbackDetailActivity for
 * a tapped item by its id. viewModel.content carries the first page: null shows the error view, an
 * empty list shows the empty view, and anything else replaces the adapter data.
 * viewModel.loadMoreData carries later pages, which are appended. The page number lives in the
 * view model and is reset to 1 before each first-page reload: on pull-to-refresh, onRefresh and
 * onRestart.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.FeedbackAdapter;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.databinding.ActivityMyFeedbackBinding;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.MyFeedbackViewModel;

/**
 * 我的反馈
 */
public class MyFeedbackActivity  extends BaseActivity<MyFeedbackViewModel, ActivityMyFeedbackBinding> {

    private FeedbackAdapter adapter;

    public static void go(Context context) {
        if(OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context,MyFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feedback);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false,0F)
                .init();
        setTitle("Мои отзывы");
        showLoading();
        // The request starts before the observers are registered; LiveData still delivers its
        // latest value to an observer added afterwards.
        viewModel.loadData();
        initRecycView();
        viewModel.content.observe(this, feedbackBeans -> {
            showContentView();
            if(feedbackBeans != null) {
                if(feedbackBeans.size() == 0) {
                    showEmpty();
                }else {
                    adapter.setNewData(feedbackBeans);
                }
            } else {
                showError();
            }

            // Ends the pull-to-refresh animation in every branch, including error and empty.
            bindingView.refreshLayout.finishRefresh();
        });

        // An empty page marks the end of the list. A null page steps the page number back by one
        // before loadMoreFail; for example, a failed page 3 sets it to 2.
        viewModel.loadMoreData.observe(this, feedbackBeans -> {
            if(feedbackBeans != null) {
                if(feedbackBeans.size() == 0) {
                    bindingView.recyclerView.loadMoreEnd();
                } else {
                    adapter.addData(feedbackBeans);
                    bindingView.recyclerView.loadMoreComplete();
                }
            } else {
                viewModel.setPage(viewModel.getPage() - 1);
                bindingView.recyclerView.loadMoreFail();
            }
        });

    }

    private void initRecycView() {
        adapter = new FeedbackAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setLoadingMoreView(new MyLoadMoreView(this));
        bindingView.recyclerView.setAdapter(adapter);
        // position indexes the adapter data, whose item id is passed to the detail screen.
        bindingView.recyclerView.setOnItemClickListener((view, position) -> FeedbackDetailActivity.go(this, adapter.getData().get(position).id));

        bindingView.recyclerView.setOnLoadMoreListener(() -> viewModel.loadMoreData());
        // Pull-to-refresh reloads page 1 without the loading view; the content observer then ends
        // the refresh.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
           viewModel.setPage(1);
           viewModel.loadData();
        });

    }

    //没有反馈
    private void showEmpty() {
        // Shown when the first page comes back as an empty list.
        showEmptyView(R.mipmap.no_comments_icon,"Пока не было оставлено ни одного отзыва");
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Unlike pull-to-refresh, this path shows the loading view before reloading page 1.
        showLoading();
        viewModel.setPage(1);
        viewModel.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onRestart() {
        // Returning to this screen after it was stopped, such as coming back from the detail
        // screen, reloads page 1 so the list is current.
        super.onRestart();
        viewModel.setPage(1);
        viewModel.loadData();
    }
}
