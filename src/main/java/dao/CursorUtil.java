package dao;

import android.database.Cursor;

/**
 * Room's CursorUtil under the short member name that WebsiteDaoImpl calls.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** getColumnIndexOrThrow */
    public static int e(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
