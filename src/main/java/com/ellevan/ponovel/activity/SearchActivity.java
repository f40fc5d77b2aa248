/*
 * Runs a book search screen that shows search history and hot-search chips until a query is
 * submitted. Text typed in the field goes to watchSearch on every change. A submit by the button,
 * an IME action, a history chip or the error view's retry goes through doSearch. doSearch stores
 * the query in searchKey and observes a fresh LiveData for the results. Load-more reuses searchKey
 * with the page kept in the view model. Back first leaves the results view through a view-model
 * flag, and only then closes the screen.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.SearchAdapter;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.bean.HotSearch;
import com.ellevan.ponovel.bean.db.DbSearch;
import com.ellevan.ponovel.databinding.ActivitySearchBinding;
import com.ellevan.ponovel.utils.CommonUtils;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.view.MyLoadMoreView;
import com.ellevan.ponovel.viewmodel.SearchViewModel;

import java.util.List;

//搜索界面
public class SearchActivity extends SimplyBaseActivity<SearchViewModel, ActivitySearchBinding> implements TextView.OnEditorActionListener {


    /**
     * The last submitted query, reused by load-more and by the error retry; it stays null until
     * doSearch has accepted a key.
     */
    private String searchKey;

    private SearchAdapter adapter;

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false, 0f).init();
        ImmersionBar.setStatusBarView(this, bindingView.topView);
        bindingView.setViewmodel(viewModel);
        // Needed so the layout's bound view-model LiveData values update the views.
        bindingView.setLifecycleOwner(this);
        initRecycView();
        initView();
        viewModel.loadData();
        // Retrying from the error view resets the progress, empty and error views and re-runs the
        // last query.
        bindingView.llError.setOnClickListener(view -> {
            bindingView.progressBar.setVisibility(View.VISIBLE);
            bindingView.llEmpty.llEmpty.setVisibility(View.GONE);
            bindingView.llError.setVisibility(View.GONE);
            doSearch(searchKey);
        });
    }

    private void initRecycView() {
        adapter = new SearchAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setLoadingMoreView(new MyLoadMoreView(this));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setOnLoadMoreListener(() -> {
            viewModel.setPage(viewModel.getPage() + 1);
            // Each load-more observes the new LiveData that loadMoreSearch returns. A page of
            // fewer than 10 items, for example 4, closes paging. A null result moves the page back
            // by one, so the next attempt asks for the same page.
            viewModel.loadMoreSearch(searchKey).observe(SearchActivity.this, list -> {
                if (list != null) {
                    adapter.addData(list);
                    if (list.size()<10){
                        bindingView.recyclerView.loadMoreEnd();
                    }else {
                        bindingView.recyclerView.loadMoreComplete();
                    }
                } else {
                    viewModel.setPage(viewModel.getPage() - 1);
                    bindingView.recyclerView.loadMoreFail();
                }
            });
        });

    }

    private void initView() {
        // Focuses the field and raises the keyboard as soon as the screen opens.
        CommonUtils.showSoftInputFromWindow(this, bindingView.edit);
        bindingView.back.setOnClickListener(view -> onBackPressed());
        bindingView.tvSearch.setOnClickListener(view -> {
            String s = bindingView.edit.getText().toString();
            doSearch(s);
        });
        bindingView.imgDet.setOnClickListener(view -> {
            // Only the view model is called here; the chips are rebuilt by the history observer
            // registered below.
            viewModel.delSearchHistory();
        });
        bindingView.imgClose.setOnClickListener(view -> {
            bindingView.edit.setText("");
        });
        viewModel.getHistoryBeans().observe(this, this::setHistoryListData);
        viewModel.getHotBeans().observe(this, this::setHotListData);
        bindingView.edit.setOnEditorActionListener(this);
        bindingView.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the no-results view. watchSearch still receives every
                // change, including the empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    bindingView.llEmpty.llEmpty.setVisibility(View.GONE);
                }

                viewModel.watchSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Rebuilds the hot-search chips from scratch on each emission. An entry with is_hot equal to 1
     * gets the separate hot layout. Each chip's tag holds the book id. A tap saves the chip text
     * into search history and opens that book's detail page, and does nothing if the tag is null.
     */
    private void setHotListData(List<HotSearch.Hot> list) {

        bindingView.fluidHot.removeAllViews();
        bindingView.fluidHot.setGravity(Gravity.TOP);
        bindingView.fluidHot.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View tv;
            if (list.get(i).is_hot == 1) {
                tv = View.inflate(this, R.layout.item_fluid_hot_hot, null);
            } else {
                tv = View.inflate(this, R.layout.item_fluid_hot, null);
            }
            TextView textView = tv.findViewById(R.id.tv);
            textView.setText(list.get(i).name);
            textView.setTextColor(Color.parseColor("#ccffffff"));
            bindingView.fluidHot.addView(tv);
            textView.setTag(list.get(i).bid);
            textView.setOnClickListener(v -> {
                Integer bid = (Integer) textView.getTag();
                if (bid == null) return;
                viewModel.addSearchHistory(textView.getText().toString());
                BookDetailActivity.go(this, bid);
            });
        }
    }

    /**
     * Rebuilds the history chips. Tapping one runs the search again with the chip's text, which
     * also fills the field.
     */
    private void setHistoryListData(List<DbSearch> list) {
        bindingView.fluidHistory.removeAllViews();
        bindingView.fluidHistory.setGravity(Gravity.TOP);
        bindingView.fluidHistory.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View tv = View.inflate(this, R.layout.item_fluid_hot, null);

            TextView textView = tv.findViewById(R.id.tv);

            textView.setText(list.get(i).getName());
            textView.setTextColor(Color.parseColor("#ccffffff"));
            bindingView.fluidHistory.addView(tv);
            textView.setOnClickListener(v -> {
                doSearch(textView.getText().toString());
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Treats search, done, go, next and send IME actions, and a hardware Enter key-down, as a
        // submit. Returning true consumes the event; any other action is left to the system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
            String key = bindingView.edit.getText().toString();
            // An empty field submits the hint text shown in it.
            if (TextUtils.isEmpty(key)) {
                key = bindingView.edit.getHint().toString();
            }
            doSearch(key);
            return true;
        }
        return false;
    }

    /**
     * An empty key falls back to the view model's searchHint. If that is null too, nothing happens
     * and searchKey keeps its old value.
     */
    private void doSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            key = viewModel.searchHint.getValue();
        }
        if (key == null) return;
        searchKey = key;

        // Clearing and then appending puts the query in the field with the cursor after its last
        // character.
        bindingView.edit.setText("");
        bindingView.edit.append(searchKey);
        bindingView.progressBar.setVisibility(View.VISIBLE);
        bindingView.llEmpty.llEmpty.setVisibility(View.GONE);
        bindingView.llError.setVisibility(View.GONE);
        // Empties the old results before the new request, so stale rows are not shown under the
        // progress bar.
        adapter.setNewData(null);
        //搜索
        viewModel.doSearch(key).observe(SearchActivity.this, list -> {
            if (list != null) {
                if (list.size() == 0) {
                    bindingView.llEmpty.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    // The highlight string is set before the data, so the new rows are bound with
                    // it.
                    adapter.setHitString(searchKey);
                    adapter.setNewData(list);
                    if (list.size() < 10) {
                        bindingView.recyclerView.loadMoreEnd();
                    }
                }
            } else {
                bindingView.llError.setVisibility(View.VISIBLE);
            }
            // Hidden for every outcome: results, no results or error.
            bindingView.progressBar.setVisibility(View.GONE);

        });
    }

    @Override
    public void onBackPressed() {
        // While results or the no-results view are showing, back returns to the history and hot
        // view instead of closing the screen.
        if (viewModel.isShowSearch() || bindingView.llEmpty.llEmpty.isShown()) {
            viewModel.setIsShowSearchResult(false);
            bindingView.llEmpty.llEmpty.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public int setContent() {
        // Supplies the layout that SimplyBaseActivity inflates.
        return R.layout.activity_search;
    }


}
