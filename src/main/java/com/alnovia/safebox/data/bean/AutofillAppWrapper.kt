/*
 * Wraps a list of per-app account groups, which starts as null.
 */
package com.alnovia.safebox.data.bean

class AutofillAppWrapper {
    var autofillAppAccounts: List<AutofillApp>? = null
}
