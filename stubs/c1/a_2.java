// Stands in for androidx.sqlite's SimpleSQLiteQuery: a query given as SQL with no arguments.
package c1;

import database.SqliteProgramWrapper;

public class a_2 implements e_2 {
    public final String a;

    public a_2(String sql) {
        a = sql;
    }

    @Override
    public String b() {
        return a;
    }

    @Override
    public void c(SqliteProgramWrapper program) {
    }
}
