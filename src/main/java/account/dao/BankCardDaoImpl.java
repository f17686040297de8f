/*
 * Maps Bankcard entities to the bank_card table through Room, keyed by the integer _id column. The
 * constructor prepares insert, delete and update adapters plus one reusable DELETE-by-id
 * statement. Each write method runs one of these inside a transaction that commits only if the
 * statement finishes without throwing. The read methods take a pooled query, map each cursor row
 * to a new Bankcard through its setters, then close the cursor and release the query. Every DAO
 * method asserts it is off the main thread, so callers need a background thread unless the
 * database permits main-thread queries.
 */
package account.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnovia.safebox.data.bean.Bankcard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BankCardDaoImpl implements BankCardDao {
    /**
     * Database that owns the connection and the transactions shared by every adapter and statement
     * below.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Bankcard> __insertAdapterOfBankcard;

    public final EntityDeletionOrUpdateAdapter<Bankcard> __deleteAdapterOfBankcard;

    public final EntityDeletionOrUpdateAdapter<Bankcard> __updateAdapterOfBankcard;

    /**
     * Compiled once and reused across calls; deleteById acquires it and must release it afterwards
     * so the next call can take it again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public BankCardDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR IGNORE drops a row that would repeat an existing _id or other unique value, without
        // error and without touching the stored row.
        this.__insertAdapterOfBankcard = new EntityInsertionAdapter<Bankcard>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh _id; a
                // nonzero id such as 7 is stored as given.
                return "INSERT OR IGNORE INTO `bank_card` (`_id`,`name`,`card_number`,`bank_name`,`card_type`,`update_time`,`unique_id`,`save_type`,`encrypt_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Bankcard value) {
                // Positions 1 to 9 follow the column list of the INSERT. Strings are bound as NULL
                // when absent, and the id, update time, save type and encrypt type are bound as
                // longs.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getCardNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCardNumber());
                }
                if (value.getBankName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getBankName());
                }
                if (value.getCardType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCardType());
                }
                statement.bindLong(6, value.getUpdateTime());
                if (value.getUniqueId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUniqueId());
                }
                statement.bindLong(8, value.getSaveType());
                statement.bindLong(9, value.getEncryptType());
            }
        };
        this.__deleteAdapterOfBankcard = new EntityDeletionOrUpdateAdapter<Bankcard>(__db) {
            @Override
            public String createQuery() {
                // Deletes match on _id only; the other fields of the passed Bankcard are ignored,
                // and an id with no row deletes nothing.
                return "DELETE FROM `bank_card` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Bankcard value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfBankcard = new EntityDeletionOrUpdateAdapter<Bankcard>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw; update then skips
                // setTransactionSuccessful, and the change rolls back.
                return "UPDATE OR ABORT `bank_card` SET `_id` = ?,`name` = ?,`card_number` = ?,`bank_name` = ?,`card_type` = ?,`update_time` = ?,`unique_id` = ?,`save_type` = ?,`encrypt_type` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Bankcard value) {
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getCardNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCardNumber());
                }
                if (value.getBankName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getBankName());
                }
                if (value.getCardType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCardType());
                }
                statement.bindLong(6, value.getUpdateTime());
                if (value.getUniqueId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUniqueId());
                }
                statement.bindLong(8, value.getSaveType());
                statement.bindLong(9, value.getEncryptType());
                // Parameter 10 is the WHERE id, the same value written to _id in parameter 1, so
                // the row keeps its id; a Bankcard whose id has no row updates nothing.
                statement.bindLong(10, value.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same SQL as the delete adapter, but bound from a bare id, so deleteById needs no
                // Bankcard object.
                final String _query = "DELETE FROM bank_card WHERE _id = ?";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final Bankcard bankCard) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // This insert returns nothing, so the _id SQLite assigns is not returned to the
            // caller.
            __insertAdapterOfBankcard.insert(bankCard);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Bankcard bankCard) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE once for this card; an exception from OR ABORT leaves the
            // transaction unmarked, so endTransaction rolls it back.
            __updateAdapterOfBankcard.handle(bankCard);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final int itemId) {
        __db.assertNotMainThread();
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in the finally block after endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, itemId);
        __db.beginTransaction();
        try {
            // The number of deleted rows is discarded, so deleting an id that does not exist looks
            // the same to the caller as a real delete.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public Bankcard getById(final Integer itemId) {
        // A null itemId binds NULL, which matches no row, so the method returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bank_card WHERE _id = ? ", 1);
        int _argIndex = 1;
        if (itemId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, itemId);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once; a renamed or missing column throws instead
            // of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
            final int _cursorIndexOfEncryptType = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_type");
            final Bankcard _result;
            // Only the first row is mapped; with no matching row the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new Bankcard();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpCardNumber;
                if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                    _tmpCardNumber = null;
                } else {
                    _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                }
                _result.setCardNumber(_tmpCardNumber);
                final String _tmpBankName;
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null;
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                }
                _result.setBankName(_tmpBankName);
                final String _tmpCardType;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null;
                } else {
                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                }
                _result.setCardType(_tmpCardType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _result.setUniqueId(_tmpUniqueId);
                final int _tmpSaveType;
                _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
                _result.setSaveType(_tmpSaveType);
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
    public Bankcard getByCardNumber(final String cardNumber) {
        // The argument is compared with unique_id; the card_number column is not consulted by this
        // lookup.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bank_card WHERE unique_id = ?", 1);
        int _argIndex = 1;
        // A null argument binds NULL and matches nothing, so the result is null.
        if (cardNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardNumber);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
            final int _cursorIndexOfEncryptType = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_type");
            final Bankcard _result;
            // If several rows share the unique_id, only the first row the cursor returns is
            // mapped.
            if (_cursor.moveToFirst()) {
                _result = new Bankcard();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpCardNumber;
                if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                    _tmpCardNumber = null;
                } else {
                    _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                }
                _result.setCardNumber(_tmpCardNumber);
                final String _tmpBankName;
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null;
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                }
                _result.setBankName(_tmpBankName);
                final String _tmpCardType;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null;
                } else {
                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                }
                _result.setCardType(_tmpCardType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _result.setUniqueId(_tmpUniqueId);
                final int _tmpSaveType;
                _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
                _result.setSaveType(_tmpSaveType);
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
    public List<Bankcard> getAll() {
        // Most recently updated cards come first, by descending update_time.
        final String _sql = "SELECT * FROM bank_card ORDER BY update_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
            final int _cursorIndexOfEncryptType = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_type");
            // Presized to the row count; an empty table yields an empty list, not null.
            final List<Bankcard> _result = new ArrayList<Bankcard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Bankcard _item;
                _item = new Bankcard();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpCardNumber;
                if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                    _tmpCardNumber = null;
                } else {
                    _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                }
                _item.setCardNumber(_tmpCardNumber);
                final String _tmpBankName;
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null;
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                }
                _item.setBankName(_tmpBankName);
                final String _tmpCardType;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null;
                } else {
                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                }
                _item.setCardType(_tmpCardType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _item.setUniqueId(_tmpUniqueId);
                final int _tmpSaveType;
                _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
                _item.setSaveType(_tmpSaveType);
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
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM bank_card";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) returns exactly one row even for an empty table, so the count is read from
            // column 0; the 0 fallback only covers a cursor with no rows.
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
    public void deleteAll(final List<Bankcard> list) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Deletes only the listed cards, matched by _id, one statement per element inside a
            // single transaction. It does not clear the table, and an empty list deletes nothing.
            __deleteAdapterOfBankcard.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
