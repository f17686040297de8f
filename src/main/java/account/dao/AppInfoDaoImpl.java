/*
 * Persists AppInfo rows in the app_info table through Room. The constructor builds three statement
 * adapters that bind an entity's fields to positional SQL parameters, and the write methods run
 * one of them inside a transaction on the shared RoomDatabase. The read methods take a pooled
 * query, walk the cursor and copy each column into a new AppInfo through its setters. They close
 * the cursor and release the query in a finally block. Every DAO method calls assertNotMainThread
 * first, so it must run off the main thread unless the database allows main-thread queries.
 */
package account.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnovia.safebox.data.bean.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppInfoDaoImpl implements AppInfoDao {
    /**
     * Database shared by all three adapters and both queries; it owns the connection and the
     * transactions each statement runs in.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AppInfo> __insertAdapterOfAppInfo;

    public final EntityDeletionOrUpdateAdapter<AppInfo> __deleteAdapterOfAppInfo;

    public final EntityDeletionOrUpdateAdapter<AppInfo> __updateAdapterOfAppInfo;

    public AppInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR IGNORE means a row that would break a primary key or uniqueness constraint is skipped
        // without error, so insert never overwrites an existing row; changing a stored row goes
        // through update instead.
        this.__insertAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `app_info` (`package_name`,`app_name`,`app_logo`,`autofill_enable`,`uninstalled`,`pinyin_initial`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppInfo value) {
                // Parameter positions 1 to 6 follow the column order of the INSERT text above;
                // reordering either side writes values into the wrong columns. A null string is
                // bound as SQL NULL, because bindString does not accept null.
                if (value.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPackageName());
                }
                if (value.getAppName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAppName());
                }
                if (value.getAppLogo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAppLogo());
                }
                // A boolean is stored as 1 for true and 0 for false, which the readers turn back
                // into a boolean with a nonzero test.
                final int _tmp = value.getAutoFillEnable() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = value.getUninstalled() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                if (value.getPinyinInitial() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPinyinInitial());
                }
            }
        };
        // Deletes match on package_name alone; the other fields of the passed AppInfo play no
        // part.
        this.__deleteAdapterOfAppInfo = new EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `app_info` WHERE `package_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppInfo value) {
                // A null package name binds NULL, and package_name = NULL is never true in SQL, so
                // such a delete removes nothing.
                if (value.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPackageName());
                }
            }
        };
        // OR ABORT makes a constraint violation throw and undo this statement; the exception also
        // skips setTransactionSuccessful in update, so the whole batch rolls back.
        this.__updateAdapterOfAppInfo = new EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `app_info` SET `package_name` = ?,`app_name` = ?,`app_logo` = ?,`autofill_enable` = ?,`uninstalled` = ?,`pinyin_initial` = ? WHERE `package_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppInfo value) {
                if (value.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPackageName());
                }
                if (value.getAppName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAppName());
                }
                if (value.getAppLogo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAppLogo());
                }
                final int _tmp = value.getAutoFillEnable() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = value.getUninstalled() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                if (value.getPinyinInitial() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPinyinInitial());
                }
                // Parameter 7 feeds the WHERE clause with the same package name written to column
                // 1, so a row keeps its key, and an AppInfo with no stored row updates nothing.
                if (value.getPackageName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPackageName());
                }
            }
        };
    }

    /**
     * Returns an empty list because every column maps straight to a String or an integer and no
     * type converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final AppInfo appInfo) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back, so nothing is half written.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfAppInfo.insert(appInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final AppInfo appInfo) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the DELETE once; a package name with no row is not
            // an error.
            __deleteAdapterOfAppInfo.handle(appInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final AppInfo... appInfo) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // All array elements are updated in one transaction. With three AppInfos where the
            // second throws, none of the three changes is kept. An empty array runs no statement.
            __updateAdapterOfAppInfo.handleMultiple(appInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AppInfo getByPackageName(final String item) {
        // The query object comes from a shared pool and is handed back by release in the finally
        // block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_info WHERE package_name = ?", 1);
        int _argIndex = 1;
        // A null argument binds NULL, which no row equals, so the method then returns null.
        if (item == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, item);
        }
        __db.assertNotMainThread();
        // The false flag tells DBUtil not to copy the cursor into memory, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read; a missing
            // column throws rather than reading the wrong slot.
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "app_logo");
            final int _cursorIndexOfAutoFillEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "autofill_enable");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfPinyinInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin_initial");
            final AppInfo _result;
            // Only the first matching row is read; with no match the result is null, not an empty
            // AppInfo.
            if (_cursor.moveToFirst()) {
                _result = new AppInfo();
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _result.setPackageName(_tmpPackageName);
                final String _tmpAppName;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                }
                _result.setAppName(_tmpAppName);
                final String _tmpAppLogo;
                if (_cursor.isNull(_cursorIndexOfAppLogo)) {
                    _tmpAppLogo = null;
                } else {
                    _tmpAppLogo = _cursor.getString(_cursorIndexOfAppLogo);
                }
                _result.setAppLogo(_tmpAppLogo);
                final boolean _tmpAutoFillEnable;
                final int _tmp;
                // Any nonzero integer reads as true: a stored 1 or 2 gives true, and 0 gives
                // false.
                _tmp = _cursor.getInt(_cursorIndexOfAutoFillEnable);
                _tmpAutoFillEnable = _tmp != 0;
                _result.setAutoFillEnable(_tmpAutoFillEnable);
                final boolean _tmpUninstalled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUninstalled);
                _tmpUninstalled = _tmp_1 != 0;
                _result.setUninstalled(_tmpUninstalled);
                final String _tmpPinyinInitial;
                if (_cursor.isNull(_cursorIndexOfPinyinInitial)) {
                    _tmpPinyinInitial = null;
                } else {
                    _tmpPinyinInitial = _cursor.getString(_cursorIndexOfPinyinInitial);
                }
                _result.setPinyinInitial(_tmpPinyinInitial);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AppInfo> getAll() {
        // Sorted by ascending pinyin_initial; SQLite places rows whose initial is NULL before all
        // strings.
        final String _sql = "SELECT * FROM app_info ORDER BY pinyin_initial ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "app_logo");
            final int _cursorIndexOfAutoFillEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "autofill_enable");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfPinyinInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin_initial");
            // Presized to the row count; an empty table returns an empty list, never null.
            final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppInfo _item;
                _item = new AppInfo();
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpAppName;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                }
                _item.setAppName(_tmpAppName);
                final String _tmpAppLogo;
                if (_cursor.isNull(_cursorIndexOfAppLogo)) {
                    _tmpAppLogo = null;
                } else {
                    _tmpAppLogo = _cursor.getString(_cursorIndexOfAppLogo);
                }
                _item.setAppLogo(_tmpAppLogo);
                final boolean _tmpAutoFillEnable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAutoFillEnable);
                _tmpAutoFillEnable = _tmp != 0;
                _item.setAutoFillEnable(_tmpAutoFillEnable);
                final boolean _tmpUninstalled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUninstalled);
                _tmpUninstalled = _tmp_1 != 0;
                _item.setUninstalled(_tmpUninstalled);
                final String _tmpPinyinInitial;
                if (_cursor.isNull(_cursorIndexOfPinyinInitial)) {
                    _tmpPinyinInitial = null;
                } else {
                    _tmpPinyinInitial = _cursor.getString(_cursorIndexOfPinyinInitial);
                }
                _item.setPinyinInitial(_tmpPinyinInitial);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
