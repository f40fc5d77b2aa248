/*
 * Shows the bookshelf: a refreshable list of saved books with an edit mode for selecting books to
 * delete. onActivityCreated starts loading, binds both view models to the layout and registers
 * observers. The list observer drives isListEmpty, which shows the empty view and sets edit-icon
 * visibility in the shared MainViewModel while page index 0 is current. MainViewModel.isEditing
 * disables pull refresh and switches item taps from opening the reader to toggling selection.
 * Deletion goes through a confirm dialog that then leaves edit mode, and event-bus messages
 * trigger reloads.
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
import com.ellevan.ponovel.adapter.SubscribedAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.BookShelfBean;
import com.ellevan.ponovel.databinding.FragmentSubscribedBinding;
import com.ellevan.ponovel.dialog.BookshelfDeleteConfirmDialog;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.MainViewModel;
import com.ellevan.ponovel.viewmodel.SubscribedViewModel;

//书架
public class SubscribedFragment extends BaseFragment<SubscribedViewModel, FragmentSubscribedBinding> {
    /**
     * Activity-scoped view model shared with the host; it carries edit state, the current page
     * index and edit-icon visibility.
     */
    private MainViewModel mainViewModel;
    private SubscribedAdapter adapter;

    @Override
    public int setContent() {
        return R.layout.fragment_subscribed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        viewModel.loadData();
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // A lifecycle owner is needed so LiveData bound in the layout updates the views.
        bindingView.setLifecycleOwner(this);
        bindingView.setMainViewModel(mainViewModel);
        bindingView.setViewModel(viewModel);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        initRecycleView();

        viewModel.list.observe(getViewLifecycleOwner(), subscribed -> {
            // Null and empty lists are treated alike as an empty shelf.
            if (subscribed == null || subscribed.size() == 0) {
                viewModel.isListEmpty.setValue(true);
            } else {
                viewModel.isListEmpty.setValue(false);
                adapter.setNewData(subscribed);
                bindingView.refreshLayout.finishRefresh();
                showContentView();
            }

        });

        mainViewModel.isEditing.observe(getViewLifecycleOwner(), isEditing -> {
            if (isEditing) {
                viewModel.enterEditMode();
                bindingView.refreshLayout.setEnableRefresh(false);
            } else {
                viewModel.exitEditMode();
                bindingView.refreshLayout.setEnableRefresh(true);
            }
        });


        // Each emission builds a new dialog; the emitted value itself is ignored.
        viewModel.showDeleteDialog.observe(getViewLifecycleOwner(), isShow -> {
            BookshelfDeleteConfirmDialog dialog = new BookshelfDeleteConfirmDialog(activity, "Вы  уверены, что хотите убрать книгу с полки?");
            dialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void positive(Dialog dialog) {
                    dialog.dismiss();
                    showLoadingDialog();
                    // Edit mode ends and the navigation bar is shown whatever the result; only the
                    // toast depends on success.
                    viewModel.deleteSelect().observe(getViewLifecycleOwner(), isSuccess -> {
                        mainViewModel.isEditing.setValue(false);
                        mainViewModel.navBarVisibility.setValue(View.VISIBLE);
                        cancelLoadingDialog();
                        if (isSuccess) {
                            ToastUtils.showToast(R.string.delete_success);
                        }
                    });
                }
            });
            dialog.show();
        });


        viewModel.result.observe(getViewLifecycleOwner(), result -> {
            if (!result) {
                showError();
            }
        });


        viewModel.isListEmpty.observe(getViewLifecycleOwner(), isEmpty -> {
            if (isEmpty) {
                // The edit icon is changed only while the current page index is 0.
                if (mainViewModel.currentPageIndex.getValue() == 0) {
                    mainViewModel.isShowEditIcon.setValue(false);
                }
                showEmptyView();
            } else {
                if (mainViewModel.currentPageIndex.getValue() == 0) {
                    mainViewModel.isShowEditIcon.setValue(true);
                }

            }
        });

        // Re-applies icon visibility on returning to index 0, since isListEmpty may have changed
        // meanwhile; a null isListEmpty counts as non-empty.
        mainViewModel.currentPageIndex.observe(getViewLifecycleOwner(), index -> {
            if (index != 0) {
                return;
            }
            if (viewModel.isListEmpty.getValue() == Boolean.TRUE) {
                mainViewModel.isShowEditIcon.setValue(false);
            } else {
                mainViewModel.isShowEditIcon.setValue(true);
            }

        });

        // Bound to the fragment rather than the view lifecycle; any event reloads, whatever its
        // payload.
        LiveEventBus.get("refreshBookShelf", BookBean.class).observe(this, result -> viewModel.loadData());

        LiveEventBus.get("loginChange", Integer.class).observe(this, status -> {
            // Only status 0 triggers a reload.
            if (status == 0) {
                refresh();
            }
        });

    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new SubscribedAdapter(getViewLifecycleOwner());
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(adapter);

        bindingView.recyclerView.setOnItemClickListener((view, position) -> {
            // The position indexes viewModel.list directly, so the adapter's data must stay in
            // step with it.
            BookShelfBean item = viewModel.list.getValue().get(position);

            if (mainViewModel.isEditing.getValue() == Boolean.TRUE) {
                // A null check state counts as unchecked, so the first tap sets it to TRUE.
                item.isChecked.setValue(item.isChecked.getValue() == Boolean.TRUE ? Boolean.FALSE : Boolean.TRUE);
                if (item.isChecked.getValue() == Boolean.TRUE) {
                    // Checking an item may complete the selection, so the select-all state is
                    // recomputed.
                    viewModel.checkAllSelectAllState();
                } else {
                    viewModel.selectAll.setValue(true);
                }
            } else {
                JumpReaderUtils.openBook(activity, createSimpleBookBean(item));
            }

        });
    }

    private BookBean createSimpleBookBean(BookShelfBean item) {
        // Builds a minimal BookBean from shelf fields; the constant 1 fills a slot with no
        // counterpart on the shelf item.
        return new BookBean(item.bid, item.name, item.thumb, item.cid, item.chapter_num, 1, item.serialized, item.vip_type);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    protected void onRefresh() {
        // Unlike pull refresh, this shows the full loading view first.
        super.onRefresh();
        showLoading();
        refresh();
    }

    private void showEmptyView() {
        showEmptyView(R.mipmap.no_books_icon, "Полка  пока пуста");
    }

    private void refresh() {
        viewModel.loadData();
    }
}
