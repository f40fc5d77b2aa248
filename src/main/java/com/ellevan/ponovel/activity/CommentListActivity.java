/*
 * Lists comments for one book, with pull-to-refresh, paging, and actions to block a commenter or
 * report a comment. The book id and score arrive as intent extras set by go. onCreate gives the id
 * to the view model, starts the first load, and wires up the list and the observers. The page
 * number lives in the view model. Refresh, blocking and a posted-comment event reset it to 1 and
 * reload through content. Reaching the end of the list increments it and appends through
 * loadMoreData, and a failed load rolls it back. A page with fewer than 10 items counts as the
 * last one.
 */
package com.ellevan.ponovel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.CommentAdapter;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.bean.CommentBean;
import com.ellevan.ponovel.databinding.ActivityCommentListBinding;
import com.ellevan.ponovel.dialog.WriteCommentDialogFragment;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.CommentViewModel;

import java.util.List;

public class CommentListActivity extends BaseActivity<CommentViewModel, ActivityCommentListBinding> {
    private int bid;
    private CommentAdapter adapter;

    /**
     * Ignores fast repeat clicks. The score is shown in the rating bar, and the id selects the
     * comments.
     */
    public static void go(Context context, int bid, float score) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("score", score);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0.f)
                .init();
        setTitle("Комментарии");
        showLoading();
        if (getIntent() != null) {
            // Missing extras leave bid at 0 and the rating at 0.
            bid = getIntent().getIntExtra("bid", 0);
            float score = getIntent().getFloatExtra("score", 0);
            bindingView.ratingBar.setRating(score);
        }
        // The id must be set before loadData, which requests comments for it.
        viewModel.setBid(bid);
        loadData();

        // Creates the adapter that the content and loadMoreData observers fill in.
        initRecycView();
        onObserveViewModel();

        bindingView.ffComment.setOnClickListener(v -> {
            WriteCommentDialogFragment
                    .newInstance(bid)
                    .show(getSupportFragmentManager(), "write_comment");
        });

        observeCommentCommitEvent();

    }

    private void onObserveViewModel() {
        viewModel.content.observe(this, new Observer<List<CommentBean>>() {
            @Override
            public void onChanged(List<CommentBean> data) {
                cancelLoadingDialog();
                if (data != null) {
                    showContentView();
                    if (data.size() == 0) {
                        showEmptyView(R.mipmap.no_comments_icon, "Пока нет комментариев");
                    } else {
                        adapter.setNewData(data);
                        // Fewer than 10 comments means the server has no further page. For
                        // example, 7 comments stop load-more, while 10 leave it available.
                        if (data.size() < 10) {
                            bindingView.recyclerView.loadMoreEnd();
                        }
                    }
                } else {
                    showError();
                }
                bindingView.refreshLayout.finishRefresh();
            }
        });
        viewModel.loadMoreData.observe(this, new Observer<List<CommentBean>>() {
            @Override
            public void onChanged(List<CommentBean> data) {
                if (data != null) {
                    adapter.addData(data);
                    if (data.size() < 10) {
                        bindingView.recyclerView.loadMoreEnd();
                    } else {
                        bindingView.recyclerView.loadMoreComplete();
                    }
                } else {
                    // Undoes the increment made before the request, so the next scroll asks for
                    // the same page again. A failed page 3 sets the page back to 2, and the retry
                    // requests page 3.
                    viewModel.setPage(viewModel.getPage() - 1);
                    bindingView.recyclerView.loadMoreFail();
                }
            }
        });
    }

    private void initRecycView() {
        adapter = new CommentAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setLoadingMoreView(new MyLoadMoreView(this));
        bindingView.recyclerView.setAdapter(adapter);
        // The page moves forward before the request. A failure is rolled back in the loadMoreData
        // observer.
        bindingView.recyclerView.setOnLoadMoreListener(() -> {
            viewModel.setPage(viewModel.getPage() + 1);
            viewModel.loadMoreData();
        });

        // A pull starts again from page 1, and the result replaces the list through the content
        // observer.
        bindingView.refreshLayout.setOnRefreshListener(layout -> {
            viewModel.setPage(1);
            loadData();
        });


        adapter.setOnCommentClickListener(new CommentAdapter.onCommentClickListener() {
            @Override
            public void shield(CommentBean item) {
                showLoadingDialog();
                // Whatever the returned value, the list reloads from page 1 and shield_success is
                // posted. The content observer then dismisses the loading dialog.
                viewModel.shieldComment(item.user_id).observe(CommentListActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {
                        viewModel.setPage(1);
                        loadData();
                        LiveEventBus.get("shield_success", boolean.class).post(true);
                    }
                });
            }

            @Override
            public void report(CommentBean item) {
                showReportDialog(item);
            }
        });
    }

    /**
     * Results arrive through the content observer, not as a return value.
     */
    private void loadData() {
        viewModel.loadData();
    }

    private void observeCommentCommitEvent() {
        // Only a true event triggers a reload after a comment is posted; it starts again from page 1.
        LiveEventBus.get("comment_commit_success", boolean.class).observe(this, t -> {
            if (t) {
                viewModel.setPage(1);
                loadData();
            }
        });
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        showLoading();
        viewModel.setPage(1);
        viewModel.loadData();
    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Offers eight reasons with the first one preselected. The one-element array lets the choice
     * lambda store the pick, and it starts at 0 to match the preselected item. The reason is sent
     * as index plus one, so "Реклама" sends 1 and "Другое" sends 8.
     */
    public void showReportDialog(CommentBean item) {
        final String[] cacheSizes = new String[]{"Реклама", "Сексуальное содержание", "Язык вражды", "Опасность для детей", "Насилие", "Чувствительные инциденты", "Издевательства и притеснения", "Другое"};
        final int[] index = new int[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertButton);
        builder.setTitle("Отчеты");
        builder.setSingleChoiceItems(cacheSizes, 0, (dialog, which) -> {
            index[0] = which;
        });
        builder.setPositiveButton("OK", (dialog, which) -> {
            // The "sent" toast follows a report the server took (false comes after the error toast).
            viewModel.reportComment(item.id, index[0] + 1).observe(CommentListActivity.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) ToastUtils.showShort("Отправить успех");
                }
            });
            dialog.dismiss();
        });

        // Cancelling only closes the dialog. Nothing is sent.
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

}
