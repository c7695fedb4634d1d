/*
 * Exposes an SQLiteProgram through a public final field so that a query's bindTo can call its bind
 * methods.
 */
package database;

import android.database.sqlite.SQLiteProgram;

/**
 * The compiled program a query binds its arguments through.
 */
public class SqliteProgramWrapper {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }
}
