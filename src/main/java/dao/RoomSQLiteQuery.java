package dao;

/**
 * Room's RoomSQLiteQuery under the short member names that WebsiteDaoImpl calls.
 */
public final class RoomSQLiteQuery {
    final androidx.room.RoomSQLiteQuery query;

    private RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static RoomSQLiteQuery e(String sql, int argumentCount) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindLong */
    public void P(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString */
    public void v(int index, String value) {
        query.bindString(index, value);
    }

    /** bindNull */
    public void w0(int index) {
        query.bindNull(index);
    }

    /** release */
    public void k() {
        query.release();
    }
}
