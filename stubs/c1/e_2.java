// Stands in for androidx.sqlite's SupportSQLiteQuery: its SQL and how it binds its arguments.
package c1;

import database.SqliteProgramWrapper;

public interface e_2 {
    String b();

    void c(SqliteProgramWrapper program);
}
