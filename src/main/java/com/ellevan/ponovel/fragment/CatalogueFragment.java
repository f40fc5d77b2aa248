/*
 * Shows a book's chapter list and sends chapter taps either to the reader or to a paid-chapter
 * unlock flow, sharing its state with the host activity through CatalogueViewModel. The view
 * model's chapterList fills the list. When isCheckIndex is set, it also marks the chapter being
 * read and publishes that position to readIndex, which scrolls the list. A vertical seek bar
 * follows the scrolling for lists of 100 or more chapters and can also drive it. Paid chapters are
 * unlocked either by a direct signed request or through VipUnlockDialogFragment, whose success
 * arrives on two event-bus channels. When the screen was opened from the reader, the chosen
 * chapter is returned as activity result 1001 and the activity finishes.
 */
package com.ellevan.ponovel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.adapter.CatalogueAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.bean.Balance;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.bean.LoadType;
import com.ellevan.ponovel.databinding.FragmentCatalogueBinding;
import com.ellevan.ponovel.dialog.VipUnlockDialogFragment;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.ChapterVipState;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.view.VerticalSeekBar;
import com.ellevan.ponovel.viewmodel.CatalogueViewModel;
import com.ellevan.ponovel.viewmodel.NoViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import rxhttp.wrapper.param.RxHttp;

public class CatalogueFragment extends BaseFragment<NoViewModel, FragmentCatalogueBinding> {

    private CatalogueViewModel catalogueViewModel;
    private CatalogueAdapter adapter;
    /**
     * Last chapter the user tapped. The event-bus handlers and changeChapterVipStatue read this
     * field rather than a parameter, so it must be set before any unlock starts, and they do
     * nothing while it is null.
     */
    private ChapterBean checkChapterBean;

    /**
     * True while the user drags the seek bar, so that list scroll callbacks stop writing progress
     * back into the bar during the drag.
     */
    private boolean isSeekBarScroll = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        // Scoped to the activity, so the book, the theme and the flags are shared with anything
        // else that gets this view model from the same activity.
        catalogueViewModel = new ViewModelProvider(activity).get(CatalogueViewModel.class);

        // The error view is shown, but setup goes on and the observers below are still registered.
        if(catalogueViewModel.bookBean == null){
            showError();
        }

        initRecycView();

        catalogueViewModel.chapterList.observe(getViewLifecycleOwner(), list -> {
            if(list != null){
                showContentView();

                if(catalogueViewModel.isCheckIndex) {
                    //跳转到当前章节
                    int[] bookPosition = new int[4];
                    // find fills the array: slot 0 is compared with each chapter's cid, and slot 1
                    // gives a fallback index. Slots 2 and 3 are not read here.
                    BookPagesRecorder.getInstance().find(catalogueViewModel.bookBean.bid, bookPosition);
                    // Fallback used when no cid matches: a stored value of 5 gives list index 4.
                    // If slot 1 stays at its initial 0, curPage is -1 and the range check below
                    // skips marking.
                    int curPage = bookPosition[1] - 1;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).cid == bookPosition[0]) {
                            curPage = i;
                            break;
                        }
                    }
                    if (curPage >= 0 && curPage < list.size()) {
                        list.get(curPage).setIsReading(1);
                        // Setting readIndex fires the observer below, which scrolls the list to
                        // this position.
                        catalogueViewModel.readIndex.setValue(curPage);
                    }
                }

                adapter.setNewData(list);

