/*
 * Lets one callback receive values both as a LiveData observer and as a ValueListener.
 */
package app.camera

import androidx.lifecycle.Observer
import listeners.ValueListener

class ForwardingObserver(
  val callback: (Any?) -> Unit,
) : Observer<Any?>, ValueListener {
  override fun onChanged(value: Any?) {
    callback(value)
  }

  override fun notifyValue(value: Any?) {
    callback(value)
  }
}
