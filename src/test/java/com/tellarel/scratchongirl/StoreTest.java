/*
 * Robolectric tests for three SQLite helpers. They cover SQLiteDataBase's add/get round trip and
 * an upgrade that empties its table, and SQLiteHelper's insert, update and delete on a FOOD table
 * keyed by id. They also cover SampleSQLiteDBHelper's database name, its version and its upgrade
 * of sagar5. names flattens one cursor column into a ';'-joined string and closes the cursor.
 */
package com.tellarel.scratchongirl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String names(Cursor c, int column) {
        StringBuilder out = new StringBuilder();
        while (c.moveToNext()) out.append(c.getString(column)).append(';');
        c.close();
        return out.toString();
    }

    @Test
    public void splashStoresItemsAndUpgradeMakesItAgain() {
        SQLiteDataBase store = new SQLiteDataBase(context);
        assertTrue(store.addData("one"));
        assertTrue(store.addData("two"));
        // Column 1 holds the stored text; the test expects rows back in insert order.
        assertEquals("one;two;", names(store.getData(), 1));

        // onUpgrade is called directly on the open database; the store is empty afterwards, yet
        // addData still succeeds, so the table exists again.
        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        assertEquals("", names(store.getData(), 1));
        assertTrue(store.addData("three"));
        assertEquals("three;", names(store.getData(), 1));
    }

    @Test
    public void foodRowsGoInChangeGoOutAndComeBack() {
        SQLiteHelper helper = new SQLiteHelper(context, "FoodDB.sqlite", null, 1);
        // The table is created here, with columns id, name, price and image in the order that the
        // getInt/getString/getBlob indices below read.
        helper.queryData("CREATE TABLE IF NOT EXISTS FOOD(id INTEGER PRIMARY KEY, name VARCHAR, price VARCHAR, image BLOB)");
        helper.insertData("soup", "3", new byte[] {1});
        helper.insertData("cake", "5", new byte[] {2});
        // INTEGER PRIMARY KEY numbers soup 1 and cake 2, so updating id 1 and deleting id 2 leaves
        // the single row 1, stew, 4, {3}.
        helper.updateData("stew", "4", new byte[] {3}, 1);
        helper.deleteData(2);

        Cursor c = helper.getData("SELECT * FROM FOOD");
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(0));
        assertEquals("stew", c.getString(1));
        assertEquals("4", c.getString(2));
        assertArrayEquals(new byte[] {3}, c.getBlob(3));
        assertEquals(1, c.getCount());
        c.close();
    }

    @Test
    public void sampleStoreIsSagarVersionTwoAndUpgradeEmptiesSagar5() {
        SampleSQLiteDBHelper helper = new SampleSQLiteDBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals("Sagar", helper.getDatabaseName());
        assertEquals(2, db.getVersion());
        db.execSQL("INSERT INTO sagar5 (name) VALUES ('a')");

        helper.onUpgrade(db, 2, 3);
        assertEquals("", names(db.rawQuery("SELECT * FROM sagar5", null), 1));
        // Column 1 of table_info is the column name, so after the upgrade sagar5 has exactly the
        // columns _id and name.
        assertEquals("_id;name;", names(db.rawQuery("PRAGMA table_info(sagar5)", null), 1));
    }
}
