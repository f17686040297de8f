/*
 * Saves bank cards, accounts and licenses through a SafeBoxDao, looking first for a stored record
 * that matches. When a match exists it is updated and the update result returned. Otherwise the
 * item is inserted and the new row id is read back. On success an EventBus event with the row id
 * is posted, with code 3 on the update path and code 1 on the insert path. The DAO is passed in on
 * each call, so the methods share only the stats proxy.
 */
package app.storage

import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License
import com.meizu.statsapp.v3.UsageStatsProxy3
import events.AccountChangedEvent
import events.BankcardEvent
import events.LicenseEvent
import org.greenrobot.eventbus.EventBus

class DataInsert(private val clientPackageName: String) {

    /**
     * 插入银行卡
     * 重复的逻辑:
     * 1. 通过卡号查询数据库是否存在
     * 2. 存在则认为重复
     * dataSource 需要支持suspend模式
     */
    suspend fun insertBankcard(dataSource: SafeBoxDao, bankcard: Bankcard): Boolean {
        // The stats event is sent before any lookup, so it is counted even when the save later
        // fails.
        statsManager.onEvent("add_privacy_info", "", hashMapOf(
            "source_name" to "bank_card",
            "ways" to "auto_fill",
        ))

        val bankcardNumber = bankcard.cardNumber
        val oldBankCard: Bankcard? = dataSource.findBankcard(bankcardNumber)
        if (oldBankCard != null) {
            // A duplicate keeps its stored fields, and only the incoming name is copied onto it
            // before the update.
            oldBankCard.name = bankcard.name
            val result = dataSource.updateBankcard(oldBankCard)
            if (result) {
                // 更新
                EventBus.getDefault().post(
                    BankcardEvent(
                        oldBankCard.id,
                        3
                    )
                )
            }
            return result
        }

        val result = dataSource.insertBankcard(bankcard)
        if (!result)
            return false

        // The insert reports only success, so the id is looked up again by card number. If that
        // yields null, no event is posted but true is still returned.
        val id = dataSource.findBankcardId(bankcardNumber)
        // 新增
        if (id != null)
            EventBus.getDefault().post(
                BankcardEvent(
                    id,
                    1
                )
            )
        return true
    }

    suspend fun insertAccount(dataSource: SafeBoxDao, account: Account): Boolean {
        statsManager.onEvent("password_source", "", hashMapOf(
            "source_name" to "auto_fill",
        ))

        // 根据用户名查找
        val accountUserName = account.username ?: ""
        // A null username is matched as an empty string, and the same key is reused for the id
        // lookup after inserting.
        val oldAccount: Account? = dataSource.findAccount(accountUserName, account.packageName)
        if (oldAccount != null) {
            // 找到旧密码
            oldAccount.password = account.password
            // Only the password is taken from the incoming account when a match exists.
            val result = dataSource.updateAccount(oldAccount)
            // 更新
            if (result)
                EventBus.getDefault().post(
                    AccountChangedEvent(
                        oldAccount.id,
                        3
                    )
                )
            return result
        }

        val result = dataSource.insertAccount(account)
        if (!result)
            return false
        
        val id = dataSource.findAccountId(accountUserName, account.packageName)
        // 新增
        if (id != null)
            EventBus.getDefault().post(
                AccountChangedEvent(
                    id,
                    1
                )
            )
        return true
    }

    suspend fun insertLicense(dataSource: SafeBoxDao, license: License): Boolean {
        statsManager.onEvent("add_privacy_info", "", hashMapOf(
            "source_name" to "card",
            "ways" to "auto_fill",
        ))

        // An exact match on number, type and name is tried first, then the number with type 0 and
        // no name. For example, a type-2 license with no exact match still updates a stored type-0
        // license with the same number.
        var oldLicense: License? =
            dataSource.findLicense(license.licenseNum, license.type, license.licenseName)
        if (oldLicense == null)
            oldLicense = dataSource.findLicense(license.licenseNum, 0, null)
        if (oldLicense != null) {
            oldLicense.name = license.name
            val result = dataSource.updateLicense(oldLicense)
            // 更新
            if (result)
                EventBus.getDefault().post(
                    LicenseEvent(
                        oldLicense.id,
                        3
                    )
                )
            return result
        }

        // Read before the insert, which clears the number on the license it stores.
        val licenseNum = license.licenseNum
        val result = dataSource.insertLicense(license)
        if (!result)
            return false

        // Uses the number read before the insert, with the same type and name as the first lookup.
        val id = dataSource.findLicenseId(
            licenseNum,
            license.type,
            license.licenseName
        )
        // 新增
        if (id != null)
            EventBus.getDefault().post(
                LicenseEvent(
                    id,
                    1
                )
            )
        return true
    }

    /**
     * Fetches the proxy through getInstance on every access instead of keeping a reference.
     */
    private val statsManager: UsageStatsProxy3
        get() = UsageStatsProxy3.getInstance()
}
