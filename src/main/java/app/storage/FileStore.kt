package app.storage

import com.alnovia.safebox.App
import java.io.File

/**
 * Holds one value in a single file: a ByteArray is written as raw bytes, anything else as Gson
 * JSON. Errors are printed and reported as false or null, never thrown.
 */
class FileStore<T>(
    private val file: File,
    private val type: Class<T>,
) : KeyValueFile<T> {
    override fun write(value: T): Boolean {
        try {
            // Creates missing parent directories so the first write into a new directory succeeds.
            file.parentFile?.mkdirs()
            if (type == ByteArray::class.java) {
                file.writeBytes(value as ByteArray)
            } else {
                val json: String = App.gson.toJson(value)
                file.writeText(json)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // Deletes the backing file; true if it is gone afterwards
    override fun delete(): Boolean {
        if (file.exists()) {
            return file.delete()
        }
        return true
    }

    override fun read(): T? {
        if (!file.isFile) {
            return null
        }
        try {
            val json = file.readText()
            if (type == ByteArray::class.java) {
                return file.readBytes() as T
            }
            // An empty file counts as no value. For ByteArray the check comes too late, so an
            // empty file reads as an empty array.
            if (json.isEmpty()) {
                return null
            }
            return App.gson.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun saveType(): Int {
        return DataPaths.SAVE_TYPE_EXTERNAL
    }

    fun getFile(): File {
        return file
    }
}
