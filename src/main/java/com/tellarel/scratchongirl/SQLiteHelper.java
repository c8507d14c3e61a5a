package com.tellarel.scratchongirl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * This is a SQLiteHelper class which is used to add data to the local sqlite database
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    /**
     * This is a SQLiteHelper Constructor
     * @param context This is the context of the activity
     * @param name This is the name of the SQLite Database
     * @param factory This indicate null value for the defult cursor
     * @param version This indicate database version
     */
    public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version){
        super(context,name,factory,version);
    }

    /**
     * Runs the given SQL as written, with nothing bound and no result returned.
     */
    public void queryData(String sql){
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL(sql);
    }

    /**
     * This method is used to create data inside the sqlite
     * @param name This is the name of the food
     * @param price This is the price of the food
     * @param image This is the image byte array
     */
    public void insertData(String name,String price,byte[] image){
        SQLiteDatabase database =getWritableDatabase();
        // FOOD must have exactly four columns, with the bound values going to the second to
        // fourth. NULL in the first lets SQLite assign the id when it is an INTEGER PRIMARY KEY.
        String sql="INSERT INTO FOOD VALUES (NULL, ?, ?, ?)";
        SQLiteStatement statement = database.compileStatement(sql);
        statement.clearBindings();
        statement.bindString(1,name);
        statement.bindString(2,price);
        statement.bindBlob(3,image);
        statement.executeInsert();
        statement.close();
    }

    /**
     * Both hooks are empty, so the FOOD table has to be created through queryData before any
     * insert, update or delete.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}
    public void onCreate(SQLiteDatabase db){}
    public void updateData(String name,String price,byte[] image,int id){
        SQLiteDatabase db = getWritableDatabase();
        String sql = "UPDATE FOOD SET name = ?, price = ?, image = ? WHERE id = ?";
        SQLiteStatement stat = db.compileStatement(sql);
        stat.bindString(1,name);
        stat.bindString(2,price);
        stat.bindBlob(3,image);
        // The id is bound as a REAL and SQLite compares it numerically, so 7.0 matches a stored 7.
        stat.bindDouble(4,id);
        stat.execute();
        // Closes the helper's connection; the next getWritableDatabase or getReadableDatabase call
        // reopens it.
        db.close();
    }
    /**
     * This method is used to delete data inside the sqlite
     * @param id This is the id of the food record in the FOOD table
     */
    public void deleteData(int id){
        SQLiteDatabase db = getWritableDatabase();
        String sql="DELETE FROM FOOD WHERE id = ?";
        SQLiteStatement stat = db.compileStatement(sql);
        stat.clearBindings();
        stat.bindDouble(1,id);
        stat.execute();
        db.close();
    }
    public Cursor getData(String sql){
        SQLiteDatabase database = getReadableDatabase();

        // The caller owns the returned cursor and must close it.
        return database.rawQuery(sql,null);

    }
}
