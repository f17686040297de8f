package dao;

/**
 * A SupportSQLiteStatement under the short member names that WebsiteDaoImpl calls.
 */
public final class SupportSQLiteStatement {
    final androidx.sqlite.db.SupportSQLiteStatement statement;

    SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void P(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString */
    public void v(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindNull */
    public void w0(int index) {
        statement.bindNull(index);
    }

    /** executeUpdateDelete */
    public int y() {
        return statement.executeUpdateDelete();
    }
}
