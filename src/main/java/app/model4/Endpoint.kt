package app.model4

import app.actions.AppUtils
import app.strings.StringHelper
import app.text.StringQuoter
import app.util.ScanHelper
import com.google.android.gms.internal.measurement.c1

@kotlinx.serialization.Serializable
data class Endpoint(
    val host: String,
    val path: String,
    val query: String,
    val secure: Boolean,
) {
    constructor() : this("", "", "", false)

    // Builds the text form; labels are decoded at runtime.
    override fun toString(): String =
        (StringBuilder()
            .append(
                AppUtils.xorStringShifted(
                    5,
                    24,
                    AppUtils.fallbackValue().let {
                        when {
                            it * 4 % it != 0 -> ScanHelper.xorTransform(49, "")
                            else -> ""
                        }
                    },
                ),
            ))
            .append(StringQuoter.quote(host))
            .append(
                AppUtils.xorStringShifted(
                    2,
                    57,
                    AppUtils.fallbackValue().let {
                        when {
                            it * 2 % it == 0 -> ""
                            else -> c1.v(19, 32, "")
                        }
                    },
                ),
            )
            .append(StringQuoter.quote(path))
            .append(
                AppUtils.xorStringShifted(
                    2,
                    50,
                    AppUtils.fallbackValue().let {
                        when {
                            it * 2 % it == 0 -> ""
                            else -> ScanHelper.xorWithKey("", 53, 88)
                        }
                    },
                ),
            )
            .append(StringQuoter.quote(query))
            .append(
                AppUtils.xorStringShifted(
                    4,
                    118,
                    AppUtils.fallbackValue().let {
                        when {
                            it * 2 % it != 0 -> StringHelper.labelPart(87, 22, "")
                            else -> ""
                        }
                    },
                ),
            )
            .append(secure)
            .append('}')
            .toString()
}
