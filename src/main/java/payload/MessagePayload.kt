package payload

import android.os.Bundle

data class MessagePayload(
    val enabled:Boolean ,
    val data : Map<String, String> ,
    val extras: Bundle?
)
