/*
 * Shows one book's detail page, filled from a single view-model load that is run again after a
 * retry, a new comment, a shield, or a shield event on the bus. The page opens from a book id, or
 * from a serialized book-info bean whose header can be bound before the network result arrives.
 * Each result fills the header, three fixed comment slots, the tag and recommendation lists and a
 * collapsible description. Loading, content and error panels are switched so that exactly one is
 * visible. Click handlers send guests to login and open the comment, share, catalogue, author and
 * reader screens.
 */
package com.ellevan.ponovel.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.adapter.BookDetailLikeAdapter;
import com.ellevan.ponovel.adapter.BookDetailTagAdapter;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.bean.AuthorBean;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.BookDetailBean;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.bean.CommentBean;
import com.ellevan.ponovel.bean.ShareBean;
import com.ellevan.ponovel.databinding.ActivityBookDetailBinding;
import com.ellevan.ponovel.dialog.ShareDialogFragment;
import com.ellevan.ponovel.dialog.WriteCommentDialogFragment;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.NetUtil;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.view.callback.OnCommentClickListener;
import com.ellevan.ponovel.viewmodel.BookDetailViewModel;
import com.ellevan.ponovel.viewmodel.CommentItemViewModel;

import me.jingbin.library.decoration.SpacesItemDecoration;

/**
 * 书籍详情
 */
public class BookDetailActivity extends SimplyBaseActivity<BookDetailViewModel, ActivityBookDetailBinding> {
    /**
     * Book id, taken from the bean when one was passed, otherwise from the "bid" int extra, which
     * falls back to 0 when absent.
     */
    private int bid;
    /**
     * Header data; when the activity was opened by id only, this is built once from the first
     * successful load.
     */
    private BookInfoBean bookInfoBean;
    private BookDetailTagAdapter bookDetailTagAdapter;
    private BookDetailLikeAdapter bookDetailLikeAdapter;
    /**
     * Last successful load result; it stays null until then, so click handlers that need book data
     * check it first.
     */
    private BookDetailBean detailBean;
    /**
     * Full line count of the description, measured after layout; the toggles expand or collapse
     * only when it exceeds 5.
     */
    private int descLine;
    /**
     * Sends thumb-ups for the three inline comment slots; created in onCreate, and only used from
     * click listeners.
     */
    private CommentItemViewModel commentItemViewModel;

    /**
     * Opens the page with just the id, so the header stays empty until the load returns; rapid
     * repeat taps are dropped.
     */
    public static void go(Context context, int bid) {
        if (OnClickUtils.isFastClick()) {
            return;
        }

        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bid", bid);
        context.startActivity(intent);
    }

