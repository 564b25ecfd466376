package app.model4

import app.actions.AppUtils
import app.format.ResourceUtils
import app.strings.StringHelper
import app.text.StringQuoter

@kotlinx.serialization.Serializable
data class Credential(
    val name: String,
    val token: String,
    val enabled: Boolean,
) {
    constructor() : this("", "", false)

    // Builds the text form; labels are decoded at runtime.
    override fun toString(): String =
        (StringBuilder()
            .append(
                AppUtils.xorStringShifted(
                    4,
                    48,
                    AppUtils.fallbackValue().let {
                        when {
                            it * 3 % it == 0 -> ""
                            else -> StringHelper.labelPart(19, 108, "")
                        }
                    },
                ),
            ))
            .append(StringQuoter.quote(name))
            .append(
                AppUtils.xorStringShifted(
                    5,
                    113,
                    AppUtils.fallbackValue().let {
                        when {
                            it * 4 % it != 0 -> ResourceUtils.spacer(53, "")
                            else -> ""
                        }
                    },
                ),
            )
            .append(StringQuoter.quote(token))
            .append(
                AppUtils.xorStringShifted(
                    3,
                    53,
                    AppUtils.fallbackValue().let {
                        when {
                            it * 3 % it == 0 -> ""
                            else -> ResourceUtils.spacer(73, "")
                        }
                    },
                ),
            )
            .append(enabled)
            .append('}')
            .toString()
}
