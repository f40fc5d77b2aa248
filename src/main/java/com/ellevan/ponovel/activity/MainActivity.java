/*
 * Hosts the four bottom tabs as fragments in one container and routes incoming intents to the
 * book, reader, web, pay or author screens. Tabs are switched by hiding the current fragment and
 * showing the chosen one, or adding it on first use. onCreate sets things up in a fixed order: it
 * handles the intent, fills the fragment array, binds the view model, registers the tab-change
 * listeners, restores the saved tab, and starts a version check. When no newer version exists,
 * that check goes on to show an in-app action dialog. currentId is the state that switchFragment,
 * onMyRadioClick and onSaveInstanceState share, and initFragment must fill fragments before any
 * tab is selected.
 */
package com.ellevan.ponovel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.databinding.ActivityMainBinding;
import com.ellevan.ponovel.dialog.AppActionDialog;
import com.ellevan.ponovel.dialog.UpdateDialog;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.fragment.BookCityFragment;
import com.ellevan.ponovel.fragment.BookShelfFragment;
import com.ellevan.ponovel.fragment.MyFragment;
import com.ellevan.ponovel.fragment.TaskFragment;
import com.ellevan.ponovel.pay.CheckPurchaseUtils;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.reader.utils.ReaderReportTimerUtil;
import com.ellevan.ponovel.reader.utils.ScreenUtils;
import com.ellevan.ponovel.utils.CommonUtils;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.view.CheckableFrameLayout;
import com.ellevan.ponovel.viewmodel.MainViewModel;
import com.ellevan.ponovel.viewmodel.NewVersionViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * 首页
 */
public class MainActivity extends SimplyBaseActivity<MainViewModel, ActivityMainBinding>  {

    /**
     * Order matters: index i here matches fragments[i], the tabs array in onCreate and the
     * switchFragment indices in onMyRadioClick, and each class's simple name is its fragment tag.
     */
    private static final Class[] fragmentClasses = new Class[]{BookShelfFragment.class, BookCityFragment.class, TaskFragment.class, MyFragment.class};
    /**
     * Bundle key under which onSaveInstanceState stores currentId and onCreate reads it back.
     */
    private static final String SAVED_CURRENT_ID = "currentId";
    /** Hosts of the app's own pages; a link from outside opens only these in the in-app browser, which sends the sign-in token. */
    private static final List<String> OWN_HOSTS = Arrays.asList("m.reader.example", "m.reader-app.example", "m.novel-site.example", "m.bookapp.example");
    private NewVersionViewModel newVersionViewModel;