    /**
     * Passes the whole bean so onCreate can bind the cover, name and score before any network
     * result.
     */
    public static void go(Activity context, BookInfoBean bookInfoBean) {
        if (OnClickUtils.isFastClick()) {
            return;
        }

        Intent intent = new Intent(context, BookDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bookinfo", bookInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int setContent() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is added to the window, which is why
        // this precedes super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.black)
                .init();
        // Both toolbars get status-bar padding, so the overlay title bar lines up with the page
        // header.
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        ImmersionBar.setStatusBarView(this, bindingView.viewTb1);

        // The loading panel stays up until the load observer shows either content or the error
        // panel.
        showLoading();

        // A passed bean takes priority over a bare id; either way the view model gets the id
        // before loadData runs.
        if (getIntent() != null) {
            bookInfoBean = (BookInfoBean) getIntent().getSerializableExtra("bookinfo");
            if (bookInfoBean != null) {
                bid = bookInfoBean.bid;
                viewModel.setBid(bookInfoBean.bid);
                bindingView.setBookinfo(bookInfoBean);
            } else {
                bid = getIntent().getIntExtra("bid", 0);
                viewModel.setBid(bid);
            }
        }

        // initView must come before loadData, because the load observer fills the adapters that
        // initView creates.
        initView();
        initListener();
        loadData();
        observeCommentCommitEvent();

        commentItemViewModel = new ViewModelProvider(this).get(CommentItemViewModel.class);
        refreshBookShelf();
    }

    private void initView() {
        // Tag chips are spaced 12dp apart and recommendations 18dp apart.
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, 0)
                .setParam(android.R.color.transparent, DensityUtil.dip2px(this, 12), 0, 0);

        SpacesItemDecoration decoration2 = new SpacesItemDecoration(this, 0)
                .setParam(android.R.color.transparent, DensityUtil.dip2px(this, 18), 0, 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        bindingView.recycTag.setLayoutManager(linearLayoutManager);
        bookDetailTagAdapter = new BookDetailTagAdapter();
        bindingView.recycTag.setAdapter(bookDetailTagAdapter);
        bindingView.recycTag.setOnItemClickListener((view, pos) -> {
            TagListActivity.go(this, bookDetailTagAdapter.getItemData(pos));
        });
        // The count check keeps the spacing from being added a second time to the same list.
        if (bindingView.recycTag.getItemDecorationCount() == 0) {
            bindingView.recycTag.addItemDecoration(decoration);
        }

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        bindingView.recycLike.setLayoutManager(linearLayoutManager2);
        bookDetailLikeAdapter = new BookDetailLikeAdapter(this);
        bindingView.recycLike.setAdapter(bookDetailLikeAdapter);
        if (bindingView.recycLike.getItemDecorationCount() == 0) {
            bindingView.recycLike.addItemDecoration(decoration2);
        }

        // Reporting and shielding both need a signed-in user; guests (is_guest == 1) are sent to
        // login instead.
        bindingView.setOnCommentClickListener(new OnCommentClickListener() {
            @Override
            public void report(CommentBean bean) {
                if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(BookDetailActivity.this);
                } else {
                    showReportDialog(bean);
                }
            }

            @Override
            public void shield(CommentBean bean) {
                if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(BookDetailActivity.this);
                } else {
                    // The dialog opened here is closed by the cancelLoadingDialog call in the load
                    // observer, since the shield result always triggers a reload.
                    showLoadingDialog();
                    viewModel.shieldComment(bean.user_id).observe(BookDetailActivity.this, result -> {
                        loadData();
                    });
                }
            }
        });
    }

    private void initListener() {
        bindingView.back.setOnClickListener(v -> onBackPressed());
        bindingView.llTitle.setVisibility(View.GONE);
        // Scrolling fades the overlay title in: alpha = scrollY / 200dp, capped at 1. For example,
        // at 3x density 200dp is 600px, so scrollY 300 gives 0.5 and anything from 600 up gives 1.
        bindingView.scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!bindingView.llTitle.isShown()) {
                bindingView.llTitle.setVisibility(View.VISIBLE);
            }

            float percent = (float) scrollY / DensityUtil.dip2px(this, 200);
            if (percent > 1) {
                percent = 1;
            }
            bindingView.llTitle.setAlpha(percent);
            DebugUtil.debug("-----" + percent);
        });

        bindingView.tvComment.setOnClickListener(v -> {
            if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                LoginActivity.go(BookDetailActivity.this);
            } else {
                // The comment list needs the loaded book's score, so the tap does nothing before
                // the first successful load.
                if (detailBean != null) {
                    CommentListActivity.go(this, bid, detailBean.book.getScoreFloat());
                }
            }
        });

        bindingView.imgShare.setOnClickListener(v -> {
            if (OnClickUtils.isFastClick()) {
                return;
            }
            // A network state of -1 is treated as offline: a toast is shown and no share sheet
            // opens.
            if (NetUtil.getNetWorkState(this) == -1) {
                ToastUtils.showToast(R.string.network_error);
                return;
            }

            BookDetailBean bookDetailBean = bindingView.getBean();
            if (bookDetailBean != null) {
                ShareBean shareBean = new ShareBean();
                // The share URL serves as both the link and the copy text.
                shareBean.copy_text = bookDetailBean.share_url;
                shareBean.url = bookDetailBean.share_url;
                ShareDialogFragment.newInstance(shareBean).show(getSupportFragmentManager(), "share");
            }
        });

        bindingView.ffComment.setOnClickListener(v -> {
            if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                LoginActivity.go(BookDetailActivity.this);
            } else {
                // A successful post comes back through the "comment_commit_success" event, which
                // reloads the page.
                WriteCommentDialogFragment.newInstance(bid).show(getSupportFragmentManager(), "write_comment");
            }
        });

        // Retry goes back to the loading panel and runs the same load again.
        bindingView.llError.llErrorLayout.setOnClickListener(v -> {
            showLoading();
            loadData();
        });

        bindingView.ffCatalog.setOnClickListener(v -> {
            if (bindingView.getBean() != null) {
                CatalogueActivity.go(this, bindingView.getBean().book);
            }
        });

        // A comment already liked only shows a toast. Otherwise the bound bean is updated first so
        // the count changes on screen at once, and then the request is sent.
        bindingView.commentItem1.llLike.setOnClickListener(v -> {
            if (bindingView.commentItem1.getBean().has_liked == 1) {
                ToastUtils.showShort("Вы уже ставили свои лайки");
            } else {
                bindingView.commentItem1.getBean().thumbUp();
                commentItemViewModel.thumbUp(bindingView.commentItem1.getBean().id);
            }
        });

        bindingView.commentItem2.llLike.setOnClickListener(v -> {
            if (bindingView.commentItem2.getBean().has_liked == 1) {
                ToastUtils.showShort("Вы уже ставили свои лайки");
            } else {
                bindingView.commentItem2.getBean().thumbUp();
                commentItemViewModel.thumbUp(bindingView.commentItem2.getBean().id);
            }
        });

        bindingView.commentItem3.llLike.setOnClickListener(v -> {
            if (bindingView.commentItem3.getBean().has_liked == 1) {
                ToastUtils.showShort("Вы уже ставили свои лайки");
            } else {
                bindingView.commentItem3.getBean().thumbUp();
                commentItemViewModel.thumbUp(bindingView.commentItem3.getBean().id);
            }
        });

        bindingView.ffAuthor.setOnClickListener(v -> {
            // The author screen is built from fields of the loaded book, so nothing happens until
            // a load has succeeded.
            if (detailBean != null && detailBean.book != null) {
                AuthorDetailActivity.go(this, new AuthorBean(detailBean.book.author_id, detailBean.book.author,
                        detailBean.book.author_avatar, detailBean.book.author_book_num, detailBean.book.author_share_url));
            }
        });
    }

    private void loadData() {
        // Every path returns here: the result is null on failure, which shows the error panel;
        // otherwise the data rebinds the whole page.
        viewModel.loadData().observe(this, result -> {
            cancelLoadingDialog();

            if (result != null) {
                showContent();
                detailBean = result;
                // The fallback header is built only once, on the first success, and only when no
                // bean was passed in.
                if (bookInfoBean == null) {
                    bookInfoBean = new BookInfoBean();
                    bookInfoBean.thumb = detailBean.book.thumb;
                    bookInfoBean.name = detailBean.book.name;
                    bookInfoBean.author = detailBean.book.author;
                    bookInfoBean.score = detailBean.book.score;
                    bookInfoBean.allvisit = detailBean.book.allvisit;
                    bookInfoBean.bid = detailBean.book.bid;
                    bindingView.setBookinfo(bookInfoBean);
                }

                bindingView.setBean(result);
                // Up to three comment slots are filled in list order. Slots past the list size get
                // null, which hides what the last load left there.
                if (result.comment.list.size() >= 1) {
                    bindingView.setComment1(result.comment.list.get(0));
                } else {
                    bindingView.setComment1(null);
                }

                if (result.comment.list.size() >= 2) {
                    bindingView.setComment2(result.comment.list.get(1));
                } else {
                    bindingView.setComment2(null);
                }

                if (result.comment.list.size() >= 3) {
                    bindingView.setComment3(result.comment.list.get(2));
                } else {
                    bindingView.setComment3(null);
                }

                // An empty comment list swaps in the empty-state panel.
                if (result.comment.list.size() == 0) {
                    bindingView.llEmptyComment.setVisibility(View.VISIBLE);
                    bindingView.llCommentContent.setVisibility(View.GONE);
                } else {
                    bindingView.llEmptyComment.setVisibility(View.GONE);
                    bindingView.llCommentContent.setVisibility(View.VISIBLE);
                }
                // Both adapters are replaced wholesale on each load rather than appended to.
                bookDetailLikeAdapter.setNewData(result.recomm);
                bookDetailTagAdapter.setNewData(result.book.tags);
                initDesView(result.book.desc);

                // A content-view analytics event and a select-content analytics event are logged
                // for each successful load, and reloads log them again.
                FacebookLogger.getInstance().logViewContentEvent("Product", result.book.name, result.book.bid + "");
                FirebaseLogger.getInstance().logSelectContentEvent(result.book.bid + "");
            } else {
                showError();
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler. Nothing opens before data has loaded or
     * while offline.
     */
    public void readBook(View view) {
        if (NetUtil.getNetWorkState(this) == -1) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }

        BookDetailBean bookDetailBean = bindingView.getBean();
        if (bookDetailBean != null) {
            JumpReaderUtils.openBook(this, bookDetailBean.book);
            // One second after the reader opens, the book is marked as being read and rebound, so
            // the page shows that state when the user returns.
            App.getHandler().postDelayed(() -> {
                bookDetailBean.book.has_reading = 1;
                bindingView.setBean(bookDetailBean);
            }, 1000);
        }
    }

    /**
     * 显示和隐藏内容
     */
    private void initDesView(String desc) {
        // Max lines is reset to unlimited before setting the text, so the count taken on layout is
        // the text's full length even if an earlier load collapsed it to 5.
        bindingView.tvExpandTv.setMaxLines(Integer.MAX_VALUE);
        bindingView.tvExpandTv.setText(desc);

        // The line count is taken once, on the first layout after the text is set, and then the
        // listener removes itself. For example, 8 lines shows "more" and clips to 5, while 4 lines
        // hides "more".
        bindingView.tvExpandTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                descLine = bindingView.tvExpandTv.getLineCount();
                if (descLine <= 5) {
                    bindingView.tvDescMore.setVisibility(View.GONE);
                } else {
                    bindingView.tvDescMore.setVisibility(View.VISIBLE);
                    bindingView.tvExpandTv.setMaxLines(5);
                }
                bindingView.tvExpandTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The text and the "more" label share one toggle: 5 lines expands to all lines and hides
        // the label, and any other state collapses back to 5 lines.
        bindingView.tvExpandTv.setOnClickListener(v -> {
            if (descLine > 5) {
                if (bindingView.tvExpandTv.getMaxLines() == 5) {
                    bindingView.tvExpandTv.setMaxLines(Integer.MAX_VALUE);
                    bindingView.tvDescMore.setVisibility(View.GONE);
                } else {
                    bindingView.tvExpandTv.setMaxLines(5);
                    bindingView.tvDescMore.setVisibility(View.VISIBLE);
                }
            }
        });

        bindingView.tvDescMore.setOnClickListener(v -> {
            if (descLine > 5) {
                if (bindingView.tvExpandTv.getMaxLines() == 5) {
                    bindingView.tvExpandTv.setMaxLines(Integer.MAX_VALUE);
                    bindingView.tvDescMore.setVisibility(View.GONE);
                } else {
                    bindingView.tvExpandTv.setMaxLines(5);
                    bindingView.tvDescMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void observeCommentCommitEvent() {
        // Both events carry a boolean, and only true triggers a reload; the observers are tied to
        // this activity's lifecycle.
        LiveEventBus.get("comment_commit_success", boolean.class).observe(this, result -> {
            if (result) {
                loadData();
            }
        });

        LiveEventBus.get("shield_success", boolean.class).observe(this, result -> {
            if (result) {
                loadData();
            }
        });
    }

    private void refreshBookShelf() {
        // Shelf changes made elsewhere update in_bookshelf on the loaded book in place, and only
        // when the ids match; this handler does not rebind the page.
        LiveEventBus.get("refreshBookShelf", BookBean.class).observe(this, result -> {
            if (detailBean != null) {
                if (result.bid == detailBean.book.bid) {
                    detailBean.book.in_bookshelf = result.in_bookshelf;
                }
            }
        });
    }

    /**
     * Content, error and loading are mutually exclusive; each of these three helpers shows one
     * panel and hides the other two.
     */
    private void showContent() {
        bindingView.llContent.setVisibility(View.VISIBLE);
        bindingView.llError.llErrorLayout.setVisibility(View.GONE);
        bindingView.llLoading.llLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        bindingView.llContent.setVisibility(View.GONE);
        bindingView.llError.llErrorLayout.setVisibility(View.GONE);
        bindingView.llLoading.llLoading.setVisibility(View.VISIBLE);
    }

    private void showError() {
        bindingView.llContent.setVisibility(View.GONE);
        bindingView.llError.llErrorLayout.setVisibility(View.VISIBLE);
        bindingView.llLoading.llLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showReportDialog(final CommentBean commentBean) {
        final String[] items = {"Реклама", "Сексуальное содержание", "Язык вражды", "Опасность для детей", "Насилие",
                "Чувствительные инциденты", "Издевательства и притеснения", "Другое"};
        // A one-element array holds the choice, because the lambda below cannot reassign a local
        // variable. Its 0 matches the item checked by default.
        final int[] index = new int[1];
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertButton);

        builder.setTitle("Отчеты");
        builder.setSingleChoiceItems(items, 0, (dialog, which) -> index[0] = which);

        builder.setPositiveButton("OK", (dialog, which) -> {
            // Reasons are sent as 1-based numbers: picking the third item gives which = 2, which
            // is sent as 3.
            viewModel.reportComment(commentBean.id, index[0] + 1).observe(this, result -> {
                // Only a true result shows the success toast; a false result shows nothing.
                if (result) ToastUtils.showShort("Отправить успех");
            });
            dialog.dismiss();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
