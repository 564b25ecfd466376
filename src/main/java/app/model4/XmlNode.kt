package app.model4

import androidx.camera.lifecycle.b_2
import androidx.datastore.preferences.protobuf.e_2
import app.analytics3.DecryptUtils
import app.format.ResourceUtils
import app.model8.TextHelper
import app.strings.StringHelper
import app.text.StringQuoter
import app.util.ScanHelper
import com.google.android.gms.internal.measurement.c1

@kotlinx.serialization.Serializable
data class XmlNode(
    val tag: String?,
    val attributes: Map<String, String>,
    val text: String?,
    val children: List<XmlNode>,
    val extras: List<NamedList>,
) {
    constructor() : this(null, emptyMap(), null, emptyList(), emptyList())

    // Builds the text form; labels are decoded at runtime.
    override fun toString(): String =
        b_2.f(
            (StringBuilder()
                .append(
                    TextHelper.textOf(
                        3,
                        TextHelper.seedValue().let {
                            when {
                                it * 2 % it != 0 -> DecryptUtils.decryptStringC(
                                    49,
                                    23,
                                    "",
                                )
                                else -> ""
                            }
                        },
                    ),
                ))
                .append(
                    tag?.let {
                        e_2.e(
                            it,
                            StringBuilder(""),
                            '"',
                        )
                    } ?: TextHelper.textOf(
                        5,
                        TextHelper.seedValue().let {
                            when {
                                it * 2 % it == 0 -> ""
                                else -> ResourceUtils.spacer(
                                    83,
                                    "",
                                )
                            }
                        },
                    ),
                )
                .append(
                    TextHelper.textOf(
                        5,
                        TextHelper.seedValue().let {
                            when {
                                it * 4 % it != 0 -> ScanHelper.xorTransform(16, "")
                                else -> ""
                            }
                        },
                    ),
                )
                .append(
                    attributes.entries.joinToString(
                        separator = "",
                        transform = { (k, v) ->
                            (StringBuilder("")
                                .append(StringQuoter.quote(k))
                                .append(
                                    TextHelper.textOf(
                                        4,
                                        TextHelper.seedValue().let {
                                            when {
                                                it * 5 % it != 0 -> ScanHelper.xorTransform(
                                                    49,
                                                    "",
                                                )
                                                else -> ""
                                            }
                                        },
                                    ),
                                )
                                .append(StringQuoter.quote(v))
                                .append('"')
                                .toString())
                        },
                    ),
                )
                .append(
                    TextHelper.textOf(
                        6,
                        TextHelper.seedValue().let {
                            when {
                                it * 4 % it != 0 -> DecryptUtils.decryptStringD(
                                    82,
                                    "",
                                )
                                else -> ""
                            }
                        },
                    ),
                )
                .append(
                    text?.let {
                        e_2.e(
                            it,
                            StringBuilder(""),
                            '"',
                        )
                    } ?: TextHelper.textOf(
                        3,
                        TextHelper.seedValue().let {
                            when {
                                it * 5 % it != 0 -> ResourceUtils.spacer(95, "")
                                else -> ""
                            }
                        },
                    ),
                )
                .append(
                    TextHelper.textOf(
                        5,
                        TextHelper.seedValue().let {
                            when {
                                it * 2 % it != 0 -> StringHelper.labelPart(57, 45, "")
                                else -> ""
                            }
                        },
                    ),
                )
                .append(children)
                .append(
                    TextHelper.textOf(
                        1,
                        TextHelper.seedValue().let {
                            when {
                                it * 5 % it != 0 -> c1.v(99, 114, "")
                                else -> ""
                            }
                        },
                    ),
                ),
            extras,
            '}',
        )
}
