package app.model4

import androidx.camera.lifecycle.b_2
import app.model8.TextHelper
import app.strings.StringHelper
import app.text.StringQuoter
import app.util.ScanHelper

@kotlinx.serialization.Serializable
data class Section2(
    val heading: String,
    val entries: List<Endpoint>,
) {
    constructor() : this("", emptyList())

    // Builds the text form; labels are decoded at runtime.
    override fun toString(): String =
        b_2.f(
            (StringBuilder()
                .append(
                    TextHelper.textOf(
                        5,
                        TextHelper.seedValue().let {
                            when {
                                it * 2 % it == 0 -> ""
                                else -> ScanHelper.xorWithKey("", 70, 82)
                            }
                        },
                    ),
                ))
                .append(StringQuoter.quote(heading))
                .append(
                    TextHelper.textOf(
                        3,
                        TextHelper.seedValue().let {
                            when {
                                it * 3 % it == 0 -> ""
                                else -> StringHelper.labelPart(15, 83, "")
                            }
                        },
                    ),
                ),
            entries,
            '}',
        )
}
