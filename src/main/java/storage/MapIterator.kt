package storage

import app.analytics3.AppUtils
import app.diagnostics.ErrorDetails
import app.files.FileGroup
import app.files.ProgressListener
import app.storage.StorageManager
import java.io.File

/**
 * Finds the files of the configuration package that an update token names: the folder the package is
 * kept in, its backup, and the files downloaded for it into the download folder (left out when the
 * load is forced back to the kept package).
 */
object MapIterator {

    /** The folder, under the files folder, that packages are kept in (one folder a token). */
    const val PACKAGES_DIR = "packages"

    @JvmStatic
    fun load(token: String, listener: ProgressListener, forced: Boolean) {
        val context = AppUtils.appContext
        if (context == null) {
            listener.onError(ErrorDetails.GENERIC)
            return
        }
        if (token.isEmpty()) {
            listener.onError(ErrorDetails.NOT_FOUND)
            return
        }
        val packages = File(context.filesDir, PACKAGES_DIR)
        val directory = File(packages, token)
        val backup = File(packages, "$token.bak")
        val downloaded = if (forced) {
            null
        } else {
            File(context.cacheDir, StorageManager.DOWNLOAD_DIR).listFiles { file -> file.isFile }
                ?.sortedBy { it.name }
                ?.let { ArrayList(it) }
        }
        listener.onProgress(100f)
        listener.onResult(FileGroup(directory, backup, downloaded))
    }
}
