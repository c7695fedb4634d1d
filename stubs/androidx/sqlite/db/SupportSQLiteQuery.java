// Stands in for androidx.sqlite's SupportSQLiteQuery: its SQL and how it binds its arguments.
package androidx.sqlite.db;

import database.SqliteProgramWrapper;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SqliteProgramWrapper program);
}
