/*
 * Returns a new DatabaseSource for the given Context on every call.
 */
package app.storage

import android.content.Context

object StoreFactory {
    fun create(context: Context): SafeBoxDao = DatabaseSource(context)
}
