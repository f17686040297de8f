package app.io

/**
 * The base of the file errors: the file, the other file involved (if any) and the reason.
 */
typealias FileBase = kotlin.io.FileSystemException
