package app.error

import app.diagnostics.ErrorDetails
import app.files.FileGroup
import app.files.ProgressListener
import net.dorlevan.contract.ContractAdapter
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

class DownloadCallback(
    private val owner:Uploader,
    private val resultRef: Ref.ObjectRef<FileGroup>,
    private val lock: Semaphore,
    private val errorRef: Ref.ObjectRef<ErrorDetails>) : ProgressListener {
    override fun onProgress(progress: Float) {
        val value = progress / 100
        (owner.contract as ContractAdapter.ProgressHandler).updateProgress(value)
    }

    override fun onResult(data: FileGroup) {
        resultRef.element = data
        lock.release()
    }

    override fun onError(error: ErrorDetails) {
        errorRef.element = error
        lock.release()
    }
}
