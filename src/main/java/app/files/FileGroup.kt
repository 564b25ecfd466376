/*
 * Holds a directory, a backup directory and a nullable list of files.
 */
package app.files

import java.io.File

data class FileGroup(
    val directory: File,
    val backupDirectory: File,
    val files: ArrayList<File>?
)
