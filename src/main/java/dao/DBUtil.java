package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

/**
 * Room's DBUtil under the short member name that WebsiteDaoImpl calls.
 */
public final class DBUtil {
    private DBUtil() {
    }

    /** query */
    public static Cursor f(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return androidx.room.util.DBUtil.query(db.database, query.query, maybeCopy, signal);
    }
}
