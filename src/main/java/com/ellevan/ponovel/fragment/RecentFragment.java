/*
 * Shows the reading history as a paged list and shares edit state with the host through a
 * MainViewModel scoped to the activity. RecentViewModel.list fills the first page and loadMoreData
 * appends pages. isListEmpty drives the empty view and the edit icon, and showDeleteDialog asks
 * for confirmation before deleting the selected items. The edit icon is changed only while
 * currentPageIndex is 1. Item taps toggle selection in edit mode and open the book otherwise. The
 * refreshBookShelf and loginChange events reload from page 1.
 */
package com.ellevan.ponovel.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.RecentAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.RecentBean;
import com.ellevan.ponovel.databinding.FragmentRecentBinding;
import com.ellevan.ponovel.dialog.BookshelfDeleteConfirmDialog;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.MainViewModel;
import com.ellevan.ponovel.viewmodel.RecentViewModel;

public class RecentFragment extends BaseFragment<RecentViewModel, FragmentRecentBinding> {

    private RecentAdapter adapter;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the host activity
     * uses for edit mode, the nav bar and the current page.
     */
    private MainViewModel mainViewModel;

    public RecentFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showLoading();
        // Paging starts at 1 here; the load-more listener counts up from this value.
        viewModel.setPage(1);
        viewModel.loadData();
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        bindingView.setLifecycleOwner(this);
        bindingView.setMainViewModel(mainViewModel);
        bindingView.setViewModel(viewModel);

        bindingView.refreshLayout.setOnRefreshListener(refreshlayout -> {
            refresh();
        });
        initRecycleView();

        //观察阅读历史数据
        viewModel.list.observe(getViewLifecycleOwner(), recentBeans -> {
            // Null counts as empty. Only isListEmpty is set and the refresh finished here, and its
            // observer shows the empty view and the edit-icon state.
            if (recentBeans == null || recentBeans.size() == 0) {
                viewModel.isListEmpty.setValue(true);
                bindingView.refreshLayout.finishRefresh();
            } else {
                viewModel.isListEmpty.setValue(false);
                adapter.setNewData(recentBeans);
                bindingView.refreshLayout.finishRefresh();
                showContentView();
            }
        });

        //主界面编辑标志观察者
        mainViewModel.isEditing.observe(getViewLifecycleOwner(), aBoolean -> {
            // While editing, pull-to-refresh is disabled so a reload cannot replace the list
            // during selection.
            if (aBoolean) {
                viewModel.enterEditMode();
                bindingView.refreshLayout.setEnableRefresh(false);
            } else {
                viewModel.exitEditMode();
                bindingView.refreshLayout.setEnableRefresh(true);
            }
        });

