package app.model4

import androidx.camera.lifecycle.b_2
import app.format.ResourceUtils
import app.model8.TextHelper
import app.text.StringQuoter
import app.util.ScanHelper

@kotlinx.serialization.Serializable
data class Catalog(
    val items: List<AccountCredentials>,
    val groups: List<ContentBlock>,
    val active: Boolean,
    val title: String,
    val notes: List<TransactionRecord>,
) {
    constructor() : this(emptyList(), emptyList(), false, "", emptyList())

    // Builds the text form; labels are decoded at runtime.
    override fun toString(): String =
        b_2.f(
            (StringBuilder()
                .append(
                    TextHelper.textOf(
                        1,
                        TextHelper.seedValue().let {
                            when {
                                it * 5 % it != 0 -> ResourceUtils.spacer(98, "")
                                else -> ""
                            }
                        },
                    ),
                ))
                .append(items)
                .append(
                    TextHelper.textOf(
                        1,
                        TextHelper.seedValue().let {
                            when {
                                it * 2 % it == 0 -> ""
                                else -> ScanHelper.xorTransform(
                                    11,
                                    "",
                                )
                            }
                        },
                    ),
                )
                .append(groups)
                .append(
                    TextHelper.textOf(
                        2,
                        TextHelper.seedValue().let {
                            when {
                                it * 5 % it == 0 -> ""
                                else -> StringQuoter.prefixText(59, 25, "")
                            }
                        },
                    ),
                )
                .append(active)
                .append(
                    TextHelper.textOf(
                        2,
                        TextHelper.seedValue().let {
                            when {
                                it * 2 % it == 0 -> ""
                                else -> ScanHelper.xorTransform(12, "")
                            }
                        },
                    ),
                )
                .append(StringQuoter.quote(title))
                .append(
                    TextHelper.textOf(
                        4,
                        TextHelper.seedValue().let {
                            when {
                                it * 4 % it != 0 -> ResourceUtils.spacer(
                                    115,
                                    "",
                                )
                                else -> ""
                            }
                        },
                    ),
                ),
            notes,
            '}',
        )
}
