package dao;

/**
 * Room's EntityDeletionOrUpdateAdapter under the short member names that WebsiteDaoImpl calls.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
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

    /** handle */
    public int h(T entity) {
        return handle(entity);
    }

    /** handleMultiple */
    public int i(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
