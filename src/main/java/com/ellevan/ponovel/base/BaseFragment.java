/*
 * Builds every fragment page inside a frame layout. onCreateView calls the package-private
 * inflateBase hook, and attach puts the setContent() layout into the frame's container. attach
 * also creates the state switcher and the view model. So bindingView, states and viewModel are set
 * once onCreateView has run, and the state and background methods need that first.
 */
package com.ellevan.ponovel.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ellevan.ponovel.databinding.FragmentBaseBinding;
import com.ellevan.ponovel.dialog.DialogUtils;
import com.ellevan.ponovel.utils.ClassUtil;

/**
 * Fragment over fragment_base: the layout of setContent() with loading, error and empty states.
 * bindingView and viewModel are ready from onActivityCreated on; the page starts loading.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment {
    protected VM viewModel;
    protected SV bindingView;
    protected FragmentActivity activity;
    private RelativeLayout container;
    private LoadStateViews states;
    private Dialog loadDialog;

    public abstract int setContent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is stored here and later used as the context for the loading dialog.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // BaseNoBgFragment overrides inflateBase to use a different frame; attach is shared.
        return inflateBase(inflater, parent);
    }

    /**
     * Inflates the frame layout and puts the page into it; returns the frame's root.
     */
    View inflateBase(LayoutInflater inflater, ViewGroup parent) {
        // The frame takes parent's layout params but is not attached; the fragment manager adds
        // the returned root.
        FragmentBaseBinding base = FragmentBaseBinding.inflate(inflater, parent, false);
        attach(inflater, base.container, base.vsLoading, base.vsErrorRefresh, base.vsEmpty);
        return base.getRoot();
    }

    void attach(LayoutInflater inflater, RelativeLayout container, ViewStubProxy loading, ViewStubProxy error, ViewStubProxy empty) {
        this.container = container;
        // setContent() must return a layout id; its root is added to the container on the next
        // line.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), container, false);
        container.addView(bindingView.getRoot());
        // The page root is the content view, which is hidden while loading, error or empty shows.
        states = new LoadStateViews(bindingView.getRoot(), loading, error, empty);
        showLoading();
        Class<VM> classViewModel = ClassUtil.getViewModel(this);
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity; a
        // null class leaves viewModel null.
        if (classViewModel != null) viewModel = new ViewModelProvider(this).get(classViewModel);
    }

    protected void showLoading() {
        // Needs states, which exists only after onCreateView.
        states.showLoading();
    }

    protected void showContentView() {
        states.showContent();
    }

    /**
     * A tap on the error view calls onRefresh.
     */
    protected void showError() {
        states.showError(this::onRefresh);
    }

    protected void showEmptyView(int iconRes, String text) {
        states.showEmpty(iconRes, text);
    }

    protected void onRefresh() {
    }

    public void setBgColor(int color) {
        // container is null until the view has been created.
        container.setBackgroundColor(color);
    }

    public void showLoadingDialog() {
        // At most one loading dialog shows at a time.
        if (loadDialog != null && loadDialog.isShowing()) {
            return;
        }
        loadDialog = DialogUtils.createProgressDialog(activity, "", false, false);
        loadDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down.
        cancelLoadingDialog();
        super.onDestroyView();
    }
}