    /**
     * CLEAR_TOP finishes the activities above an existing MainActivity, and SINGLE_TOP hands this
     * intent to onNewIntent instead of creating another instance, so handlerIntent still runs on
     * it.
     */
    public static void popOut(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Filled by initFragment with fragments the FragmentManager restored by tag after recreation,
     * or with new instances.
     */
    private final Fragment[] fragments = new Fragment[fragmentClasses.length];
    /**
     * Index into fragments of the visible tab; starting at 0 means the first switch tries to hide
     * fragments[0], which is skipped while that fragment isn't added.
     */
    private int currentId = 0;
    private ImmersionBar mImmersionBar;
    /**
     * 再按一次退出
     */
    private long exitTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false,0F);
        mImmersionBar.init();
        // The intent is handled before the tabs are built, so a link or extras open their target
        // screen on top of this one.
        handlerIntent(getIntent());
        initFragment();
        bindingView.setLifecycleOwner(this);
        bindingView.setMainViewModel(viewModel);
        navBarIndexListener();
        ReaderReportTimerUtil.checkDate();
        // Indices match fragmentClasses: 0 bookshelf, 1 book city, 2 task, 3 my.
        View[] tabs = {bindingView.radBookshelf, bindingView.radBook, bindingView.radTask, bindingView.radMy};
        int savedId = savedInstanceState != null ? savedInstanceState.getInt(SAVED_CURRENT_ID, 0) : 0;
        // Going through onMyRadioClick keeps the checked tab and the visible fragment in step;
        // savedId is 0 when nothing was saved.
        onMyRadioClick(tabs[savedId]); //恢复保存的标签，第一次创建的时候选定第一个
        viewModel.uploadFirebaseToken();
        // Measures the tab bar after the first layout pass, when it has a real height, and stores
        // tab height plus bottom bar height in viewModel.bottomH. The listener then removes itself
        // so later layouts don't recompute it.
        bindingView.rgTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int viewH = bindingView.rgTab.getHeight();
                        int barH = ScreenUtils.getBottomStatusHeight(MainActivity.this);
                        DebugUtil.debug("barH--" + barH);
                        viewModel.bottomH = viewH + barH;
                        bindingView.rgTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        // Runs last; its observer leads to checkAction when no update is pending.
        observeNewVersion();
        viewModel.loadAppSet();
    }

    /**
     * Returns the bar configured in onCreate, and otherwise lazily creates one with a white
     * navigation bar.
     */
    public ImmersionBar getImmersionBar() {
        if(mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this)
                    .navigationBarColor(R.color.white);
        }
        return mImmersionBar;
    }



    /**
     * For each tab, reuses the fragment restored under its class-name tag, or else instantiates
     * the class by reflection and falls back to a plain Fragment if that throws. Every fragment
     * already added is hidden, so after recreation tabs don't overlap and only the one
     * switchFragment shows stays visible.
     */
    private void initFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentClasses.length; i++) {
            fragments[i] = supportFragmentManager.findFragmentByTag(fragmentClasses[i].getSimpleName());
            if (fragments[i] == null) {
                try {
                    fragments[i] = (Fragment) fragmentClasses[i].newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    fragments[i] = new Fragment();
                }
            }
            if (fragments[i].isAdded()) {
                supportFragmentManager.beginTransaction().hide(fragments[i]).commitAllowingStateLoss();
            }
        }

    }


    /**
     * Hides the current fragment and shows the target in one transaction, adding it under its
     * class-name tag on first use so initFragment can find it later. commitAllowingStateLoss lets
     * this run even after state was saved. For example, going from 0 to 2 the first time hides
     * fragments[0], adds fragments[2] to fragment_container tagged "TaskFragment", and sets
     * currentId to 2.
     */
    private void switchFragment(int to) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragmentFrom = fragments[currentId];
        if (fragmentFrom != null) {
            if (fragmentFrom.isAdded()) {
                fragmentTransaction.hide(fragmentFrom);
            }
        }
        Fragment fragmentTo = fragments[to];
        if (fragmentTo.isAdded()) {
            fragmentTransaction.show(fragmentTo);
        } else {
            fragmentTransaction.add(R.id.fragment_container, fragmentTo, fragmentClasses[to].getSimpleName());
        }

        fragmentTransaction.commitAllowingStateLoss();
        currentId = to;
    }


    /**
     * Handles clicks on the four tabs and direct calls from this class. It ignores views that
     * aren't CheckableFrameLayout and a tab that is already checked, so a repeat tap builds no
     * transaction. Otherwise it unchecks all four, checks this one and maps its view id to a
     * fragment index.
     */
    public void onMyRadioClick(View view) {
        if (!(view instanceof CheckableFrameLayout)) {
            return;
        }

        CheckableFrameLayout radioBtn = (CheckableFrameLayout) view;
        if (radioBtn.isChecked()) {
            return;
        }
        bindingView.radBook.setChecked(false);
        bindingView.radBookshelf.setChecked(false);
        bindingView.radTask.setChecked(false);
        bindingView.radMy.setChecked(false);
        radioBtn.setChecked(true);
        switch (view.getId()) {
            case R.id.rad_bookshelf:
                switchFragment(0);
                break;
            case R.id.rad_book:
                switchFragment(1);
                break;
            case R.id.rad_task:
                switchFragment(2);
                break;
            case R.id.rad_my:
                switchFragment(3);
                break;
        }

    }

    /**
     * 监听NavBar
     */
    private void navBarIndexListener() {
        // A navBarIndex of 0 selects the book city tab (radBook), which is fragment index 1, not
        // 0.
        viewModel.navBarIndex.observe(this, index -> {
            if (index == 0) {
                onMyRadioClick(bindingView.radBook);
            }
        });

        // Bus codes are not fragment indices: 1 selects book city, 2 the bookshelf (index 0), 3
        // task and 4 my; other values are ignored.
        LiveEventBus.get("changeTab", Integer.class)
                .observe(this, integer -> {
                   if (integer == 1) { //tab推荐
                       onMyRadioClick(bindingView.radBook);
                   } else if (integer == 2) { //书架
                       onMyRadioClick(bindingView.radBookshelf);
                   } else if (integer == 3) { //任务
                       onMyRadioClick(bindingView.radTask);
                   } else if (integer == 4) { //我的
                       onMyRadioClick(bindingView.radMy);
                   }
                });
    }

    /**
     *新版本判断
     */
    private void observeNewVersion() {
        // Obtained through ViewModelProvider scoped to this activity, so the same instance
        // survives configuration changes.
        newVersionViewModel = new ViewModelProvider(this).get(NewVersionViewModel.class);
        newVersionViewModel.newVersion.observe(this, updateInfo -> {
            Logger.d(updateInfo);
            // No dialog when the server version is not newer; for example, a version_code of 12
            // with 12 installed goes straight to checkAction, so the action dialog only follows a
            // check with no update.
            if (updateInfo.version_code <= CommonUtils.getVersionCode(MainActivity.this)) {
                checkAction();
                return;
            }

            UpdateDialog updateDialogdialog = new UpdateDialog(MainActivity.this, updateInfo);
            updateDialogdialog.show();
            // Positive opens the store page and closes the dialog only when autoup is 0, so with
            // autoup 1 it stays up after the jump.
            updateDialogdialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void negative(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void positive(Dialog dialog1) {

                    CommonUtils.jumpGooglePlay(MainActivity.this,updateInfo.store_url);
                    if (updateInfo.autoup == 0) {
                        dialog1.dismiss();
                    }
                }
            });

            // With autoup 1, the back key and outside taps no longer cancel the dialog.
            if (updateInfo.autoup == 1) {
                updateDialogdialog.setCancelable(false);
                updateDialogdialog.setCanceledOnTouchOutside(false);
            }

        });

        // The observer is registered above before the check starts, so the result reaches it.
        newVersionViewModel.checkVersion();
    }

    /**
     * 检查action
     */
    private void checkAction() {
        // Does nothing when the bean is null or action_type is 0. Otherwise it loads thumb into
        // imgAction and shows AppActionDialog only once the bitmap is ready, passing that bitmap
        // in.
        viewModel.getActionBean().observe(this, actionBean -> {
            if(actionBean == null || actionBean.action_type == 0) {
                return;
            }
            Glide.with(MainActivity.this)
                    .asBitmap()
                    .load(actionBean.thumb)
                    .into(new BitmapImageViewTarget(bindingView.imgAction) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);
                            AppActionDialog appActionDialog = new AppActionDialog(MainActivity.this,actionBean,resource);
                            appActionDialog.show();

                        }

                        @Override
                        public void onDestroy() {
                            super.onDestroy();

                        }
                    });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A purchase check runs on every resume, including after returning from other screens.
        CheckPurchaseUtils checkPurchaseUtils = new CheckPurchaseUtils(this);
        checkPurchaseUtils.checePurchases();
    }

    @Override
    public int setContent() {
        return R.layout.activity_main;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate reselect the same tab after recreation.
        outState.putInt(SAVED_CURRENT_ID, currentId);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double press to exit. A back press more than 2000 ms after the last recorded one shows
        // the toast and records the time, and a press within 2000 ms calls onBackPressed. For
        // example, with exitTime 0, a press at 10000 shows the toast; a press at 11500 (1500 ms
        // later) exits. Both paths return true, so the default back handling is skipped.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showToast("Нажмите еще раз для выхода");
                exitTime = System.currentTimeMillis();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlerIntent(intent);
    }

    /**
     * 处理跳转
     */
    private void handlerIntent(Intent data) {
        // A data URI takes priority, and extras are read only when there is none.
        Uri targetUrl = data.getData();
        if(targetUrl != null) {
            DebugUtil.debug("targetUrl-->" + targetUrl.toString());
           handleUri(targetUrl);
        } else {
            if (data.getExtras() != null) {
                // Logs every extra, then routes on the type string: 2 book detail, 3 reader, 4 web
                // page, 6 pay, 8 author; other types do nothing.
                if (data.hasExtra("type")) {
                    Set<String> keys = data.getExtras().keySet();
                    for (String key : keys) {
                        DebugUtil.debug("Key: " + key + " Value: " +  data.getExtras().get(key));
                    }
                    String type = (String) data.getExtras().get("type");
                     if(type == null) {return;}
                     switch (type) {
                         case "2":
                             // A missing or non-numeric bid is caught and swallowed, so nothing
                             // opens.
                             try {
                                 int bid = Integer.parseInt((String) data.getExtras().get("bid"));
                                 BookDetailActivity.go(MainActivity.this, bid);
                             } catch (Exception exception) {
                             }
                             break;
                         case "3":
                             try {
                                 int bid = Integer.parseInt((String) data.getExtras().get("bid"));
                                 JumpReaderUtils.openBook(this,bid);
                             } catch (Exception exception) {
                             }
                             break;
                         case "4":
                             String targetUrlStr = (String) data.getExtras().get("url");
                             // Only https URLs on a host in OWN_HOSTS are opened.
                             if (isOwnPage(targetUrlStr))
                                 WebActivity.go(MainActivity.this,targetUrlStr, "");
                             break;
                         case "6":
                             PayActivity.go(MainActivity.this);
                             break;
                         case "8":
                             try {
                                 // The author id is read from the same "bid" key the book cases
                                 // use.
                                 int authorId = Integer.parseInt((String) data.getExtras().get("bid"));
                                 AuthorDetailActivity.go(MainActivity.this, authorId);
                             } catch (Exception exception) { }
                             break;

                     }

                }
            }
        }

    }

    /**
     * Uses the same type codes as the extras path, read from query parameters. A non-empty ag_id
     * is bound through the view model before routing, but only when type is present.
     */
    private void handleUri(Uri uri) {
        DebugUtil.debug("deeplin--handleUri");
        String type = uri.getQueryParameter("type");
        if(type == null) {return;}
        String agid = uri.getQueryParameter("ag_id");
        if(!TextUtils.isEmpty(agid)) {
            viewModel.bindAgid(agid);
        }
        switch (type) {
            case "2":
                try {
                    int bid = Integer.parseInt(uri.getQueryParameter("bid"));
                    BookDetailActivity.go(MainActivity.this, bid);
                } catch (Exception exception) {
                }
                break;
            case "3":
                try {
                    String bid = uri.getQueryParameter("bid");
                    String cnum = uri.getQueryParameter("cnum");
                    // A missing chapter number defaults to 0; for example, type=3&bid=57 opens
                    // book 57 at chapter 0, and a non-numeric bid or cnum opens nothing.
                    if(TextUtils.isEmpty(cnum)) {
                        cnum = "0";
                    }
                    JumpReaderUtils.openBook(this,Integer.parseInt(bid), Integer.parseInt(cnum));
                } catch (Exception exception) {
                }
                break;
            case "4":
                String targetUrlStr = uri.getQueryParameter("url");
                if (isOwnPage(targetUrlStr))
                    WebActivity.go(MainActivity.this,targetUrlStr, "");
                break;
            case "6":
                PayActivity.go(MainActivity.this);
                break;
            case "8":
                try {
                    int authorId = Integer.parseInt(uri.getQueryParameter("bid"));
                    AuthorDetailActivity.go(MainActivity.this, authorId);
                } catch (Exception exception) { }
                break;
        }
    }

    private static boolean isOwnPage(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        return uri != null && "https".equals(uri.getScheme()) && OWN_HOSTS.contains(uri.getHost());
    }
}
