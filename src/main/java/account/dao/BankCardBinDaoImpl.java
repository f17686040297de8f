/*
 * Stores BankCardBin rows in the bank_card_bin table and looks them up through Room. The
 * constructor builds one insertion adapter that binds the three string columns in order, and
 * insertAll runs it over a list inside one transaction. getByBinCode reads the first row whose
 * card_number_bin equals the given code into a new BankCardBin, or returns null when there is
 * none. Both DAO methods assert they are off the main thread before touching the database.
 */
package account.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnovia.safebox.data.bean.BankCardBin;

import java.util.Collections;
import java.util.List;

public final class BankCardBinDaoImpl implements BankCardBinDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<BankCardBin> __insertAdapterOfBankCardBin;

    public BankCardBinDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfBankCardBin = new EntityInsertionAdapter<BankCardBin>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips any row that conflicts with an existing key, so inserting the
                // same BIN list again leaves stored rows unchanged instead of failing.
                return "INSERT OR IGNORE INTO `bank_card_bin` (`card_number_bin`,`bank_name`,`card_type`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BankCardBin value) {
                if (value.getBin() == null) {
                    statement.bindNull(1);
                } else {
                    // Positions 1 to 3 match card_number_bin, bank_name and card_type in the
                    // INSERT text, with each null string bound as SQL NULL.
                    statement.bindString(1, value.getBin());
                }
                if (value.getBankName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBankName());
                }
                if (value.getCardType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCardType());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<BankCardBin> bankCardBins) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Each list element is inserted in turn in one transaction; an exception on any
            // element rolls back the ones before it, and an empty list inserts nothing.
            __insertAdapterOfBankCardBin.insert(bankCardBins);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public BankCardBin getByBinCode(final String code) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bank_card_bin WHERE card_number_bin = ?", 1);
        int _argIndex = 1;
        // A null code binds NULL, which matches no row, so the lookup returns null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBin = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number_bin");
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final BankCardBin _result;
            // Only the first row is mapped; any further rows with the same bin are ignored.
            if (_cursor.moveToFirst()) {
                _result = new BankCardBin();
                final String _tmpBin;
                if (_cursor.isNull(_cursorIndexOfBin)) {
                    _tmpBin = null;
                } else {
                    _tmpBin = _cursor.getString(_cursorIndexOfBin);
                }
                _result.setBin(_tmpBin);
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
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