                // The fast-scroll bar is only shown for long catalogues; 99 chapters hides it and
                // 100 shows it.
                if(list.size() >= 100){
                    bindingView.seekBar.setVisibility(View.VISIBLE);
                }else{
                    bindingView.seekBar.setVisibility(View.GONE);
                }
            }else{
                showError();
            }
        });
        catalogueViewModel.readIndex.observe(getViewLifecycleOwner(), index -> {
            bindingView.recyclerView.scrollToPosition(index);
        });

        // Handles a successful unlock from the dialog when this screen was opened from the reader:
        // it records the unlock, then returns the chapter number with isUnlockChapter through
        // result 1001. Otherwise the event is ignored here.
        LiveEventBus.get("unlockSuccess", Integer.class).observe(this, integer -> {
            if(checkChapterBean == null){
                return;
            }
            if(catalogueViewModel.isJumpFromReader){
                changeChapterVipStatue();
                Intent intent = new Intent();
                intent.putExtra("chapter_num", checkChapterBean.chapter_num);
                intent.putExtra("isUnlockChapter", true);
                getActivity().setResult(1001, intent);
                getActivity().finish();
            }
        });

        // Handles an unlock success that must open the reader: it moves reading_history to the
        // tapped chapter before opening the book, then records the chapter as unlocked.
        LiveEventBus.get("unlockSuccessNoReader", Integer.class).observe(this, integer -> {
            if(checkChapterBean == null){
                return;
            }
            catalogueViewModel.bookBean.reading_history.cid = checkChapterBean.cid;
            catalogueViewModel.bookBean.reading_history.chapter_num = checkChapterBean.chapter_num;
            JumpReaderUtils.openBookIgnoreRecord(getContext(), catalogueViewModel.bookBean);
            changeChapterVipStatue();
        });

        initBgColor();
    }

    private void initRecycView() {
        adapter = new CatalogueAdapter(catalogueViewModel.curThemeMode);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if(manager instanceof LinearLayoutManager) {
                    int firstPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    // The total item count becomes the seek bar's maximum, so progress values map
                    // one-to-one onto adapter positions. The maximum is only updated while at
                    // least one child view exists.
                    int layoutPos = ((LinearLayoutManager) manager).getItemCount();
                    View c = recyclerView.getChildAt(0);
                    if (c != null) {
                        bindingView.seekBar.setMaxProgress(layoutPos);
                    }
                    if(!isSeekBarScroll) {
                        bindingView.seekBar.setProgress(firstPosition);
                    }
                }
            }
        });
        // A chapter with vip == 1 is unlocked at once when auto-unlock equals 1, or else offered
        // through the unlock dialog. Any other chapter opens directly.
        adapter.setChapterBeanOnItemClickListener((chapterBean, position) -> {
            checkChapterBean = chapterBean;
            if(chapterBean.vip == 1){
                if(UserInfoHelper.isAutoLock() == 1) {
                    unlockChapter(chapterBean);
                }else{
                    VipUnlockDialogFragment.newInstance(chapterBean, catalogueViewModel.bookBean.bid, LoadType.CI_START, catalogueViewModel.isJumpFromReader).show(getChildFragmentManager(), "vip");
                }
            }else{
                jumpReader(chapterBean);
            }
        });

        bindingView.seekBar.setOnSlideChangeListener(new VerticalSeekBar.SlideChangeListener() {
            @Override
            public void onStart(VerticalSeekBar v, int progress) {
                isSeekBarScroll = true;
            }

            @Override
            public void onProgress(VerticalSeekBar v, int progress) {
                // Progress is used directly as an adapter position, which matches the maximum that
                // onScrolled sets.
                RecyclerView.LayoutManager manager = bindingView.recyclerView.getLayoutManager();
                ((RecyclerView.LayoutManager)Objects.requireNonNull(manager)).scrollToPosition(progress);
            }

            @Override
            public void onStop(VerticalSeekBar v, int progress) {
                isSeekBarScroll = false;
            }
        });
    }

    private void initBgColor(){
        // Theme modes 0 to 4 each pick a reader background colour. Any other value leaves the
        // background as it is.
        switch (catalogueViewModel.curThemeMode){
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
    }

    @Override
    public int setContent() {
        return R.layout.fragment_catalogue;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so chapters unlocked or read on other screens show their
        // current state when the user comes back.
        catalogueViewModel.updateVipState();
        catalogueViewModel.updateReadIndex();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        showLoading();
        refresh();
    }

    private void refresh() {
        catalogueViewModel.loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    /**
     * reading_history is updated in both branches. From the reader, only chapter_num goes back
     * through result 1001, without the isUnlockChapter flag that the unlock paths add.
     */
    private void jumpReader(ChapterBean chapterBean){
        catalogueViewModel.bookBean.reading_history.cid = chapterBean.cid;
        catalogueViewModel.bookBean.reading_history.chapter_num = chapterBean.chapter_num;
        if(catalogueViewModel.isJumpFromReader){
            Intent intent = new Intent();
            intent.putExtra("chapter_num", chapterBean.chapter_num);
            getActivity().setResult(1001, intent);
            getActivity().finish();
        }else{
            JumpReaderUtils.openBookIgnoreRecord(getContext(), catalogueViewModel.bookBean);
        }
    }

    public void unlockChapter(ChapterBean chapterBean) {
        if(catalogueViewModel.bookBean == null){
            return ;
        }
        // If the balance is too low for this chapter's price, the request is skipped and the user
        // gets the unlock dialog instead. For example, a price of 30 against 20 coins opens the
        // dialog.
        if (chapterBean.book_coin > UserInfoHelper.getUserInfoBean().coin_num) {
            //余额不足，弹出解锁对话框
            VipUnlockDialogFragment.newInstance(chapterBean, catalogueViewModel.bookBean.bid, LoadType.CI_START, catalogueViewModel.isJumpFromReader).show(getChildFragmentManager(), "vip");
            return;
        }
        showLoadingDialog();
        // The timestamp is in seconds, and the same value goes into both the signed map and the
        // form.
        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ts", "" + ts);
        paramsMap.put("bid", "" + catalogueViewModel.bookBean.bid);
        paramsMap.put("cid", "" + chapterBean.cid);

        // The signature covers exactly ts, bid and cid, and the form below sends those same
        // values, so the map and the form fields must change together.
        String sign = Url.sign(paramsMap);

        RxHttp.postForm("/book/unlock_chapter")
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", catalogueViewModel.bookBean.bid)
                .add("cid", chapterBean.cid)
                .asResponse(Balance.class)
                .as(RxLife.asOnMain(this))
                .subscribe(balance -> {
                    cancelLoadingDialog();
                    // The server reply carries the new coin balance, which replaces the stored
                    // one.
                    UserInfoHelper.saveBalance(balance.coin_num);
                    ToastUtils.showShort("Открыто");

                    // changeChapterVipStatue records checkChapterBean, not this method's
                    // parameter. The two are the same chapter when the call comes from the item
                    // click listener, which sets the field first.
                    changeChapterVipStatue();
                    if(catalogueViewModel.isJumpFromReader){
                        Intent intent = new Intent();
                        intent.putExtra("chapter_num", chapterBean.chapter_num);
                        intent.putExtra("isUnlockChapter", true);
                        getActivity().setResult(1001, intent);
                        getActivity().finish();
                    }else{
                        catalogueViewModel.bookBean.reading_history.cid = chapterBean.cid;
                        catalogueViewModel.bookBean.reading_history.chapter_num = chapterBean.chapter_num;
                        JumpReaderUtils.openBookIgnoreRecord(getContext(), catalogueViewModel.bookBean);
                    }

                    FirebaseLogger.getInstance().logSpendCreditsEvent(catalogueViewModel.bookBean.bid+"", chapterBean.book_coin);
                    FacebookLogger.getInstance().logSpendCreditsEvent("unlock chapter", "" + catalogueViewModel.bookBean.bid,
                            "Product", chapterBean.book_coin);
                }, (OnError) errorInfo -> {
                    // After a failed request, the error is shown and the dialog is offered as the
                    // fallback way to unlock.
                    errorInfo.show();
                    cancelLoadingDialog();
                    VipUnlockDialogFragment.newInstance(chapterBean, catalogueViewModel.bookBean.bid, LoadType.CI_START, catalogueViewModel.isJumpFromReader).show(getChildFragmentManager(), "vip");
                });
    }

    private void changeChapterVipStatue(){
        if(checkChapterBean == null || catalogueViewModel.bookBean == null){
            return ;
        }
        // Marks the chapter as unlocked and stores it as the book's position record, the same
        // record that find reads when the list marks the current chapter.
        ChapterVipState.add(checkChapterBean.cid);
        BookPagesRecorder.getInstance().add(catalogueViewModel.bookBean.bid, checkChapterBean.cid, checkChapterBean.chapter_num, 0, 0);
    }
}
