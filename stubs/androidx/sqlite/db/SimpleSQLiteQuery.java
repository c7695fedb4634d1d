// Stands in for androidx.sqlite's SimpleSQLiteQuery: a query given as SQL with no arguments.
package androidx.sqlite.db;

import database.SqliteProgramWrapper;

public class SimpleSQLiteQuery implements SupportSQLiteQuery {
    public final String mQuery;

    public SimpleSQLiteQuery(String query) {
        mQuery = query;
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public void bindTo(SqliteProgramWrapper program) {
    }
}
