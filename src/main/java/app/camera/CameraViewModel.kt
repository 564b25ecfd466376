/*
 * Keeps one camera-provider LiveData per view model. The first request creates it and starts the
 * asynchronous ProcessCameraProvider lookup, with an IndexedRunnable listener on an executor taken
 * from the application. Later requests return the same LiveData without starting another lookup.
 */
package app.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.camera.lifecycle.ProcessCameraProvider
import runnables.IndexedRunnable

class CameraViewModel(application: Application) : AndroidViewModel(application) {

  @JvmField
  var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

  fun getCameraProviderLiveData(): MutableLiveData<ProcessCameraProvider> {
    if (cameraProviderLiveData == null) {
      cameraProviderLiveData = MutableLiveData()
      val application = b
      val cameraProviderFuture = ProcessCameraProvider.getInstance(application)
      cameraProviderFuture.b(
        IndexedRunnable(this, cameraProviderFuture, 3),
        k0.a_2.g(application)
      )
    }
    return cameraProviderLiveData!!
  }
}
