package dao;

/**
 * Room's SharedSQLiteStatement under the short member names that WebsiteDaoImpl calls.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database.database);
    }

    /** createQuery */
    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }

    /** acquire */
    public SupportSQLiteStatement a() {
        return new SupportSQLiteStatement(acquire());
    }

    /** release */
    public void f(SupportSQLiteStatement statement) {
        release(statement.statement);
    }
}
