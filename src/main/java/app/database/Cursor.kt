/*
 * Extension functions on Android's Cursor that read one column of the current row as a nullable
 * value. Each checks isNull first and returns null for an SQL NULL; otherwise it calls the
 * matching typed getter, so callers can tell a stored NULL from a stored zero or empty value.
 */
package app.database

import android.database.Cursor

/**
 * The index must be valid for the cursor's current row; these helpers add no bounds or position
 * checks of their own.
 */
fun Cursor.getLongOrNull(columnIndex: Int): Long? {
    return if (isNull(columnIndex)) null else getLong(columnIndex)
}

fun Cursor.getIntOrNull(columnIndex: Int): Int? {
    return if (isNull(columnIndex)) null else getInt(columnIndex)
}

fun Cursor.getShortOrNull(columnIndex: Int): Short? {
    return if (isNull(columnIndex)) null else getShort(columnIndex)
}

fun Cursor.getFloatOrNull(columnIndex: Int): Float? {
    return if (isNull(columnIndex)) null else getFloat(columnIndex)
}

fun Cursor.getDoubleOrNull(columnIndex: Int): Double? {
    return if (isNull(columnIndex)) null else getDouble(columnIndex)
}


fun Cursor.getStringOrNull(columnIndex: Int): String? {
    return if (isNull(columnIndex)) null else getString(columnIndex)
}

fun Cursor.getBlobOrNull(columnIndex: Int): ByteArray? {
    return if (isNull(columnIndex)) null else getBlob(columnIndex)
}
