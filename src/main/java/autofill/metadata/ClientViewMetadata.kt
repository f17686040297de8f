/*
 * Gathers the results of one parse of a client view: optional account and license groups, a map of
 * name and bank-card ids, and every node id seen. The parser fills these fields. The getters below
 * then filter ids by key for each kind of fill, so they reflect whatever was stored when they are
 * called.
 */
package autofill.metadata

import android.view.autofill.AutofillId

class ClientViewMetadata {
    var accountMetadata: AccountMetadata? = null
    var licenseMetadata: LicenseMetadata? = null
    /**
     *  存名字和银行卡信息的id Map
     * */
    private val autofillIdMap = hashMapOf<String, AutofillId>()
    /**
     *  存储所有节点的AutofillId集合
     * */
    val autofillIdList = mutableListOf<AutofillId>()

    val fieldIds: HashMap<String, AutofillId>
        get() = autofillIdMap

    /**
     * Contains at most two ids, one per key. Their order follows HashMap iteration, not the order
     * in which they were stored.
     */
    val cardIds: Array<AutofillId>
        get() { // 返回银行卡可能相关的属性ID集合: 账号/姓名
            val idList = arrayListOf<AutofillId>()
            autofillIdMap.forEach { key, value ->
                when (key) {
                    "autofill_name" -> {
                        idList.add(value)
                    }
                    "bankcard_number" -> {
                        idList.add(value)
                    }
                }
            }

            return idList.toTypedArray()
        }

    /**
     * Puts the license number first when license metadata exists, then the name id. The array is
     * empty when neither was found.
     */
    val licenseIds: Array<AutofillId>
        get() { // 返回证件可能相关的属性Id集合: 号码/姓名
            val idList = arrayListOf<AutofillId>()
            licenseMetadata?.licenseIds?.forEach { key, value ->
                when (key) {
                    "license_number" -> {
                        idList.add(value)
                    }
                }
            }
            autofillIdMap.forEach { key, value ->
                when (key) {
                    "autofill_name" -> {
                        idList.add(value)
                    }
                }
            }

            return idList.toTypedArray()
        }

    /**
     * Both keys must be present. A null accountMetadata gives false.
     */
    fun hasAccountCredentials(): Boolean {
        return accountMetadata?.hasPassword() == true
                && accountMetadata?.hasUsername() == true
    }

    fun hasCardNumber(): Boolean {
        return autofillIdMap.containsKey("bankcard_number")
    }

    fun hasLicenseNumber(): Boolean {
        return licenseMetadata?.hasLicenseNumber() == true
    }
}
