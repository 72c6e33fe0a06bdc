package com.soltavex.carsinfo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the favourites database. Its one table, "carslist", holds a row per saved car: "carid" is
 * the key Favorites deletes by, "title" the make that picks the screen to open, and "item" the
 * model key passed to that screen.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "carsinfo.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE carslist (carid INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, item TEXT)");
    }

    // Saved favourites are dropped when the version changes.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS carslist");
        onCreate(db);
    }
}
