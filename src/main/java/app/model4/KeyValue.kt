package app.model4

import androidx.datastore.preferences.protobuf.e_2
import app.analytics3.DecryptUtils
import app.model8.TextHelper
import app.util.ScanHelper
import com.google.android.gms.internal.measurement.c1

@kotlinx.serialization.Serializable
data class KeyValue(
    val key: String?,
    val value: String?,
) {
    constructor() : this(null, null)

    // Builds the text form; labels are decoded at runtime.
    override fun toString(): String =
        e_2.g(
            (StringBuilder()
                .append(
                    DecryptUtils.decryptStringD(
                        2,
                        DecryptUtils.getFlagsV().let {
                            when {
                                it * 2 % it == 0 -> ""
                                else -> c1.v(12, 57, "")
                            }
                        },
                    ),
                ))
                .append(
                    key?.let {
                        e_2.e(
                            it,
                            StringBuilder(""),
                            '"',
                        )
                    } ?: DecryptUtils.decryptStringD(
                        2,
                        DecryptUtils.getFlagsV().let {
                            when {
                                it * 3 % it == 0 -> ""
                                else -> TextHelper.textOf(43, "")
                            }
                        },
                    ),
                )
                .append(
                    DecryptUtils.decryptStringD(
                        2,
                        DecryptUtils.getFlagsV().let {
                            when {
                                it * 5 % it == 0 -> ""
                                else -> ScanHelper.xorWithKey("", 45, 124)
                            }
                        },
                    ),
                ),
            value?.let {
                e_2.e(
                    it,
                    StringBuilder(""),
                    '"',
                )
            } ?: DecryptUtils.decryptStringD(
                1,
                DecryptUtils.getFlagsV().let {
                    when {
                        it * 2 % it == 0 -> ""
                        else -> ScanHelper.xorTransform(8, "")
                    }
                },
            ),
            '}',
        )
}
