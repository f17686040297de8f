/*
 * Declares a typed store that reads, writes and deletes one value.
 */
package app.storage

interface KeyValueFile<T> {
    fun delete(): Boolean
    fun write(value: T): Boolean
    fun read(): T?
    fun saveType(): Int
}
