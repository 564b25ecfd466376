/*
 * Hosts a camera preview that feeds barcode analysis and reports progress to a ConsentManager
 * state machine. Adding a child starts observeCameraProvider, which fetches a CameraViewModel from
 * the activity's ViewModelStore and observes its provider LiveData. Each available provider is
 * stored and handed to startCamera. startCamera unbinds earlier use cases, builds a preview on
 * previewView and a fresh BarcodeAnalyzer whose listener is the state machine, then binds both to
 * the activity's lifecycle. Failures become CameraError reports; detach, reset and dismissal
 * dispatch STOPPED.
 */
package app.camera

import activities.ThemedActivity
import analysis.FrameCallback
import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.s_2
import app.consent.BarcodeAnalyzer
import app.consent.ConsentManager
import app.consent.state.AuthResult
import app.consent.state.CameraError
import app.ui.view.ViewBridge
import app.ui.view.ViewEvent
import common.TextCodec
import encoding.StringCipher
import events.ViewEventSource
import hosting.HostedView
import permissions.PermissionChecker
import permissions.PermissionRequests
import services.AppServices
import strings.StringTable
import support.TextHelper
import tasks.AnalyzerUpdate
import tasks.ObserverAdapter
import tasks.PermissionCallback
import app.camera3.k_2

/**
 * Built on the application context, but the activity is kept as the lifecycle owner for binding
 * and observing, and as the source of the ViewModelStore.
 */
