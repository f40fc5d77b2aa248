/*
 * Lists the bookmarks of the book held in the activity-scoped CatalogueViewModel, using colours
 * that match the reader's current theme. The view model's bid is set from that book, bookmarks are
 * reloaded on every onResume, and the contentS observer fills the adapter or shows the empty view.
 * Tapping a bookmark moves the book's reading history to that chapter. When opened from the reader
 * it then returns the position as an activity result; otherwise it opens the reader at the
 * bookmark.
 */
package com.ellevan.ponovel.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.BookMarkAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.databinding.FragmentBookmarkBinding;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.viewmodel.BookMarkViewModel;
import com.ellevan.ponovel.viewmodel.CatalogueViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class BookMarkFragment extends BaseFragment<BookMarkViewModel, FragmentBookmarkBinding> {

    private BookMarkAdapter adapter;
    private CatalogueViewModel catalogueViewModel;

    public BookMarkFragment() {
    }

    @Override
    public int setContent() {
        return R.layout.fragment_bookmark;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty view stays hidden while loading so it does not flash before data arrives.
        bindingView.llEmpty.setVisibility(View.GONE);
        showLoading();
        catalogueViewModel = new ViewModelProvider(this.activity).get(CatalogueViewModel.class);
        // Without a book there are no bookmarks to show, so the error state is displayed; a later
        // data emission still switches to content.
        if(catalogueViewModel.bookBean==null){
            showError();
        }
        initBgColor();
        initRecycleView();
        if (catalogueViewModel.bookBean != null) {
            // bid must be set before onResume triggers loadData, and it is left unset when no book
            // is available.
            viewModel.bid = catalogueViewModel.bookBean.bid;
        }

        viewModel.contentS.observe(getViewLifecycleOwner(), dbBookMarkList -> {
            showContentView();
            // A null list and an empty list are treated the same and both show the empty view.
            if (dbBookMarkList != null && dbBookMarkList.size() != 0) {
                bindingView.llEmpty.setVisibility(View.GONE);
                adapter.setNewData(dbBookMarkList);
            } else {
                // An empty list is passed in so bookmarks from an earlier load do not stay on
                // screen.
                adapter.setNewData(new ArrayList<>());
                bindingView.llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new BookMarkAdapter(getActivity(),catalogueViewModel.curThemeMode);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setOnItemClickListener((view, position) -> {
            DbBookMark mark = adapter.getItemData(position);
            // Taps are ignored when the item is missing or no book is loaded, since jumpReader
            // writes into the book's reading history.
            if(mark!=null&&catalogueViewModel.bookBean!=null)
             jumpReader(mark);
        });
    }

    private void jumpReader(DbBookMark bookMark) {
        // Changes the shared book object in place, so the reader opens at the bookmarked chapter.
        catalogueViewModel.bookBean.reading_history.cid = bookMark.getCid();
        catalogueViewModel.bookBean.reading_history.chapter_num = bookMark.getChapter_num();
        // When opened from the reader, result code 1002 returns the chapter number, paragraph
        // number and paragraph text, and this activity closes.
        if(catalogueViewModel.isJumpFromReader){
            Intent intent = new Intent();
            intent.putExtra("chapter_num",bookMark.getChapter_num());
            intent.putExtra("paragraph_num",bookMark.getPNum());
            intent.putExtra("paragraph_content",bookMark.getContent());
            Objects.requireNonNull(getActivity()).setResult(1002,intent);
            getActivity().finish();
        }else {
            JumpReaderUtils.openBookByBookMark(getContext(), catalogueViewModel.bookBean, bookMark);
        }

    }

    private void initBgColor() {
        // Themes 0 to 4 each map to a reader background; any other value leaves the background
        // unchanged.
        switch (catalogueViewModel.curThemeMode) {
            case 0:
                setBgColor(getResources().getColor(R.color.reader_bg0));
                break;
            case 1:
                setBgColor(getResources().getColor(R.color.reader_bg1));
                break;
            case 2:
                setBgColor(getResources().getColor(R.color.reader_bg2));
                break;
            case 3:
                setBgColor(getResources().getColor(R.color.reader_bg3));
                break;
            case 4:
                setBgColor(getResources().getColor(R.color.reader_bg4));
                break;
        }
        // Theme 4 keeps the layout's default text colour and uses the dark icon; every other theme
        // uses grey text and the white icon.
        if(catalogueViewModel.curThemeMode!=4){
            bindingView.tvTipEmpty.setTextColor(Color.parseColor("#7C7F87"));
            bindingView.imgEmpty.setImageResource(R.mipmap.no_bookmark_icon_white);
        }else {
            bindingView.imgEmpty.setImageResource(R.mipmap.no_bookmark_icon);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up bookmarks added or removed while this screen was not
        // visible.
        viewModel.loadData();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
    }
}
