/*
 * Reports an error in a chapter of a book. The book and chapter beans arrive as extras, the user
 * picks a category from a two-column grid and enters text, and submit is enabled only when both
 * are set. type and content are LiveData, and each observer recomputes isEable. The category is
 * stored 1-based, so 0 means none has been chosen. commit shows a loading dialog and observes the
 * LiveData returned by viewModel.commit, finishing the screen on its emission.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.FeedbackErrorAdapter;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.databinding.ActivityBookFeedbackBinding;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.FeedbackErrorViewModel;

public class FeedbackErrorActivity extends SimplyBaseActivity<FeedbackErrorViewModel, ActivityBookFeedbackBinding> {

    /**
     * Both beans travel as Serializable extras under the keys "book" and "chapter", and onCreate
     * casts them back.
     */
    public static void go(Context context, BookBean bean, ChapterBean bean1) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, FeedbackErrorActivity.class);
        intent.putExtra("book", bean);
        intent.putExtra("chapter", bean1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0f)
                .init();
        bindingView.title.setText("Сообщить  об ошибке");
        bindingView.back.setOnClickListener(v -> onBackPressed());
        Intent intent = getIntent();
        if (intent != null) {
            BookBean book = (BookBean) intent.getSerializableExtra("book");
            ChapterBean chapter = (ChapterBean) intent.getSerializableExtra("chapter");
            viewModel.bookBean = book;
            viewModel.chapterBean = chapter;
        }
        // A lifecycle owner is required for the LiveData used in the layout binding (such as
        // isEable) to update the views; without it those bindings would stay at their initial
        // values.
        bindingView.setLifecycleOwner(this);
        bindingView.setViewmodel(viewModel);
        initRecycleView();
        // Together the two observers enforce one rule from both sides: enabled only when type is
        // non-zero and content is non-empty. For example, with type 3 and content "" the button is
        // disabled, and typing any text turns it on.
        viewModel.type.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 0 && !TextUtils.isEmpty(viewModel.content.getValue())) {
                    viewModel.isEable.setValue(true);
                } else {
                    viewModel.isEable.setValue(false);
                }
            }
        });
        viewModel.content.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s) && viewModel.type.getValue() != 0) {
                    viewModel.isEable.setValue(true);
                } else {
                    viewModel.isEable.setValue(false);
                }
            }
        });
    }

    private void initRecycleView() {
        // The grid lays out the categories in two columns.
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        FeedbackErrorAdapter adapter = new FeedbackErrorAdapter(this);
        bindingView.recyc.setLayoutManager(linearLayoutManager);
        bindingView.recyc.setAdapter(adapter);
        adapter.setNewData(viewModel.cates);
        // Position 0 is stored as type 1, which keeps 0 free to mean no choice. clearCheck runs
        // before the tapped category is marked, so only that category ends up checked; the reverse
        // order would clear it again.
        bindingView.recyc.setOnItemClickListener((view, position) -> {
            viewModel.type.setValue(position + 1);
            viewModel.clearCheck();
            viewModel.cates.get(position).isChecked.setValue(true);
        });
    }

    /**
     * The emitted value b is not read; any emission closes the dialog, shows the confirmation
     * toast and finishes the screen.
     */
    public void commit(View view) {
        showLoadingDialog();
        viewModel.commit().observe(this, b -> {
            cancelLoadingDialog();
            ToastUtils.showShort("Подтверждено");
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setContent() {
        return R.layout.activity_book_feedback;
    }

}
