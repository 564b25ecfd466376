/*
 * Copies a multi-side BlinkID recognizer result into one ScanResult that the caller supplies and
 * reads back through getOutput. onResult writes directly into that shared object, so each callback
 * replaces fields set by an earlier one.
 */
package recognition.blinkid

import androidx.datastore.preferences.protobuf.ProtoBuilder
import blinkid.SdkKeys
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer
import app.model5.ScanResult

class BlinkIdResultMapper(@JvmField val output: ScanResult) : ResultCallback {

    /**
     * Always reports active, so the mapper never opts out of receiving results.
     */
    override fun isActive(): Boolean = true

    override fun getOutput(): ScanResult = output

    override fun onResult(result: BlinkIdMultiSideRecognizer.Result) {
        // Most fields use a safe call, so a missing part stores null and clears any earlier value.
        // The let blocks below instead leave their field unchanged when the part is absent.
        output.apply {
            locale = ProtoBuilder.toLocale(result.u().c())
            dataMatchResult = result.v()
            personalNumber = result.o()?.a()

            result.w()?.let { date ->
                val info = date.a
                // Passes the three components to the SdkKeys format pattern in c, b, a order. The
                // two fields below use the same order.
                documentType = String.format(SdkKeys.secondaryKey, info.c, info.b, info.a)
            }

            result.x()?.let { date ->
                val info = date.a
                issuingAuthority = String.format(SdkKeys.secondaryKey, info.c, info.b, info.a)
            }

            result.z()?.let { date ->
                val info = date.a
                placeOfBirth = String.format(SdkKeys.secondaryKey, info.c, info.b, info.a)
            }

            documentNumber = result.B()?.a()
            // r() and L() are called without a safe call, so a null there throws instead of giving
            // a null name.
            lastName = result.r().a()?.a()
            firstName = result.L().a()?.a()
            expiryDate = result.G()?.a()
            nationality = result.R()?.a()
            birthDate = result.P()?.a()
            ocrText = result.F()?.a()
            barcodeData = result.U()?.a()
            fullName = result.S()?.a()
            scanSource = result.m()?.a()
            resultStatus = result.l()?.a()
            errorMessage = result.n()?.a()
            emailAddress = result.a0()?.a()
            address = result.X()?.a()
            scanStatus = result.c0()?.a()
            extraInfo = result.e0()?.a()
            signature = result.b0()?.a()
            issueDate = result.T()?.a()
            middleName = result.f0()?.a()
            photoNumber = result.D()?.a()
            deviceId = result.Y()?.a()
            scanTime = result.A()?.a()
            scanMode = result.C()?.a()
            phoneNumber = result.Q()?.a()
            sex = result.h0()?.a()

            sessionId = result.W().e()
            country = result.t().a()

            // Images are assigned only when present, so an earlier image survives a result that
            // lacks one.
            result.O()?.let { frontImage = it.b() }
            result.N()?.let { backImage = it.b() }
            result.E()?.let { faceImage = it.b() }
        }
    }
}