@SuppressLint("ViewConstructor")
class CameraPreviewView(
  val activity: ThemedActivity,
  viewBridge: ViewBridge,
) : FrameLayout(activity.applicationContext), HostedView, ViewEventSource.Listener {

  /**
   * Null until the provider LiveData delivers one; while it is null, startCamera only reports
   * CAMERA_ERROR.
   */
  var cameraProvider: ProcessCameraProvider? = null
  /**
   * These are the last preview and analysis use cases that were built; releaseUseCases unbinds
   * them, and startCamera replaces them on each run.
   */
  var preview: r.r0_2? = null
  var imageAnalysis: r.a0_2? = null
  /**
   * Before this analyzer is replaced, or when the view detaches, its overlay is marked closed, it
   * is flagged stopped and its detector is closed.
   */
  var analyzer: BarcodeAnalyzer? = null

  val stateMachine = ConsentManager(this, viewBridge)
  val previewView = k_2(activity.applicationContext)
  /**
   * Observed in startCamera only when the bound camera's a().e() check passes; its Boolean values
   * are passed on through ToggleStateLambda.
   */
  val cameraProviderLiveData = MutableLiveData<Boolean>()

  init {
    previewView.layoutParams = FrameLayout.LayoutParams(-1, -1)
    stateMachine.dispatch(AuthResult.INITIAL)
  }

  /**
   * Gets the view model the way ViewModelProvider.get does: it reuses the entry stored under the
   * class's canonical name if that entry has the right type, and otherwise creates one with the
   * application factory and stores it. Any exception during the lookup or registration becomes
   * CAMERA_ERROR. Each call adds another observer to the same LiveData.
   */
  fun observeCameraProvider() {
    val activity = this.activity
    try {
      val application = activity.application
      if (androidx.lifecycle.r_2.f == null) {
        androidx.lifecycle.r_2.f = androidx.lifecycle.r_2(application)
      }
      val factory = androidx.lifecycle.r_2.f
      val viewModelStore = activity.viewModelStore
      val canonicalName = CameraViewModel::class.java.canonicalName
        ?: throw IllegalArgumentException("")
      val modelClass = CameraViewModel::class.java
      val key = "" + canonicalName
      var model = viewModelStore.a.get(key)
      if (!modelClass.isInstance(model)) {
        val rawFactory: Any? = factory
        model = if (rawFactory is s_2) rawFactory.a() else factory.R()
        val previous = viewModelStore.a.put(key, model)
        previous?.a()
      }
      val data = (model as CameraViewModel).getCameraProviderLiveData()
      if (data != null) {
        // Runs on each provider emission: it stores the provider, probes for the camera, throws
        // IllegalStateException when the camera is missing, and otherwise restarts the camera.
        val onProvider = { provider: ProcessCameraProvider? ->
          cameraProvider = provider
          val available = if (provider != null) {
            // Probes whether the selected camera is present.
            try {
              r.m_2.c.a(provider.b.a_5.a()).iterator().next() as s.m_2
              true
            } catch (e: IllegalArgumentException) {
              // Only IllegalArgumentException from the probe counts as no camera; a null provider
              // is treated the same way.
              false
            }
          } else {
            false
          }
          if (!available) {
            val seed = StringTable.seed()
            val message = StringTable.decode(2, 30,
              if (seed * 2 % seed == 0) "" else TextCodec.decode(92, ""))
            throw IllegalStateException(message.toString())
          }
          startCamera(this@CameraPreviewView)
        }
        data.observe(activity, ObserverAdapter(onProvider))
      }
    } catch (e: Exception) {
      stateMachine.reportError(CameraError.CAMERA_ERROR)
    }
  }

  /**
   * If the permission is already granted, the state machine moves straight to PERMISSION_GRANTED.
   * Otherwise a request is made with request code 0, and the answer goes to a PermissionCallback
   * holding this view.
   */
  fun requestCameraPermission() {
    val store = AppServices.instance.cardStore
    val seed = StringCipher.seed()
    val permission = StringCipher.decode(89, 5, if (seed * 5 % seed != 0) TextHelper.decode(77, "") else "")
    if ((store as PermissionChecker).isGranted(permission)) {
      stateMachine.dispatch(AuthResult.PERMISSION_GRANTED)
    } else {
      val permissionStore = AppServices.instance.cardStore
      val callback = PermissionCallback(this)
      val tableSeed = StringTable.seed()
      val permissions = arrayOf(
        StringTable.decode(6, 117,
          if (tableSeed * 4 % tableSeed == 0) "" else StringTable.decode(74, 14, ""))
      )
      permissionStore as PermissionChecker
      PermissionRequests.request(activity, callback, 0, permissions)
    }
  }

  /**
   * STOPPED is dispatched before the analyzer is shut down and the use cases are unbound.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stateMachine.dispatch(AuthResult.STOPPED)
    val current = analyzer
    if (current != null) {
      current.overlay.closed.set(true)
      current.stopped = true
      current.detector.close()
    }
    releaseUseCases()
  }

  override fun reset() {
    stateMachine.dispatch(AuthResult.STOPPED)
    stateMachine.dispatch(AuthResult.INITIAL)
  }

  override fun onViewEvent(event: ViewEvent) {
    if (event == ViewEvent.DISMISSED) {
      stateMachine.dispatch(AuthResult.STOPPED)
    }
  }

  /**
   * Every call on cameraProvider is null-safe, so this does nothing before a provider arrives; the
   * preview and imageAnalysis fields keep their values.
   */
  fun releaseUseCases() {
    cameraProvider?.unbindAll()
    val currentPreview = preview
    if (currentPreview != null) {
      cameraProvider?.unbind(currentPreview)
    }
    val currentAnalysis = imageAnalysis
    if (currentAnalysis != null) {
      cameraProvider?.unbind(currentAnalysis)
    }
  }

  override fun handleCommand(command: String): Boolean {
    return stateMachine.handleCommand(command)
  }

  override fun onViewAdded(view: View) {
    super.onViewAdded(view)
    observeCameraProvider()
  }

  companion object {
    @JvmStatic
    fun startCamera(view: CameraPreviewView) {
      if (view.cameraProvider != null) {
        view.releaseUseCases()
        var camera: r.h_2? = null
        if (view.cameraProvider != null) {
          val previewBuilder = r.r0_2.b_2()
          val previewOptions = previewBuilder.a
          // The two output options must not both be set.
          var first: Any? = null
          try {
            first = previewOptions.c(s.f0_2.b)
          } catch (e: IllegalArgumentException) {
          }
          // A missing option makes the lookup throw IllegalArgumentException, which is swallowed
          // so the option counts as absent. The second option is checked only when the first is
          // set.
          if (first != null) {
            var second: Any? = null
            try {
              second = previewOptions.c(s.f0_2.d)
            } catch (e: IllegalArgumentException) {
            }
            if (second != null) {
              throw IllegalArgumentException("")
            }
          }
          val previewUseCase = r.r0_2(s.u0_2(s.t0_2.x(previewBuilder.a)))
          previewUseCase.r(view.previewView.surfaceProvider)
          view.preview = previewUseCase
        }
        // The label lets an analyzer failure leave only this block, so binding still runs with
        // whatever imageAnalysis already held.
        if (view.cameraProvider != null) run analysis@{
          val current = view.analyzer
          if (current != null) {
            current.overlay.closed.set(true)
            current.stopped = true
            current.detector.close()
          }
          try {
            val created = BarcodeAnalyzer(view.stateMachine.analyzerConfig())
            created.listener = view.stateMachine
            view.analyzer = created
          } catch (e: Exception) {
            view.stateMachine.reportError(CameraError.ANALYZER_ERROR)
            return@analysis
          }
          val analysisBuilder = r.a0_2.c_2()
          analysisBuilder.a.A(s.c0_2.s_3, 0)
          val analysisOptions = analysisBuilder.a
          var first: Any? = null
          try {
            first = analysisOptions.c(s.f0_2.b)
          } catch (e: IllegalArgumentException) {
          }
          if (first != null) {
            var second: Any? = null
            try {
              second = analysisOptions.c(s.f0_2.d)
            } catch (e: IllegalArgumentException) {
            }
            if (second != null) {
              throw IllegalArgumentException("")
            }
          }
          val analysisUseCase = r.a0_2(s.c0_2(s.t0_2.x(analysisBuilder.a)))
          val executor = k0.a_2.g(view.activity.applicationContext)
          val callback = FrameCallback(view)
          // Under the use case's lock, n is tested before it is set, so the first-callback branch
          // runs only when no callback was attached before.
          synchronized(analysisUseCase.m) {
            analysisUseCase.l.f(executor, AnalyzerUpdate(analysisUseCase, callback))
            if (analysisUseCase.n == null) {
              analysisUseCase.c = 1
              analysisUseCase.h()
            }
            analysisUseCase.n = callback
          }
          view.imageAnalysis = analysisUseCase
        }
        try {
          val filters = LinkedHashSet<r.k_2>()
          filters.add(s.i0_2(1))
          val selector = r.m_2(filters)
          val provider = view.cameraProvider
          if (provider != null) {
            camera = provider.bindToLifecycle(view.activity, selector, view.preview, view.imageAnalysis)
          }
          if (camera == null) {
            view.stateMachine.reportError(CameraError.CAMERA_ERROR)
            return
          }
          if (camera.a().e()) {
            view.cameraProviderLiveData.observe(view.activity, ForwardingObserver(ToggleStateLambda(camera)))
          }
          return
        } catch (e: Exception) {
        }
      }
      view.stateMachine.reportError(CameraError.CAMERA_ERROR)
    }
  }
}
