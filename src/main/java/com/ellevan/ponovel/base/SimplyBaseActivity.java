/*
 * Base activity that sets up a data-bound layout and then gets a view model of the subclass's
 * generic type. In onCreate, DataBindingUtil.setContentView passes setContent() to the overridden
 * setContentView, which then runs initViewModel. As a result, bindingView and viewModel are both
 * set once super.onCreate returns. It also owns one loading dialog, which shows at most once at a
 * time and is dismissed in onStop.
 */
package com.ellevan.ponovel.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ellevan.ponovel.dialog.DialogUtils;
import com.ellevan.ponovel.utils.ClassUtil;

public abstract class SimplyBaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends ParentActivity {
    protected VM viewModel;
    protected SV bindingView;
    private Dialog loadDialog;

    // findViewById () находит View, соответствующее заданному идентификатору, и возвращает его.
    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Установите содержание, связанное с макетом через setContentView,
        bindingView = DataBindingUtil.setContentView(this, setContent());
    }

    //Разметка файла
    public abstract int setContent();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViewModel();
    }

    /**
     * Resolves the view model class through ClassUtil. When that yields null, viewModel stays
     * null, so subclasses must check it before use.
     */
    private void initViewModel() {
        Class<VM> classViewModel = ClassUtil.getViewModel(this);
        if (classViewModel != null) viewModel = new ViewModelProvider(this).get(classViewModel);
    }

    public void showLoadingDialog() {
        // Skips showing while the activity is finishing or destroyed, because a dialog cannot
        // attach to a window that is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadDialog != null && loadDialog.isShowing()) {//Если диалоговое окно уже показано
            return;
        }
        loadDialog = DialogUtils.createProgressDialog(this, "", false, false);//Создайте и покажите диалоговое окно
        loadDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {//Если диалоговое окно показано, закройте его
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
