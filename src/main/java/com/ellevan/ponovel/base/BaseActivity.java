/*
 * Wraps every page layout in activity_base. setContentView(int) must run first, because it creates
 * the frame binding, the state switcher and the view model that the other methods use. Loading,
 * error and empty views are delegated to LoadStateViews. The loading dialog is dismissed in
 * onStop.
 */
package com.ellevan.ponovel.base;

import android.app.Dialog;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.databinding.ActivityBaseBinding;
import com.ellevan.ponovel.dialog.DialogUtils;
import com.ellevan.ponovel.utils.ClassUtil;
import com.ellevan.ponovel.view.NavBarRightButton;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Activity with the activity_base frame: a title bar with a back button and an optional right
 * button, and the page's own layout below it with loading, error and empty states. A page starts
 * in the loading state.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends ParentActivity {
    protected VM viewModel;
    protected SV bindingView;
    private ActivityBaseBinding mBaseBinding;
    private LoadStateViews states;
    private NavBarRightButton rightButton;
    private Dialog loadDialog;

    @Override
    public void setContentView(int layoutResID) {
        // The frame is inflated without a parent; its root becomes the activity's real content
        // view a few lines below.
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        // The container supplies layout params for the page root, which is added to it explicitly
        // on the next line.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        mBaseBinding.container.addView(bindingView.getRoot());
        super.setContentView(mBaseBinding.getRoot());
        // Registers viewTp with ImmersionBar as the view that stands in for the status bar.
        ImmersionBar.setStatusBarView(this, mBaseBinding.viewTp);
        mBaseBinding.back.setOnClickListener(v -> onBackPressed());
        // The page root is passed as the content view, so it is hidden whenever a state view
        // shows.
        states = new LoadStateViews(bindingView.getRoot(), mBaseBinding.vsLoading,
                mBaseBinding.vsErrorRefresh, mBaseBinding.vsEmpty);
        // Every page starts in the loading state and stays there until it calls showContentView,
        // showError or showEmptyView.
        showLoading();
        Class<VM> classViewModel = ClassUtil.getViewModel(this);
        // The view model is scoped to this activity; when ClassUtil returns null, viewModel stays
        // null.
        if (classViewModel != null) viewModel = new ViewModelProvider(this).get(classViewModel);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before setContentView, the title is ignored; super.setTitle is never called, so only the
        // frame's title text changes.
        if (mBaseBinding != null) {
            mBaseBinding.title.setText(title);
        }
    }

    protected void showLoading() {
        // Throws a NullPointerException if it is called before setContentView has created states.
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

    /**
     * Reloads the page after an error; pages that load data override it.
     */
    protected void onRefresh() {
    }

    public void setRightButton(NavBarRightButton button) {
        rightButton = button;
        showRightButton();
    }

    public void showRightButton() {
        // The chosen button is set on the frame binding; null, as in hideRightButton, clears it.
        mBaseBinding.setNavBarRightButton(rightButton);
    }

    public void hideRightButton() {
        // rightButton is kept, so a later showRightButton restores the last button.
        mBaseBinding.setNavBarRightButton(null);
    }

    public ImageButton getImageButon() {
        return mBaseBinding.btnRight;
    }

    public void setBackRes(int drawableRes) {
        mBaseBinding.back.setImageResource(drawableRes);
    }

    public void setBgColor(int color) {
        mBaseBinding.llRoot.setBackgroundColor(color);
    }

    public void showLoadingDialog() {
        // No dialog is shown on an activity that is finishing or destroyed, because its window can
        // no longer host one.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // At most one loading dialog shows at a time; a second call while it is open does nothing.
        if (loadDialog != null && loadDialog.isShowing()) {
            return;
        }
        loadDialog = DialogUtils.createProgressDialog(this, "", false, false);
        loadDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground dismisses any open loading dialog.
        cancelLoadingDialog();
    }
}
