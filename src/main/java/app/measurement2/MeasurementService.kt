/*
 * Declares suspending calls for the platform attribution measurement API, with a nested
 * implementation backed by MeasurementManager. Each implemented call is wrapped in
 * suspendCancellableCoroutine. The platform method gets an executor that runs callbacks directly
 * on the calling thread, plus a receiver built from the continuation. The coroutine therefore
 * stays suspended until that receiver resumes it.
 */
package app.measurement2

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.measurement2.DeletionRequestData
import app.measurement2.WebSourceRegistration
import app.measurement2.WebTriggerRegistration
import kotlinx.coroutines.suspendCancellableCoroutine
import support.TextHelper

abstract class MeasurementService {

  abstract suspend fun deleteRegistrations(request: DeletionRequestData)

  abstract suspend fun getMeasurementApiStatus(): Int

  abstract suspend fun registerSource(attribution: Uri, inputEvent: InputEvent?)

  abstract suspend fun registerTrigger(trigger: Uri)

  abstract suspend fun registerWebSource(request: WebSourceRegistration)

  abstract suspend fun registerWebTrigger(request: WebTriggerRegistration)

  /** Backed by the platform MeasurementManager. */
  @SuppressLint("NewApi", "ClassVerificationFailure")
  class ManagerMeasurementService(context: Context) : MeasurementService() {

    // Looked up once, when the service is constructed, and reused by every call.
    val measurementManager: MeasurementManager =
      context.getSystemService(MeasurementManager::class.java)

    // The Int returned here is the value the receiver resumes the continuation with.
    override suspend fun getMeasurementApiStatus(): Int =
      suspendCancellableCoroutine { continuation ->
        measurementManager.getMeasurementApiStatus({ it.run() }, TextHelper.toOutcomeReceiver(continuation))
      }

    // The attribution URI and the optional input event are passed through unchanged, and the call
    // returns Unit once resumed.
    override suspend fun registerSource(attribution: Uri, inputEvent: InputEvent?) =
      suspendCancellableCoroutine<Unit> { continuation ->
        measurementManager.registerSource(attribution, inputEvent, { it.run() }, TextHelper.toOutcomeReceiver(continuation))
      }

    override suspend fun registerTrigger(trigger: Uri) =
      suspendCancellableCoroutine<Unit> { continuation ->
        measurementManager.registerTrigger(trigger, { it.run() }, TextHelper.toOutcomeReceiver(continuation))
      }

    override suspend fun deleteRegistrations(request: DeletionRequestData) {
      suspendCancellableCoroutine<Unit> { unsupportedDeletion() }
    }

    override suspend fun registerWebSource(request: WebSourceRegistration) {
      suspendCancellableCoroutine<Unit> { unsupportedWebSource() }
    }

    override suspend fun registerWebTrigger(request: WebTriggerRegistration) {
      suspendCancellableCoroutine<Unit> { unsupportedWebTrigger() }
    }

    companion object {
      @JvmStatic
      fun unsupportedDeletion() {
        DeletionRequest.Builder()
        throw NullPointerException()
      }

      @JvmStatic
      fun unsupportedWebSource() {
        throw NullPointerException()
      }

      @JvmStatic
      fun unsupportedWebTrigger() {
        throw NullPointerException()
      }
    }
  }
}
