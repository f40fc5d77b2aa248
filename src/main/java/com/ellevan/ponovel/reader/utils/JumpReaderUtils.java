/*
 * Routes requests to open a book to one of two reader activities, chosen by the turn mode from
 * SettingsManager. It also switches an open book from one reader to the other. The switch methods
 * store the chapter list in ReaderModelHelper by book id, then start the other activity with the
 * book, a switch flag and a position extra. The smooth reader gets paragraph text as that
 * position, and the scroll reader gets a paragraph index.
 */
package com.ellevan.ponovel.reader.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.ReaderScrollActivity;
import com.ellevan.ponovel.activity.ReaderSmoothActivity;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.reader.ReaderModelHelper;
import com.ellevan.ponovel.reader.SettingsManager;
import com.ellevan.ponovel.utils.OnClickUtils;

import java.util.ArrayList;

public class JumpReaderUtils {
    // turn mode 4 opens the scrolling reader
    public static void openBook(Context context, BookBean bookBean) {
        if (SettingsManager.getInstance().getTurnMode() == 4) {
            ReaderScrollActivity.openBook(context,bookBean);
        } else {
            ReaderSmoothActivity.openBook(context,bookBean);
        }
    }

    /**
     * Opens by book id alone, passing 0 as pid.
     */
    public static void openBook(FragmentActivity context, int bid) {
        if (SettingsManager.getInstance().getTurnMode() == 4) {
            ReaderScrollActivity.openBook(context,bid,0);
        } else {
            ReaderSmoothActivity.openBook(context,bid,0);
        }
    }
    /**
     * pid is passed unchanged to whichever reader is chosen.
     */
    public static void openBook(FragmentActivity context, int bid,int pid) {
        if (SettingsManager.getInstance().getTurnMode() == 4) {
            ReaderScrollActivity.openBook(context,bid,pid);
        } else {
            ReaderSmoothActivity.openBook(context,bid,pid);
        }
    }

    /**
     * Same mode choice, delegating to each reader's openBookIgnoreRecord.
     */
    public static void openBookIgnoreRecord(Context context, BookBean bookBean) {
        if (SettingsManager.getInstance().getTurnMode() == 4) {
            ReaderScrollActivity.openBookIgnoreRecord(context,bookBean);
        } else {
            ReaderSmoothActivity.openBookIgnoreRecord(context,bookBean);
        }
    }

    public static void changeReaderModeToSmooth(Activity context, BookBean book, ArrayList<ChapterBean> chapterBeans, String mParagraphContent) {
        // Returns without starting anything when isFastClick reports a rapid repeat tap.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        if(book == null){
            return;
        }
        // Sets pid on the caller's own BookBean before it goes into the intent, so the target
        // reader receives 0. reading_history must be non-null.
        book.reading_history.pid = 0;
        // The chapter list goes through ReaderModelHelper, not the intent, which carries only the
        // book, the flag and the position.
        ReaderModelHelper.getInstance().addChapterList(book.bid, chapterBeans);
        Intent intent = new Intent(context, ReaderSmoothActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, book);
        intent.putExtra(Constants.KEY_SWITCH_MODEL, true);
        intent.putExtra("paragraph_content", mParagraphContent);
        context.startActivity(intent);
        // Applies the app's own enter and exit animations instead of the default transition.
        context.overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);

    }

    public static void changeReaderModeToScroll(Activity context, BookBean book, ArrayList<ChapterBean> chapterBeans, int mParagraphPosition) {
        // Same guards and steps as the smooth switch, but it passes a paragraph index instead of
        // paragraph text.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        if(book == null){
            return;
        }
        book.reading_history.pid = 0;
        ReaderModelHelper.getInstance().addChapterList(book.bid, chapterBeans);
        Intent intent = new Intent(context, ReaderScrollActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, book);
        intent.putExtra(Constants.KEY_SWITCH_MODEL, true);
        intent.putExtra("paragraph_num", mParagraphPosition);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
    }

    /**
     * Bookmarks restore differently per reader: the scroll reader uses the mark's paragraph
     * number, the smooth reader its content text. dbBookMark must be non-null.
     */
    public static void openBookByBookMark(Context context, BookBean bookBean, DbBookMark dbBookMark) {
        if (SettingsManager.getInstance().getTurnMode() == 4) {
            ReaderScrollActivity.openBookByBookMark(context, bookBean, dbBookMark.getPNum());
        } else {
            ReaderSmoothActivity.openBookByBookMark(context, bookBean, dbBookMark.getContent());
        }
    }

}
