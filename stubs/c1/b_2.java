// Stands in for androidx.sqlite's SupportSQLiteDatabase: a database that can be closed.
package c1;

public interface b_2 {
    void close();
}
