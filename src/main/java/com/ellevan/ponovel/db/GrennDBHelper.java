/*
 * Opens the app database file through DBHelper and keeps one greenDAO session that hands out the
 * DAOs used by DbUtils.
 */
package com.ellevan.ponovel.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

public class GrennDBHelper {

    private static final String DB_NAME = "ponovel.db";
    private final DaoSession daoSession;

    private static GrennDBHelper instance;

    private GrennDBHelper(Context context) {
        DBHelper helper = new DBHelper(context, DB_NAME, null);
        // getWritableDatabase opens or creates the file, so the first getInstance call does this
        // disk work.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }


    /**
     * Builds the helper on the first call only; later calls return that same instance and do not
     * use their context.
     */
    public static GrennDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GrennDBHelper(context);
        }
        return instance;
    }

    public Database getDB() {
        return daoSession.getDatabase();
    }

    public DbSearchDao getDbSearchDao() {
        return daoSession.getDbSearchDao();
    }

    public DbPurchaseDao getDbPurchaseDao() {
        return daoSession.getDbPurchaseDao();
    }

    public DbBookMarkDao getDbBookMarkDao() {
        return daoSession.getDbBookMarkDao();
    }

}
