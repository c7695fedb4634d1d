package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class SqliteDatabaseWrapper implements c1.b_2  {

    /**
     * Arguments are never passed through selectionArgs, so one shared empty array serves every
     * query.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }



    public String getPath() {
        return database.getPath();
    }

    public Cursor rawQuery(final c1.e_2 supportQuery) {
        // The factory passes the compiled SQLiteQuery, wrapped, to supportQuery before the cursor
        // is built.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase sqLiteDatabase, SQLiteCursorDriver sqLiteCursorDriver, String s, SQLiteQuery sqLiteQuery) {
                supportQuery.c(new SqliteProgramWrapper(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
            }
        }, supportQuery.b(), NO_ARGS, null);
    }

    public Cursor query(String sql) {
        return rawQuery(new c1.a_2(sql));
    }

    /**
     * Close the underlying sqlite database.
     */
    @Override
    public void close() {
        // This closes the wrapped database itself, not just the wrapper.
        database.close();
    }


}
