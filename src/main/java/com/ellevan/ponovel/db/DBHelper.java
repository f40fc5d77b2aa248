package com.ellevan.ponovel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the app database for GrennDBHelper; DaoMaster.OpenHelper creates the tables on first open.
 */
public class DBHelper extends DaoMaster.OpenHelper {

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
