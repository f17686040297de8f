/*
 * Groups one package name with its saved accounts; the list starts as null.
 */
package com.alnovia.safebox.data.bean

class AutofillApp {
    var packageName: String = ""
    var accounts: List<Account>? = null
}
