/*
 * Repository that reads each category straight from the SafeBoxDao handed in per call, holding no
 * dao itself. Licences are queried with 0 and custom contents with true, arguments the dao
 * interprets.
 */
package app.secretinfo

import app.lifecycle.DataBaseRepository
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.License

class SecretDataSource : DataBaseRepository() {

    // 查询银行卡数据
    suspend fun fetchBankcards(savebox: SafeBoxDao): List<Bankcard> = savebox.queryBankcards()

    // 查询证件的数据
    suspend fun fetchLicenses(savebox: SafeBoxDao): List<License> = savebox.queryLicenses(0)

    // 查询自定义内容数据
    suspend fun fetchCustomContents(savebox: SafeBoxDao): List<CustomContent> =
        savebox.queryCustomContents(true)
}
