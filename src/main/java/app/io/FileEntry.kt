package app.io

import java.io.File

/**
 * Adds nothing to FileBase; parent and name default to null.
 */
class FileEntry(file: File, parent: File? = null,name: String? = null) : FileBase(file,parent,name){
}
