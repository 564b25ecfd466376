/*
 * Holds eleven text fields for one record and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * equals and hashCode both cover every field, so equal records always hash alike.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable
import codec.CodecHelper
import com.google.android.gms.internal.measurement.c1
import common.CommonStrings
import strings.StringHelper
import text.TextHelper

class ParcelRecord(
    val title: String,
    val subtitle: String,
    val author: String,
    val publisher: String,
    val date: String,
    val language: String,
    val format: String,
    val edition: String,
    val code: String,
    val region: String,
    val tag: String
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel wrote; a null read becomes the text "null" through
     * toString(), so no field ever holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    /**
     * Each step adds the next field's hash and multiplies by 31, so title's hash is multiplied ten
     * times, region's once and tag's not at all; Int overflow wraps silently, and moving a value
     * to another field usually changes the result.
     */
    override fun hashCode(): Int {
        var result = title.hashCode() * 31
        result = (subtitle.hashCode() + result) * 31
        result = (author.hashCode() + result) * 31
        result = (publisher.hashCode() + result) * 31
        result = (date.hashCode() + result) * 31
        result = (language.hashCode() + result) * 31
        result = (format.hashCode() + result) * 31
        result = (edition.hashCode() + result) * 31
        result = (code.hashCode() + result) * 31
        result = (region.hashCode() + result) * 31
        return tag.hashCode() + result
    }

    /**
     * Appends every field in declaration order, each after a label from CommonStrings.decode, then
     * a closing parenthesis.
     */
    override fun toString(): String {
        return buildString {
            val i = CommonStrings.seed()
            append(CommonStrings.decode(4, if (i * 3 % i == 0) "" else TextHelper.decode(26, 22, "")))
            append(title)
            val i1 = CommonStrings.seed()
            append(CommonStrings.decode(5, if (i1 * 3 % i1 == 0) "" else TextHelper.decode(53, 49, "")))
            append(subtitle)
            val i2 = CommonStrings.seed()
            append(CommonStrings.decode(4, if (i2 * 2 % i2 != 0) CommonStrings.decodeWithKey("", 76, 15) else ""))
            append(author)
            val i3 = CommonStrings.seed()
            append(CommonStrings.decode(4, if (i3 * 2 % i3 != 0) StringHelper.decodeWithKey(10, 109, "") else ""))
            append(publisher)
            val i4 = CommonStrings.seed()
            append(CommonStrings.decode(1, if (i4 * 3 % i4 == 0) "" else StringHelper.decode(48, "")))
            append(date)
            val i5 = CommonStrings.seed()
            append(CommonStrings.decode(2, if (i5 * 3 % i5 != 0) c1.v(18, 95, "") else ""))
            append(language)
            val i6 = CommonStrings.seed()
            append(CommonStrings.decode(4, if (i6 * 5 % i6 != 0) StringHelper.decode(54, "") else ""))
            append(format)
            val i7 = CommonStrings.seed()
            append(CommonStrings.decode(5, if (i7 * 5 % i7 != 0) CodecHelper.decode(124, 69, "") else ""))
            append(edition)
            val i8 = CommonStrings.seed()
            append(CommonStrings.decode(2, if (i8 * 3 % i8 == 0) "" else TextHelper.decode(11, 55, "")))
            append(code)
            val i9 = CommonStrings.seed()
            append(CommonStrings.decode(1, if (i9 * 4 % i9 != 0) StringHelper.decode(35, "") else ""))
            append(region)
            val i10 = CommonStrings.seed()
            append(CommonStrings.decode(5, if (i10 * 3 % i10 != 0) StringHelper.decode(20, "") else ""))
            append(tag)
            append(")")
        }
    }

    override fun describeContents(): Int = 0 // 파일 디스크립터를 포함하지 않음

    /**
     * Two records are equal only when all eleven fields match by content, the same fields hashCode
     * uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelRecord) return false
        return this.title == other.title &&
               this.subtitle == other.subtitle &&
               this.author == other.author &&
               this.publisher == other.publisher &&
               this.date == other.date &&
               this.language == other.language &&
               this.format == other.format &&
               this.edition == other.edition &&
               this.code == other.code &&
               this.region == other.region &&
               this.tag == other.tag
    }

    /**
     * flags is ignored; every field goes out as a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(author)
        parcel.writeString(publisher)
        parcel.writeString(date)
        parcel.writeString(language)
        parcel.writeString(format)
        parcel.writeString(edition)
        parcel.writeString(code)
        parcel.writeString(region)
        parcel.writeString(tag)
    }

    /**
     * createFromParcel never returns null, but newArray hands back an array of nulls for the
     * caller to fill, hence the nullable element type.
     */
    class RecordCreator : Parcelable.Creator<ParcelRecord?> {
        override fun createFromParcel(parcel: Parcel): ParcelRecord = ParcelRecord(parcel)

        override fun newArray(size: Int): Array<ParcelRecord?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = RecordCreator()
    }
}
