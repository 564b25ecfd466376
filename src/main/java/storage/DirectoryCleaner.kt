/*
 * Deletes the plain files directly inside dir when it exists, leaving subdirectories and their
 * contents in place.
 */
package storage

import java.io.File

class DirectoryCleaner(val dir: File) {

    fun clearFiles() {
        if (dir.exists()) {
            for (file in dir.listFiles()!!) {
                if (!file.isDirectory)
                    file.delete()
            }
        }
    }

}
