/*
 * Maps the generic BaseDao operations for License onto the matching SafeBoxDao calls, each a
 * suspend call returning the DAO's result. Inserts go through an upsert, and a saved record is
 * found by license number, type and name rather than by id.
 */
package app.license

import app.lifecycle.BaseDao
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.License

class LicenseDaoAdapter : BaseDao<License>() {
    override suspend fun update(dao: SafeBoxDao, item: License): Boolean {
        return dao.updateLicense(item)
    }

    override suspend fun insert(dao: SafeBoxDao, item: License): Boolean {
        return dao.upsertLicense(item)
    }

    override suspend fun deleteAt(dao: SafeBoxDao, id: Int): Boolean {
        return dao.removeLicenseById(id)
    }

    override suspend fun findSaved(dao: SafeBoxDao, item: License): License? {
        return dao.findLicense(item.licenseNum, item.type, item.licenseName)
    }

    suspend fun findLicense(dao: SafeBoxDao, licenseNum: String?, type: Int, licenseName: String): License? {
        return dao.findLicense(licenseNum, type, licenseName)
    }

    /**
     * A null id is ignored, and the DAO's result is discarded, unlike deleteAt, which returns it.
     */
    suspend fun deleteById(dao: SafeBoxDao, id: Int?) {
        if (id != null) {
            dao.removeLicenseById(id)
        }
    }
}