        //显示删除对话框观察者
        viewModel.showDeleteDialog.observe(getViewLifecycleOwner(), aBoolean -> {
            // A new dialog is built each time the event fires. Nothing is deleted until positive()
            // runs.
            BookshelfDeleteConfirmDialog bookshelfDeleteConfirmDialog = new BookshelfDeleteConfirmDialog(activity, "Вы  уверены, что хотите очистить историю?");
            bookshelfDeleteConfirmDialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void positive(Dialog dialog) {
                    dialog.dismiss();
                    showLoadingDialog();
                    // deleteSelect returns a LiveData. Once it emits, edit mode ends and the nav
                    // bar is restored whether or not the delete succeeded. The toast appears only
                    // on success.
                    viewModel.deleteSelect().observe(getViewLifecycleOwner(), deleted -> {
                        mainViewModel.isEditing.setValue(false);
                        mainViewModel.navBarVisibility.setValue(View.VISIBLE);
                        cancelLoadingDialog();
                        if (deleted) {
                            ToastUtils.showToast(R.string.delete_success);
                        }
                    });
                }
            });
            bookshelfDeleteConfirmDialog.show();
        });

        viewModel.result.observe(getViewLifecycleOwner(), aBoolean -> {
            // Only a false result shows the error view. Success needs nothing here because data
            // arrives through list.
            if (!aBoolean) {
                showError();
            }
        });

        viewModel.loadMoreData.observe(getViewLifecycleOwner(), recentBeans -> {
            if (recentBeans != null) {
                if (recentBeans.size() == 0) {
                    bindingView.recyclerView.loadMoreEnd();
                } else {
                    adapter.addData(recentBeans);
                    bindingView.recyclerView.loadMoreComplete();
                }
            } else {
                // A null page marks a failed load. The page the listener incremented is undone, so
                // the next attempt retries the same page.
                viewModel.setPage(viewModel.getPage() - 1);
                bindingView.recyclerView.loadMoreFail();
            }
        });

        //观察阅读历史为空的状态
        viewModel.isListEmpty.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showEmptyView();
                // This page owns the edit icon only while it is the current tab (index 1), so
                // other tabs keep their own icon state.
                if (mainViewModel.currentPageIndex.getValue() == 1) {
                    //隐藏编辑按钮
                    mainViewModel.isShowEditIcon.setValue(false);
                }
            } else {
                if (mainViewModel.currentPageIndex.getValue() == 1) {
                    //显示编辑按钮
                    mainViewModel.isShowEditIcon.setValue(true);
                }
            }
        });

        //当前索引观察者
        mainViewModel.currentPageIndex.observe(getViewLifecycleOwner(), integer -> {
            //监听到页面为阅读历史页面
            if (integer != 1) return;
            // setValue(true) boxes to the cached Boolean.TRUE, so the identity check works. A
            // value never set (null) falls into the else branch and shows the icon.
            if (viewModel.isListEmpty.getValue() == Boolean.TRUE) {
                //隐藏编辑按钮
                mainViewModel.isShowEditIcon.setValue(false);
            } else {
                //显示编辑按钮
                mainViewModel.isShowEditIcon.setValue(true);
            }
        });

        // Any book-shelf change event reloads the history from page 1, and the event's BookBean is
        // ignored.
        LiveEventBus.get("refreshBookShelf", BookBean.class).observe(this, bookBean -> refresh());

        LiveEventBus.get("loginChange", Integer.class).observe(this, aBoolean -> {
            if (aBoolean == 0) {
                viewModel.setPage(1);
                refresh();
            }
        });
    }

    /**
     * The adapter receives the view lifecycle owner, not the fragment, so it is tied to this view
     * instance.
     */
    private void initRecycleView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        adapter = new RecentAdapter(getViewLifecycleOwner());
        bindingView.recyclerView.setLayoutManager(llm);
        bindingView.recyclerView.setLoadingMoreView(new MyLoadMoreView(getContext()));

        bindingView.recyclerView.setAdapter(adapter);

        bindingView.recyclerView.setOnLoadMoreListener(() -> {
            viewModel.setPage(viewModel.getPage() + 1);
            viewModel.loadMoreData();
        });

        bindingView.recyclerView.setOnItemClickListener((view, pos) -> {
            // The tap position indexes viewModel.list directly.
            RecentBean recentBean = viewModel.list.getValue().get(pos);
            if (mainViewModel.isEditing.getValue() == Boolean.TRUE) {
                //处在编辑状态，改变checkBox的状态
                recentBean.isChecked.setValue(recentBean.isChecked.getValue() == Boolean.TRUE ? Boolean.FALSE : Boolean.TRUE);
                if (recentBean.isChecked.getValue() == Boolean.TRUE) {
                    // After an item is checked, the view model recomputes whether every item is
                    // now selected.
                    viewModel.checkAllSelectAllState();
                } else {
                    viewModel.selectAll.setValue(true);
                }
            } else {
                // Outside edit mode, a tap opens the reader at the history entry's chapter.
                JumpReaderUtils.openBook(activity, createSimpleBookBean(recentBean));
            }
        });
    }

    private BookBean createSimpleBookBean(RecentBean recentBean) {
        // Copies only the fields the reader needs (book id, name, cover, chapter id and number,
        // shelf, serial and VIP flags) into a BookBean.
        return new BookBean(recentBean.bid, recentBean.name, recentBean.thumb, recentBean.cid, recentBean.chapter_num, recentBean.in_bookshelf, recentBean.serialized, recentBean.vip_type);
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
        return R.layout.fragment_recent;
    }

    private void showEmptyView() {
        showEmptyView(R.mipmap.no_books_icon, "Нет  данных");
    }

    private void refresh() {
        // Resetting to page 1 before loading means the next load-more asks for page 2, whatever
        // page was reached before.
        viewModel.setPage(1);
        viewModel.loadData();
    }
}
