// Stands in for androidx.sqlite's SupportSQLiteDatabase: a database that can be closed.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
    void close();
}
