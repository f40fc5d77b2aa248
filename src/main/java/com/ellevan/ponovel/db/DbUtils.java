/*
 * Wraps the greenDAO session's three DAOs to store search history, purchase records and reading
 * bookmarks. The constructor takes each DAO from the shared GrennDBHelper singleton, so every
 * DbUtils instance works on the same database. The inserting methods catch only
 * SQLiteFullException and show a toast, so other errors reach the caller. Search entries are keyed
 * by name and bookmarks by book, chapter and page number, so adding either one again updates the
 * stored row instead of duplicating it.
 */
package com.ellevan.ponovel.db;

import android.content.Context;
import android.database.sqlite.SQLiteFullException;

import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.bean.db.DbPurchase;
import com.ellevan.ponovel.bean.db.DbSearch;
import com.ellevan.ponovel.utils.StringUtils;
import com.ellevan.ponovel.utils.ToastUtils;

import java.util.List;

public class DbUtils {
    /**
     * Cap on the rows that getSearchRecord returns; older rows stay stored until clearSearchRecord
     * runs.
     */
    private static final int MAX_HISTORY_SEARCH_LENGTH = 10;

    private final DbSearchDao searchDao;
    private final DbPurchaseDao purchaseDao;
    private final DbBookMarkDao bookMarkDao;

    public DbUtils(Context context) {
        searchDao = GrennDBHelper.getInstance(context).getDbSearchDao();
        purchaseDao = GrennDBHelper.getInstance(context).getDbPurchaseDao();
        bookMarkDao = GrennDBHelper.getInstance(context).getDbBookMarkDao();
    }

    public void addSearch(DbSearch dbSearch) {
        if (dbSearch == null) {
            return;
        }
        try {
            // Looks up an entry with the same name; unique() returns null when there is none, so a
            // repeated search only refreshes its timestamp. For example, searching the same name
            // twice leaves one row whose time is that of the second search.
            DbSearch search = searchDao.queryBuilder()
                    .where(DbSearchDao.Properties.Name.eq(dbSearch.getName()))
                    .unique();
            long time = System.currentTimeMillis();
            if (search == null) {
                dbSearch.setTime(time);
                searchDao.insert(dbSearch);
            } else {
                search.setTime(time);
                searchDao.update(search);
            }
        } catch (SQLiteFullException e) {
            ToastUtils.showShort("На телефоне не хватает памяти！");
        }
    }

    public void clearSearchRecord() {
        // Loads every row, then deletes them all in one transaction.
        List<DbSearch> list = searchDao.queryBuilder().build().list();
        searchDao.deleteInTx(list);
    }

    public List<DbSearch> getSearchRecord() {
        // Returns the newest rows first by time, at most ten of them: with twelve stored searches,
        // the two oldest are left out.
        return searchDao.queryBuilder().orderDesc(DbSearchDao.Properties.Time).limit(MAX_HISTORY_SEARCH_LENGTH).build().list();
    }


    public void addPurchase(DbPurchase dbPurchase) {
        if (dbPurchase == null) {
            return;
        }
        try {
            // Inserted as given with no duplicate check, unlike searches and bookmarks.
            purchaseDao.insert(dbPurchase);
        } catch (SQLiteFullException e) {
            ToastUtils.showShort("На телефоне не хватает памяти！");
        }
    }

    public List<DbPurchase> getPurchaseList() {
        return purchaseDao.queryBuilder().build().list();
    }

    public void deletePurchase(DbPurchase dbPurchase) {
        purchaseDao.delete(dbPurchase);
    }



    //--------------------------------书签----------------------------------------

    public void addBookMark(DbBookMark dbBookMark) {
        if (dbBookMark == null) {
            return;
        }
        try {
            // A bookmark is identified by book id, chapter id and page number together; a match
            // turns this call into an overwrite of that row.
            DbBookMark book = bookMarkDao.queryBuilder().where(
                    DbBookMarkDao.Properties.Bid.eq(dbBookMark.getBid()),
                    DbBookMarkDao.Properties.Cid.eq(dbBookMark.getCid()),
                    DbBookMarkDao.Properties.PNum.eq(dbBookMark.getPNum())
            ).unique();

            if (book == null) {
                bookMarkDao.insert(dbBookMark);
            } else {
                // Copying the stored primary key onto the incoming object makes update() replace
                // the existing row with the new content.
                dbBookMark.set_id(book.get_id());
                bookMarkDao.update(dbBookMark);
            }
        } catch (SQLiteFullException e) {
            ToastUtils.showShort("На телефоне не хватает памяти足！");
        }
    }

    /**
     * Deletes the bookmark at this exact book, chapter and page position and reports whether one
     * existed.
     */
    public boolean deleteBookMark(int bid, int cid, int pNum) {
        DbBookMark dbBookMark = bookMarkDao.queryBuilder().where(
                DbBookMarkDao.Properties.Bid.eq(bid),
                DbBookMarkDao.Properties.Cid.eq(cid),
                DbBookMarkDao.Properties.PNum.eq(pNum)
        ).unique();
        if (dbBookMark != null) {
            bookMarkDao.delete(dbBookMark);
            return true;
        }
        return false;
    }

    public List<DbBookMark> getBookMarkRecord(int bid) {
        // Returns all bookmarks of one book, highest chapter id first.
        return bookMarkDao.queryBuilder()
                .orderDesc(DbBookMarkDao.Properties.Cid)
                .where(DbBookMarkDao.Properties.Bid.eq(bid))
                .build().list();
    }

    public List<DbBookMark> getChapterBookMarkRecord(int bid, int cid) {
        return bookMarkDao.queryBuilder()
                .orderDesc(DbBookMarkDao.Properties.Cid)
                .where(DbBookMarkDao.Properties.Bid.eq(bid),
                        DbBookMarkDao.Properties.Cid.eq(cid))
                .build().list();
    }

    /**
     * Compares content after applying StringUtils.trimEnd to both sides and deletes only the first
     * bookmark in the chapter that matches. With isEqual true, the stored text must end with the
     * given text; otherwise it must equal it or start with it. Deletion goes through the
     * position-based overload, so the result is true once a match is removed and false when
     * nothing matches.
     */
    public boolean deleteBookMark(int bid, int cid, String content, boolean isEqual) {
        List<DbBookMark> list = bookMarkDao.queryBuilder()
                .where(DbBookMarkDao.Properties.Bid.eq(bid),
                        DbBookMarkDao.Properties.Cid.eq(cid)).build().list();
        if (isEqual) {
            for (DbBookMark dbBookMark : list) {
                if (StringUtils.trimEnd(dbBookMark.getContent()).toString().endsWith(StringUtils.trimEnd(content).toString())) {
                    return deleteBookMark(dbBookMark.getBid(), dbBookMark.getCid(), dbBookMark.getPNum());
                }
            }
        } else {
            for (DbBookMark dbBookMark : list) {
                if (StringUtils.trimEnd(dbBookMark.getContent()).toString().equals(StringUtils.trimEnd(content).toString()) ||
                        StringUtils.trimEnd(dbBookMark.getContent()).toString().startsWith(StringUtils.trimEnd(content).toString())
                ) {
                    return deleteBookMark(dbBookMark.getBid(), dbBookMark.getCid(), dbBookMark.getPNum());
                }
            }
        }
        return false;
    }

    public void clearBookMarkRecord() {
        List<DbBookMark> list = bookMarkDao.queryBuilder().build().list();
        bookMarkDao.deleteInTx(list);
    }
}
