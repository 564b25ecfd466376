package app.tasks

import app.data.ValueSupplier
import app.format.ResourceUtils
import app.scan.ocr.ItemUpdateListener
import app.scan.ocr.OcrTextResult
import app.session2.DocumentModel
import app.session2.XmlFormats
import callbacks.TransportCallbacks
import com.google.android.gms.internal.clearcut.x2_2
import java.io.IOException
import java.io.StringWriter
import overlay.OverlayView
import requests.RequestDispatcher
import retries.RetryCall
import transport.ResultHandler

class CallbackAdapter(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : TransportCallbacks.ResponseHandler, RetryCall.Step, ResultHandler, ItemUpdateListener {
    override fun attach(info: TransportCallbacks.RequestInfo): Any? {
        when (kind) {
            0 -> {
                val dispatcher = owner as OwnerImpl
                dispatcher.executor.execute(ViewRegistry(dispatcher, info, 0))
                return "" + dispatcher.requestCounter.getAndIncrement() + ""
            }
            1 -> {
                val holder = owner as SettingsHolder
                synchronized(holder.lock) {
                    ResourceUtils.checkState("", holder.callback == null)
                    holder.callback = info
                    return "" + holder + ""
                }
            }
            else -> {
                val dispatcher = owner as RequestDispatcher
                val task = RequestTask(dispatcher, info, 1)
                dispatcher.executor.execute(task)
                return ""
            }
        }
    }

    override fun onItemUpdated(textResult: OcrTextResult) {
        val data = (owner as x2_2).a_5 as OverlayView
        data.items.put(textResult.text, textResult)
        data.postInvalidate()
    }

    override fun get(): Any? {
        return (owner as ValueSupplier).read()
    }

    override fun apply(request: Any?): Any? {
        val document = request as DocumentModel
        val output = XmlFormats.requestDocumentXmlFormat
        val writer = StringWriter()

        try {
            output.encode(document, writer)
        } catch (ignored: IOException) {
        }

        val bytes = writer.toString().toByteArray(Charsets.UTF_8)
        return bytes
    }
}
