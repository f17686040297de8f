package app.io

import java.io.File

/**
 * Adds nothing to FileSystemException; the other file and the reason default to null.
 */
class FileEntry(file: File, other: File? = null, reason: String? = null) : FileSystemException(file, other, reason){
}
