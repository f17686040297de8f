package dao;

/**
 * Room's EntityInsertionAdapter under the short member names that WebsiteDaoImpl calls.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database.database);
    }

    /** createQuery */
    public abstract String d();

    /** bind */
    public abstract void g(SupportSQLiteStatement statement, T entity);

    @Override
    protected String createQuery() {
        return d();
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        g(new SupportSQLiteStatement(statement), entity);
    }

    /** insert */
    public void i(T entity) {
        insert(entity);
    }
}
