package app.storage

interface KeyValueFile<T> {
    fun exists(): Boolean
    fun write(value: T): Boolean
    fun read(): T?
    fun size(): Int
}
