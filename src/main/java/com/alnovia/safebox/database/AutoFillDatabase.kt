/*
 * Declares the Room database file safe_box.db with seven entity tables and one DAO accessor per
 * table, and keeps one process-wide instance in the companion. getOrCreateInstance builds it once
 * with Migration1To2 and a create callback, and callers such as DBHelper reach the DAOs through
 * it. When Room first creates the file, the callback runs on an IO coroutine. It calls
 * TeeManager.clearDataDir, then loads bank card BIN rows from a bundled JSON raw resource and
 * inserts them through DBHelper, which goes back to the same singleton.
 */
package com.alnovia.safebox.database

import account.dao.AccountDao
import account.dao.AppInfoDao
import account.dao.BankCardBinDao
import account.dao.BankCardDao
import account.dao.CustomContentDao
import account.dao.Migration1To2
import account.dao.LicenseDao
import account.dao.WebsiteDao
import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.AppInfo
import com.alnovia.safebox.data.bean.BankCardBin
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.Website
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.storage.TeeManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Changing any entity's columns needs a version bump and another Migration, added to the builder
 * in getOrCreateInstance next to Migration1To2.
 */
@Database(
    entities = [
        AppInfo::class, BankCardBin::class,
        License::class, Bankcard::class, Account::class, Website::class,
        CustomContent::class
    ],
    version = 2,
    exportSchema = true,
)
abstract class AutoFillDatabase: RoomDatabase() {

    abstract fun appInfoDao(): AppInfoDao

    abstract fun bankCardBinDao(): BankCardBinDao

    abstract fun licenseDao(): LicenseDao

    abstract fun bankCardDao(): BankCardDao

    abstract fun accountDao(): AccountDao

    abstract fun websiteDao(): WebsiteDao

    abstract fun customContentDao(): CustomContentDao

    companion object {
        @Volatile
        private var INSTANCE: AutoFillDatabase? = null
        /**
         * Parses R.raw.bank_card_info as a JSON array of BankCardBin; the use block closes the
         * reader on both paths, and an IOException from reading or closing makes the result null.
         */
        private fun readBankCardBins(context: Context): List<BankCardBin>? {
            // getParameterized builds List<BankCardBin> at runtime so Gson creates BankCardBin
            // elements rather than generic maps.
            val type = TypeToken.getParameterized(MutableList::class.java, BankCardBin::class.java).type
            val input = context.resources.openRawResource(R.raw.bank_card_info)
            try {
                BufferedReader(
                    InputStreamReader(input, "UTF-8")
                ).use { reader ->
                    val gson = GsonBuilder().create()
                    return gson.fromJson(reader, type)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Room calls onCreate only when it creates the database file, not on later opens or after
         * a migration.
         */
        class OnCreateCallback(private val context: Context) : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

                // The work is launched on a new IO scope that nothing waits for, so the database
                // is usable before the BIN rows are inserted and early BIN lookups can return
                // null.
                CoroutineScope(Dispatchers.IO).launch {
                    TeeManager.clearDataDir()

                    // A null result from readBankCardBins skips the insert without any other
                    // signal.
                    val data = readBankCardBins(context)
                    data?.let { DBHelper.getInstance().insertBankCardBins(context, it) }
                }
            }
        }

        @Synchronized
        fun getOrCreateInstance(context: Context): AutoFillDatabase {
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the cached instance from being tied to the caller's
                // lifetime; a version 1 file is upgraded by Migration1To2 before use.
                Room.databaseBuilder(
                    context.applicationContext,
                    AutoFillDatabase::class.java,
                    "safe_box.db"
                ).addMigrations(Migration1To2()).addCallback(OnCreateCallback(context)).build()
                    .also { INSTANCE = it }
            }
        }

        /**
         * Alias of getOrCreateInstance with the same locking and caching.
         */
        fun getInstance(context: Context): AutoFillDatabase = getOrCreateInstance(context)
    }

}
