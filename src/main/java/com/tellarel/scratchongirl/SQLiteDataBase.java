package com.tellarel.scratchongirl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteDataBase extends SQLiteOpenHelper {

    private static final String TABLE_NAME="Splash";
    private static final String COL1="ID";
    private static final String COL2="name";
    private static final String TAG ="SQLiteDataBase";
    public SQLiteDataBase(Context context)
    {
        // The database file takes the table's name, Splash, at version 1; raising the version runs
        // onUpgrade on existing installs.
        super(context,TABLE_NAME,null,1);

    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // addData never sets ID; AUTOINCREMENT makes SQLite assign it and never reuse an ID from a
        // deleted row.
        String createTable="CREATE TABLE "+TABLE_NAME+" ("+ COL1+ " INTEGER PRIMARY KEY AUTOINCREMENT, "+ COL2+ " TEXT" + ")";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String drop_ifexist="DROP TABLE IF EXISTS "+TABLE_NAME;
        db.execSQL(drop_ifexist);
        onCreate(db);
    }
    public boolean addData(String item){
        //open the sqlite database in write mode
        SQLiteDatabase db = this.getWritableDatabase();
        //creating content values to store key-value pairs
        ContentValues contentValues =new ContentValues();
        //field and then the value of the field
        contentValues.put(COL2,item);
        Log.d(TAG, "DataAdd..................."+item +" to "+TABLE_NAME );
        //the return value for this insert statement will not be -1
        //if the insert is successful
        long res=db.insert(TABLE_NAME,null,contentValues);
        if (res==-1){
            return false;
        }
        else {
            return true;
        }
    }
    /**
     * Return all the data from database
     */
    public Cursor getData(){
        // Rows come back in no fixed order because the query has no ORDER BY, and the caller must
        // close the returned cursor.
        SQLiteDatabase db =this.getWritableDatabase();
        String query ="SELECT * FROM "+TABLE_NAME;

        //This will store the elements of entire table
        Cursor data =db.rawQuery(query,null);
        return data;


    }
}
