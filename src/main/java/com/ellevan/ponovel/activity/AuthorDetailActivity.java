/*
 * Shows an author's header and a paged list of their books, reached either with a ready AuthorBean
 * or with a book id that is first resolved to its author. onCreate reads the author from the
 * intent, hands its id to the view model and starts the first load. It then builds the list and
 * subscribes to two result streams: contentData replaces the list on first load or refresh, and
 * loadMoreData appends pages. The activity moves the page number in the view model up on scroll,
 * resets it to 1 on refresh, and moves it back down when a page fails.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.AuthorBookAdapter;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.bean.AuthorBean;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.ShareBean;
import com.ellevan.ponovel.databinding.ActivityAuthorDetailBinding;
import com.ellevan.ponovel.databinding.HeaderAuthorDetailBinding;
import com.ellevan.ponovel.dialog.ShareDialogFragment;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.utils.DialogUtil;
import com.ellevan.ponovel.utils.NetUtil;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.view.NavBarRightButton;
import com.ellevan.ponovel.viewmodel.AuthorDetailViewModel;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class AuthorDetailActivity extends BaseActivity<AuthorDetailViewModel, ActivityAuthorDetailBinding> {

    private HeaderAuthorDetailBinding mHeaderBinding;
    private AuthorBookAdapter adapter;
    private AuthorBean authorBean;

    /**
     * The fast-click guard drops a second call made in quick succession, so a double tap opens one
     * screen.
     */
    public static void go(Context context, AuthorBean author) {
        if (OnClickUtils.isFastClick())
            return;
        Intent intent = new Intent(context, AuthorDetailActivity.class);
        intent.putExtra("authorbean", author);
        context.startActivity(intent);
    }

    public static void go(FragmentActivity activity, int bookId) {
        // The request sends the timestamp in seconds, and the same ts, bid and type values go into
        // the signature map, so both must change together.
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("bid", bookId + "");
        map.put("type", "base");
        String sign = Url.sign(map);
        RxHttp.postForm(Url.book_info)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", bookId)
                .add("type", "base")
                .asResponse(BookBean.class)
                .doOnSubscribe(disposable -> DialogUtil.showLoading(activity)).doFinally(DialogUtil::dismissLoading)
                .as(RxLife.asOnMain(activity))
                .subscribe(bookBean -> go(activity, new AuthorBean(bookBean.author_id, bookBean.author, bookBean.author_avatar, bookBean.author_book_num, bookBean.author_share_url)), (OnError) info -> {
                    info.show();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_detail);
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(false, 0)
                .init();

        setRightButton(new NavBarRightButton(R.mipmap.bookdetails_icon_share, new NavBarRightButton.OnClickListener() {
            @Override
            public void onClick() {
                if (OnClickUtils.isFastClick())
                    return;
                // A network state of -1 shows the network error toast and opens no share dialog.
                if (NetUtil.getNetWorkState(AuthorDetailActivity.this) == -1) {
                    ToastUtils.showToast(R.string.network_error);
                    return;
                }

                // Sharing needs the author; when the intent carried none, the button does nothing.
                if (authorBean != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.copy_text = authorBean.author_share_url;
                    shareBean.url = authorBean.author_share_url;
                    ShareDialogFragment.newInstance(shareBean).show(getSupportFragmentManager(), "share");
                }
            }
        }));


        if (getIntent() != null) {
            authorBean = (AuthorBean) getIntent().getSerializableExtra("authorbean");
            if (authorBean != null) {
                // The author id must be set on the view model before loadData runs, because that
                // load uses it.
                viewModel.author_id = authorBean.author_id;
            }
        }

        showLoading();
        loadData();
        // The adapter is created here, before the observers are attached, because both observers
        // call it.
        initRecycleView();
        onObserveViewModel();
    }

    private void onObserveViewModel() {
        viewModel.contentData.observe(this, data -> {
            if (data != null) {
                showContentView();
                // An empty first page clears the list, shows the empty view and turns off load-more;
                // otherwise load-more is back on and the list is replaced.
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
                // An empty page marks the end of the list instead of adding rows.
                if (data.size() == 0) {
                    bindingView.recyclerView.loadMoreEnd();
                } else {
                    adapter.addData(data);
                    bindingView.recyclerView.loadMoreComplete();
                }
            } else {
                // On failure the page goes back one, so the next scroll asks for the same page
                // again; for example, a failed page 3 returns to 2, and the next scroll tries 3
                // again.
                viewModel.setPage(viewModel.getPage() - 1);
                bindingView.recyclerView.loadMoreFail();
            }
        });
    }

    private void initRecycleView() {
        // The header is inflated with no parent and then attached as a list header, so it scrolls
        // with the books.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_author_detail, null, false);
        adapter = new AuthorBookAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setLoadingMoreView(new MyLoadMoreView(this));
        bindingView.recyclerView.addHeaderView(mHeaderBinding.getRoot());
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setOnLoadMoreListener(() -> {
            viewModel.setPage(viewModel.getPage() + 1);
            viewModel.loadMoreData();
        });

        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts from page 1, and the result arrives through contentData,
            // which replaces the list and finishes the refresh animation.
            viewModel.setPage(1);
            loadData();
        });
        if (authorBean != null) {
            mHeaderBinding.setBean(authorBean);
        }
    }


    private void loadData() {
        viewModel.loadData();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Unlike pull-to-refresh, this path also shows the full loading view before reloading page
        // 1.
        showLoading();
        viewModel.setPage(1);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
