/*
 * Robolectric tests of the encrypted store through SafeBoxDao. Each kind of item is read back
 * after the plaintext caches are dropped, edits keep their row, selected items are removed,
 * repeated saves through DataInsert merge with the stored row, a card's bin gives its bank, and a
 * version-1 database file opens with its rows. DAO calls run on Dispatchers.IO through io, and
 * TestDatabase gives each test's application its own database.
 */
package app.storage

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.lifecycle.DataBaseRepository
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.data.bean.Website
import com.alnovia.safebox.database.AutoFillDatabase
import com.alnovia.safebox.database.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls StoreFactory.create again instead of holding one store.
     */
    private val dao: SafeBoxDao get() = StoreFactory.create(app)

    /** Room refuses the main thread, so the store is used from IO as the app does. */
    private fun <T> io(block: suspend SafeBoxDao.() -> T): T = runBlocking(Dispatchers.IO) { dao.block() }

    /** Drops the decrypted copies the operator keeps, so reads go to the encrypted stores. */
    private fun forgetPlaintext() = with(DataOperator) {
        accountCache.clear(); websiteCache.clear(); licenseCache.clear(); bankcardCache.clear()
    }

    private fun card(number: String, name: String) = Bankcard.create(app, number, name, false)

    @Test
    fun eachKindSavedIsReadBackDecrypted() = io {
        // upsertAccount, upsertBankcard and insertWebsite return a nullable Boolean, hence
        // assertEquals(true, …) rather than assertTrue.
        assertEquals(true, upsertAccount(Account.create("com.example.mail").apply { username = "ann"; password = "pw-1" }))
        assertEquals(true, upsertBankcard(card("6222 0211 2233 4455", "Ann")))
        assertTrue(upsertLicense(License.create("11010519491231002X", "Ann Lee")))
        assertEquals(true, insertWebsite(Website.create("example.org").apply { username = "ann"; password = "pw-2" }))
        assertEquals(true, insertCustomContent(CustomContent().apply { content = "door code 1234"; description = "home" }))
        forgetPlaintext()

        assertEquals("pw-1", findAccount("ann", "com.example.mail")!!.password)
        // The card is saved as "6222 0211 2233 4455" and found as "6222021122334455", so the
        // lookup matches the number without its spaces.
        assertEquals("Ann", findBankcard("6222021122334455")!!.name)
        assertEquals("Ann Lee", findLicense("11010519491231002X", 1, "")!!.name)
        assertEquals("pw-2", findWebsite("example.org", "ann")!!.password)
        // Custom content is not looked up by key here, so the whole list is scanned for the saved
        // pair.
        assertTrue(queryCustomContents(true).any { it.content == "door code 1234" && it.description == "home" })
    }

    @Test
    fun anEditedItemKeepsItsRowWithTheNewValues() = io {
        upsertBankcard(card("6222 0222 3344 5566", "Old"))
        upsertLicense(License.create("E12345678", "Old"))
        // Counts are taken after the inserts, so the checks below show that the updates add no
        // row.
        val cards = countBankcards()
        val licences = countLicenses()

        // The stored item is read back first, so update acts on that row.
        assertTrue(updateBankcard(findBankcard("6222022233445566")!!.apply { name = "New" }))
        assertTrue(updateLicense(findLicense("E12345678", 4, "")!!.apply { name = "New" }))
        forgetPlaintext()

        assertEquals(cards, countBankcards())
        assertEquals(licences, countLicenses())
        assertEquals("New", findBankcard("6222022233445566")!!.name)
        assertEquals("New", findLicense("E12345678", 4, "")!!.name)
    }

    @Test
    fun deletingSelectedItemsRemovesThem() = io {
        upsertBankcard(card("6222 0233 4455 6677", "Gone"))
        upsertBankcard(card("6222 0244 5566 7788", "Kept"))
        upsertLicense(License.create("G87654321", "Gone"))
        val selected = listOf(PassData.from(findBankcard("6222023344556677")!!),
            PassData.from(findLicense("G87654321", 4, "")!!))
        val cards = countBankcards()

        // removeItems gets this DAO and a mixed list with one bank card and one licence.
        DataBaseRepository().removeItems(this, selected)

        assertNull(findBankcard("6222023344556677"))
        assertNull(findLicense("G87654321", 4, ""))
        assertNotNull(findBankcard("6222024455667788"))
        // Only one of the two cards was selected, so the count falls by exactly one.
        assertEquals(cards - 1, countBankcards())
    }

    @Test
    fun aSecondSaveOfTheSameCardOrLicenceIsFoundAsDuplicate() = io {
        val saver = DataInsert("com.example.shop")
        val cards = countBankcards()
        val licences = countLicenses()

        assertTrue(saver.insertBankcard(this, card("6222 0255 6677 8899", "First")))
        // The same digits without spaces count as the same card. The row count grows by one, and
        // the second name replaces the first.
        assertTrue(saver.insertBankcard(this, card("6222025566778899", "Second")))
        assertTrue(saver.insertLicense(this, License.create("E23456789", "First")))
        // Lower-case e23456789 matches E23456789 in the same way.
        assertTrue(saver.insertLicense(this, License.create("e23456789", "Second")))

        assertEquals(cards + 1, countBankcards())
        assertEquals(licences + 1, countLicenses())
        assertEquals("Second", findBankcard("6222025566778899")!!.name)
        assertEquals("Second", findLicense("E23456789", 4, "")!!.name)

        // A login saved again keeps its row and takes the new password.
        assertTrue(saver.insertAccount(this, Account.create("com.example.shop").apply { username = "ann"; password = "old" }))
        assertTrue(saver.insertAccount(this, Account.create("com.example.shop").apply { username = "ann"; password = "new" }))
        // A single password in the list means the second save updated the first row instead of
        // adding one.
        assertEquals(listOf("new"), queryAccountsByPackage("com.example.shop")!!.map { it.password })

        // A number kept as an ID card is found again when a form saves it as another document.
        assertTrue(upsertLicense(License.create("110105194912310021", "First").apply { type = 1 }))
        assertTrue(saver.insertLicense(this, License.create("110105194912310021", "Second")))
        // Gives licences + 2: one row for E23456789 above and one for this number. The DataInsert
        // save adds none.
        assertEquals(licences + 2, countLicenses())
        // The second save changed the type-1 row, which is why the new name is read back under
        // type 1.
        assertEquals("Second", findLicense("110105194912310021", 1, "")!!.name)
    }

    @Test
    fun aCardNumbersBinNamesItsBank() {
        // The bin table is seeded in the background when the database is created.
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms, for up to 5000 ms, until bin 622575 is present. Each lookup runs on
        // IO through io.
        while (io { DBHelper.getInstance().getBankCardBin(app, "622575") } == null) {
            assertTrue("bin table not seeded", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        io {
            Bankcard.create(app, "6222 0200 1234 5678", "Ann").let {
                // The bank name and debit type come from the seeded bin table row for this number.
                assertEquals("中国工商银行", it.bankName)
                assertEquals(Bankcard.TYPE_DEBIT_CARD, it.cardType)
            }
            // A number that starts with 622575, the bin polled for above, is read as a credit
            // card.
            assertEquals(Bankcard.TYPE_CREDIT_CARD, Bankcard.create(app, "6225751234567890", "Ann").cardType)
        }
    }

    @Test
    fun aVersionOneDatabaseOpensWithItsRows() {
        io { countLicenses() } // the start-up queries' store is open before its files are replaced
        // Holds the same lock as TestDatabase.reset, so nothing that locks AutoFillDatabase opens
        // the store while its file is swapped.
        synchronized(AutoFillDatabase) {
            // INSTANCE is cleared without a close, so the next open builds a new database from the
            // replaced file.
            TestDatabase.reset(close = false)
            app.deleteDatabase("safe_box.db")
            SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("safe_box.db"), null).use { db ->
                VERSION_1.forEach { db.execSQL(it) }
                // In this schema the bank_card row has no encrypt_type column, and the licence row
                // has no license_name.
                db.execSQL("INSERT INTO bank_card (_id, name, card_number, bank_name, card_type, update_time, unique_id, save_type) VALUES (7, '', '', '', '1', 1, 'u7', 3)")
                db.execSQL("INSERT INTO license (_id, license_type, license_num, name, update_time, save_type, unique_id) VALUES (8, 1, '', '', 1, 3, 'u8')")
                // Marks the file as version 1, so the next open starts from this schema.
                db.version = 1
            }
        }
        io {
            assertEquals(1, countBankcards())
            // encryptType reads 0 for the old row, so the column added after version 1 gets 0.
            assertEquals(0, queryBankCardById(7, false)!!.encryptType)
            assertEquals(1, countLicenses())
            // The website table, missing in version 1, exists after the open and is empty.
            assertEquals(0, countWebsites())
        }
    }

    private companion object {
        /** The tables of the first release: no website and content tables, no encrypt_type and license_name. */
        val VERSION_1 = listOf(
            "CREATE TABLE IF NOT EXISTS `app_info` (`package_name` TEXT NOT NULL, `app_name` TEXT NOT NULL, `app_logo` TEXT NOT NULL, `autofill_enable` INTEGER NOT NULL, `uninstalled` INTEGER NOT NULL, `pinyin_initial` TEXT NOT NULL, PRIMARY KEY(`package_name`))",
            "CREATE TABLE IF NOT EXISTS `bank_card_bin` (`card_number_bin` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `card_type` TEXT NOT NULL, PRIMARY KEY(`card_number_bin`))",
            "CREATE TABLE IF NOT EXISTS `license` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `license_type` INTEGER NOT NULL, `license_num` TEXT, `name` TEXT, `update_time` INTEGER NOT NULL, `save_type` INTEGER NOT NULL, `unique_id` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `bank_card` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `card_number` TEXT, `bank_name` TEXT, `card_type` TEXT, `unique_id` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `save_type` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `account` (`key_md5` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `save_type` INTEGER NOT NULL, `unique_id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `username` TEXT, `password` TEXT)",
        )
    }
}
