/*
 * Holds the autofill ids of username and password fields under fixed keys. The presence checks and
 * the list and array views all read that one map.
 */
package autofill.metadata

import android.view.autofill.AutofillId

class AccountMetadata {
    val autofillIds = HashMap<String, AutofillId>()

    fun hasUsername() = autofillIds.containsKey("account_username")

    fun hasPassword() = autofillIds.containsKey("account_password")

    fun toAutofillIdList(): ArrayList<AutofillId> {
        val list = arrayListOf<AutofillId>()
        autofillIds.forEach {
            list.add(it.value)
        }
        return list
    }

    fun toAutofillIdArray(): Array<AutofillId> {
        return toAutofillIdList().toTypedArray()
    }
}
