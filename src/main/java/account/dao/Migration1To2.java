/*
 * Upgrades the Room schema from version 1 to 2. It adds license_name to license and encrypt_type
 * to license, bank_card and account, then creates the website and content tables, running each
 * statement in the order written.
 */
package account.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `license` ADD COLUMN `license_name` TEXT DEFAULT NULL");
        // SQLite needs a default when adding a NOT NULL column, so existing rows get encrypt_type
        // 0, and license_name starts as NULL.
        database.execSQL("ALTER TABLE `license` ADD COLUMN `encrypt_type` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `bank_card` ADD COLUMN `encrypt_type` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `account` ADD COLUMN `encrypt_type` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("CREATE TABLE IF NOT EXISTS `website` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_id` TEXT NOT NULL, `url` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `save_type` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `encrypt_type` INTEGER NOT NULL DEFAULT 0)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `content` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `description` TEXT, `update_time` INTEGER NOT NULL, `save_type` INTEGER NOT NULL, `unique_id` TEXT NOT NULL, `encrypt_type` INTEGER NOT NULL DEFAULT 0)");
    }
}
