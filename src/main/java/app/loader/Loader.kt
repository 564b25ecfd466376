/*
 * Implements a scan session with a start index from the default config and a hard-coded end index
 * of 630. Each collect request passes items to a handle obtained from fragmentManager and relays
 * its outcome to the stored callback.
 */
package app.loader

import android.content.Context
import androidx.fragment.app.f_2
import card.CardInfo
import java.util.ArrayList
import scanner.ScanCallback
import scanner.ScanSession
import scanner.config.ScanConfig

class Loader(
    private val context: Context,
    private val fragmentManager: f_2
) : ScanSession {
    /**
     * Must be set through setCallback before collectResults runs; otherwise either outcome fails.
     */
    private lateinit var listener: ScanCallback

    override fun getStartIndex(): Int = ScanConfig.DEFAULT.startIndex
    override fun getEndIndex(): Int = 630

    override fun collectResults(field: CardInfo?, items: ArrayList<String>, result: ArrayList<String>) {
        val viewHandle = fragmentManager.g(context, field)
        // The success branch reports the caller's result list, not data from the handle; errors
        // forward the integer code unchanged.
        viewHandle.a(items,
            { listener.onTextLines(result) },
            { errCode: Int -> listener.onErrorCode(errCode) }
        )
    }

    override fun setCallback(listener: ScanCallback) {
        this.listener = listener
    }
}
