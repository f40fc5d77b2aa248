package com.ellevan.ponovel.base;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.ellevan.ponovel.databinding.LayoutLoadingEmptyBinding;

/**
 * Switches a base page between its content and the loading, error and empty views, each inflated
 * from its stub the first time it shows.
 */
class LoadStateViews {
    private final View content;
    private final ViewStubProxy loading;
    private final ViewStubProxy error;
    private final ViewStubProxy empty;

    LoadStateViews(View content, ViewStubProxy loading, ViewStubProxy error, ViewStubProxy empty) {
        this.content = content;
        this.loading = loading;
        this.error = error;
        this.empty = empty;
    }

    void showLoading() {
        show(loading);
    }

    void showContent() {
        show(null);
    }

    /**
     * A tap on the error view runs retry.
     */
    void showError(Runnable retry) {
        show(error).setOnClickListener(v -> retry.run());
    }

    void showEmpty(int iconRes, String text) {
        show(empty);
        LayoutLoadingEmptyBinding binding = (LayoutLoadingEmptyBinding) empty.getBinding();
        binding.imgEmpty.setImageResource(iconRes);
        binding.tvEmpty.setText(text);
    }

    private View show(ViewStubProxy state) {
        content.setVisibility(state == null ? View.VISIBLE : View.GONE);
        for (ViewStubProxy stub : new ViewStubProxy[]{loading, error, empty}) {
            if (stub == state && !stub.isInflated()) {
                stub.getViewStub().inflate();
            }
            if (stub.isInflated()) {
                stub.getRoot().setVisibility(stub == state ? View.VISIBLE : View.GONE);
            }
        }
        return state == null ? content : state.getRoot();
    }
}
