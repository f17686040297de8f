/*
 * Stores, reads and deletes Website rows in the `website` table through a RoomDatabase. Writes go
 * through insertion, update and deletion adapters, or through reusable DELETE statements, and each
 * one runs inside its own transaction. Reads acquire a pooled RoomSQLiteQuery and run it through
 * DBUtil.query. They then copy each cursor row into a new Website column by column, and always
 * close the cursor and release the query in a finally block. Every adapter and statement is built
 * once in the constructor against the same database. Every public query or write asserts first
 * that it is not running on the main thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import account.dao.WebsiteDao;

import com.alnovia.safebox.data.bean.Website;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WebsiteDaoImpl implements WebsiteDao {
  /**
   * The one database that every adapter, shared statement, transaction and query in this class
   * runs against.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped without an exception
   * and the insert call simply has no effect.
   */
  public final EntityInsertionAdapter<Website> __insertionAdapterOfWebsite;

  /**
   * Deletes by `_id` only, so the other fields of the Website passed in play no part in which row
   * is removed.
   */
  public final EntityDeletionOrUpdateAdapter<Website> __deletionAdapterOfWebsite;

  /**
   * Rewrites every column of the row whose `_id` matches the Website's id. With OR ABORT, a
   * constraint violation fails the statement instead of being ignored.
   */
  public final EntityDeletionOrUpdateAdapter<Website> __updateAdapterOfWebsite;

  /**
   * A DELETE statement that is compiled once and reused by each deleteById call. Each acquire must
   * be paired with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUniqueId;

  public WebsiteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebsite = new EntityInsertionAdapter<Website>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so a Website with getId() 0 is inserted
        // with a NULL `_id`, while an id such as 7 is stored as 7.
        return "INSERT OR IGNORE INTO `website` (`_id`,`unique_id`,`url`,`username`,`password`,`save_type`,`update_time`,`encrypt_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Website value) {
        // Parameter indexes 1 to 8 follow the column order in createQuery, so adding or reordering
        // a column means changing both places together.
        stmt.bindLong(1, value.getId());
        // A null Java string is bound with bindNull so that it is stored as SQL NULL. The same
        // pattern repeats for url, username and password.
        if (value.getUniqueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUniqueId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        // save_type, update_time and encrypt_type are primitive getters, so they are always bound
        // as numbers and never as NULL.
        stmt.bindLong(6, value.getSaveType());
        stmt.bindLong(7, value.getUpdateTime());
        stmt.bindLong(8, value.getEncryptType());
      }
    };
    this.__deletionAdapterOfWebsite = new EntityDeletionOrUpdateAdapter<Website>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `website` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Website value) {
        // The only parameter is the `_id` in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWebsite = new EntityDeletionOrUpdateAdapter<Website>(__db) {
      @Override
      public String createQuery() {
        // `_id` appears both in SET and in WHERE, and both take the same getId() value, so an
        // update never moves a row to a different key.
        return "UPDATE OR ABORT `website` SET `_id` = ?,`unique_id` = ?,`url` = ?,`username` = ?,`password` = ?,`save_type` = ?,`update_time` = ?,`encrypt_type` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Website value) {
        stmt.bindLong(1, value.getId());
        if (value.getUniqueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUniqueId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        stmt.bindLong(6, value.getSaveType());
        stmt.bindLong(7, value.getUpdateTime());
        stmt.bindLong(8, value.getEncryptType());
        // The ninth parameter is the WHERE key. It must stay equal to parameter 1, or the
        // statement would try to change the primary key of the matched row.
        stmt.bindLong(9, value.getId());
      }
    };
    // The three shared DELETE statements below differ only in the column they match on, and each
    // binds exactly one parameter.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM website WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM website WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUniqueId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM website WHERE unique_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Website website) {
    // The transaction is ended in finally. If the insert throws before setTransactionSuccessful,
    // endTransaction rolls the work back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Because of OR IGNORE, a duplicate or conflicting row leaves the table unchanged, and the
      // caller is not told.
      __insertionAdapterOfWebsite.insert(website);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Website website) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and the count is discarded here. An id with no
      // matching row updates nothing and raises no error.
      __updateAdapterOfWebsite.handle(website);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Website> websites) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Every Website in the list is deleted inside the one transaction, so an exception partway
      // through rolls back the rows already deleted. An empty list commits with no change.
      __deletionAdapterOfWebsite.handleMultiple(websites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Website> getAll() {
    final String _sql = "SELECT * FROM website";
    // Takes a query object with zero bind arguments from Room's pool. The finally block must
    // release it so that it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    // Runs the query with no cancellation signal. The cursor is closed in the finally block below
    // on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfEncryptType = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_type");
      // The list is sized from the row count. An empty table gives an empty list, not null.
      final List<Website> _result = new ArrayList<Website>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Website _item;
        _item = new Website();
        final int _tmpId;
        // `_id` is read with getInt to match the int that setId accepts.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUniqueId;
        // SQL NULL in a text column becomes a null field. Each nullable string column repeats this
        // check.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final int _tmpSaveType;
        // save_type and encrypt_type are read as int, and update_time is read as long, matching
        // the setters.
        _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
        _item.setSaveType(_tmpSaveType);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpEncryptType;
        _tmpEncryptType = _cursor.getInt(_cursorIndexOfEncryptType);
        _item.setEncryptType(_tmpEncryptType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, and both happen even
      // when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Website> getByUrl(final String url) {
    // Matches url by exact equality. A null url binds NULL, and `url = NULL` is never true in SQL,
    // so a null argument always returns an empty list.
    final String _sql = "SELECT * FROM website WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfEncryptType = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_type");
      // Rows are mapped in the same way as in getAll, one new Website per row.
      final List<Website> _result = new ArrayList<Website>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Website _item;
        _item = new Website();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final int _tmpSaveType;
        _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
        _item.setSaveType(_tmpSaveType);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpEncryptType;
        _tmpEncryptType = _cursor.getInt(_cursorIndexOfEncryptType);
        _item.setEncryptType(_tmpEncryptType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Website> getByUniqueId(final String uniqueId) {
    // Same lookup as getByUrl but on unique_id. A null argument likewise matches nothing, and
    // several rows can come back.
    final String _sql = "SELECT * FROM website WHERE unique_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfEncryptType = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_type");
      // Returns every row that shares the unique_id, in the order the cursor returns them.
      final List<Website> _result = new ArrayList<Website>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Website _item;
        _item = new Website();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final int _tmpSaveType;
        _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
        _item.setSaveType(_tmpSaveType);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpEncryptType;
        _tmpEncryptType = _cursor.getInt(_cursorIndexOfEncryptType);
        _item.setEncryptType(_tmpEncryptType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Website getById(final int id) {
    // Looks up a single row by its int `_id`. The id is bound as a long, so it needs no null
    // check.
    final String _sql = "SELECT * FROM website WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfEncryptType = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_type");
      final Website _result;
      // Only the first row is read. If no row matches, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new Website();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final int _tmpSaveType;
        _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
        _result.setSaveType(_tmpSaveType);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpEncryptType;
        _tmpEncryptType = _cursor.getInt(_cursorIndexOfEncryptType);
        _result.setEncryptType(_tmpEncryptType);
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
  public int count() {
    // COUNT(*) yields one row even on an empty table. The fallback to 0 covers a cursor that has
    // no row at all.
    final String _sql = "SELECT COUNT(*) FROM website";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotMainThread();
    // The shared statement is acquired and its parameter bound before the transaction begins. The
    // statement is released after the transaction ends, on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, which is discarded. An id that
      // does not exist deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByUrl(final String url) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    int _argIndex = 1;
    // Binding NULL for a null url means `url = NULL`, which matches no row, so nothing is deleted.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public void deleteByUniqueId(final String uniqueId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUniqueId.acquire();
    int _argIndex = 1;
    // A null uniqueId deletes nothing, for the same reason as a null url in deleteByUrl. A
    // non-null value removes every row that shares it.
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUniqueId.release(_stmt);
    }
  }

  /**
   * An empty list: every column maps to a string or a number directly, so no type converter
   * classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
