package dao;

/**
 * Room's RoomDatabase under the short member names that WebsiteDaoImpl calls.
 */
public final class RoomDatabase {
    final androidx.room.RoomDatabase database;

    public RoomDatabase(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    /** assertNotMainThread */
    public void d() {
        database.assertNotMainThread();
    }

    /** beginTransaction */
    public void e() {
        database.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void K() {
        database.setTransactionSuccessful();
    }

    /** endTransaction */
    public void k() {
        database.endTransaction();
    }
}
