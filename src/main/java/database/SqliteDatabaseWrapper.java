/*
 * Adapts a platform SQLiteDatabase to the SupportSQLiteDatabase interface for path lookup, queries
 * and closing. Queries go through rawQuery, which lets the support query bind its own arguments
 * inside a cursor factory.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public class SqliteDatabaseWrapper implements SupportSQLiteDatabase  {

    /**
     * Passed as selectionArgs because arguments are bound in the cursor factory instead.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }



    public String getPath() {
        return database.getPath();
    }

    public Cursor rawQuery(final SupportSQLiteQuery supportQuery) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase sqLiteDatabase, SQLiteCursorDriver sqLiteCursorDriver, String s, SQLiteQuery sqLiteQuery) {
                // bindTo runs after the statement is compiled and before the cursor exists, so
                // each placeholder gets its value through SqliteProgramWrapper.
                supportQuery.bindTo(new SqliteProgramWrapper(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
            }
        }, supportQuery.getSql(), NO_ARGS, null);
    }

    public Cursor query(String sql) {
        // A SimpleSQLiteQuery built from a string alone has no arguments to bind.
        return rawQuery(new SimpleSQLiteQuery(sql));
    }

    /**
     * Close the underlying sqlite database.
     */
    @Override
    public void close() {
        database.close();
    }


}
