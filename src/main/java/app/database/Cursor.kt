package app.database

import android.database.Cursor

/**
 * Checks isNull first because the result of a plain getter on a NULL column is
 * implementation-defined. The column index is not checked here.
 */
fun Cursor.readLongOrNull(columnIndex: Int): Long? {
    return if (isNull(columnIndex)) null else getLong(columnIndex)
}

fun Cursor.readIntOrNull(columnIndex: Int): Int? {
    return if (isNull(columnIndex)) null else getInt(columnIndex)
}

fun Cursor.readShortOrNull(columnIndex: Int): Short? {
    return if (isNull(columnIndex)) null else getShort(columnIndex)
}

fun Cursor.readFloatOrNull(columnIndex: Int): Float? {
    return if (isNull(columnIndex)) null else getFloat(columnIndex)
}

fun Cursor.readDoubleOrNull(columnIndex: Int): Double? {
    return if (isNull(columnIndex)) null else getDouble(columnIndex)
}


fun Cursor.readStringOrNull(columnIndex: Int): String? {
    return if (isNull(columnIndex)) null else getString(columnIndex)
}

fun Cursor.readBlobOrNull(columnIndex: Int): ByteArray? {
    return if (isNull(columnIndex)) null else getBlob(columnIndex)
}
