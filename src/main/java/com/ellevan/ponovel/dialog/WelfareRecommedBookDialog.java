/*
 * Shows a dialog with a vertical list of recommended books; tapping a book opens its detail page,
 * and the exit button closes the dialog. The binding is created in the constructor, while the list
 * adapter is built and filled in onCreate.
 */
package com.ellevan.ponovel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.adapter.WelfareRecommedBookAdapter;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.DialogWelfareRecommedBookBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

import java.util.List;

public class WelfareRecommedBookDialog extends Dialog {

    private DialogWelfareRecommedBookBinding binding;
    /**
     * This is kept as an Activity because both the adapter and BookDetailActivity.go are given it.
     */
    private Activity context;
    public List<BookInfoBean> recom_books;

    public WelfareRecommedBookDialog(Activity context, List<BookInfoBean> recom_books) {
        super(context, R.style.Dialog);
        this.recom_books = recom_books;
        this.context = context;
        init();
    }

    private void init() {
        binding = DialogWelfareRecommedBookBinding.inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);
        // Exit only dismisses the dialog; it does not involve any confirm callback.
        binding.btnExit.setOnClickListener(v -> dismiss());
    }

    public void setConfirmCallback(ConfirmCallback callback) {
        binding.setCallback(callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        WelfareRecommedBookAdapter recommedBookAdapter = new WelfareRecommedBookAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(recommedBookAdapter);
        // The list is taken from the public field at onCreate time, so replacing recom_books
        // before the dialog is first shown changes what it displays.
        recommedBookAdapter.setNewData(recom_books);
        // The item is looked up by position in the adapter's current data, which is the
        // recom_books list set just above.
        binding.recyclerView.setOnItemClickListener((view, position) -> BookDetailActivity.go(context, recommedBookAdapter.getItemData(position)));
    }
}
