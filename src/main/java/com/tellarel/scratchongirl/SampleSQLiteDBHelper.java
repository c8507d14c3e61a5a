/*
 * Creates and versions a SQLite database with one table keyed by an autoincrementing _id plus a
 * name column declared INTEGER. When the stored version is below 2, onUpgrade drops the table,
 * losing its rows, and rebuilds it through onCreate.
 */
package com.tellarel.scratchongirl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SampleSQLiteDBHelper  extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Sagar";
    public static final String PERSON_TABLE_NAME = "sagar5";
    public static final String PERSON_COLUMN_ID = "_id";
    public static final String PERSON_COLUMN_NAME = "name";


    /**
     * Raising this number makes the framework call onUpgrade on existing installs, which wipes the
     * table.
     */
    private static final int DATABASE_VERSION = 2;

    public SampleSQLiteDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTable = "CREATE TABLE " + PERSON_TABLE_NAME +
                " ("+ PERSON_COLUMN_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + PERSON_COLUMN_NAME + " INTEGER )";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + PERSON_TABLE_NAME);
        onCreate(db);
    }
}
