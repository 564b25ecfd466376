package app.model4

import app.analytics3.DecryptUtils
import app.model8.TextHelper
import app.script.ProtoJsonCodec
import app.text.StringQuoter
import app.util.ScanHelper

@kotlinx.serialization.Serializable
data class RankedItem(
    val rank: Int,
    val label: String,
) {
    constructor() : this(0, "")

    // Builds the text form; labels are decoded at runtime.
    override fun toString(): String =
        (StringBuilder()
            .append(
                ScanHelper.xorWithKey(
                    ScanHelper.getCodeC().let {
                        when {
                            it * 5 % it != 0 -> DecryptUtils.decryptStringC(
                                97,
                                7,
                                "",
                            )
                            else -> ""
                        }
                    },
                    100,
                    2,
                ),
            ))
            .append(rank)
            .append(
                ScanHelper.xorWithKey(
                    ScanHelper.getCodeC().let {
                        when {
                            it * 5 % it == 0 -> ""
                            else -> ScanHelper.xorTransform(114, "")
                        }
                    },
                    61,
                    2,
                ),
            )
            .append(StringQuoter.quote(label))
            .let { builder ->
                ProtoJsonCodec.appendSlice(
                    ScanHelper.getCodeC().let {
                        when {
                            it * 4 % it != 0 -> TextHelper.textOf(20, "")
                            else -> ""
                        }
                    },
                    38,
                    2,
                    builder,
                )
            }
}
