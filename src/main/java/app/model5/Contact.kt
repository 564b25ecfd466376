/*
 * Holds a name, postal address and phone number as an immutable value made of eight non-null
 * strings. equals compares all eight fields, and hashCode folds them in the same order, so the two
 * agree and instances work as keys in hash-based collections. toString builds a labelled text
 * form, one field at a time.
 */
package app.model5

import codec.TextCodec
import com.google.android.gms.internal.measurement.c1
import strings.StringCodec
import app.model8.TextHelper

class Contact (
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val street: String,
    @JvmField val city: String,
    @JvmField val state: String,
    @JvmField val zipCode: String,
    @JvmField val country: String,
    @JvmField val phone: String
)
{
    /**
     * Appends a decoded label and then the field for each of firstName through country, in
     * declaration order. It then passes the builder, phone and a closing ')' to a helper, and that
     * helper's return value is the result.
     */
    override fun toString(): String
    {
        val builder = StringBuilder()
        val u = c1.u()
        val builder1 = builder.append(c1.v(97, 5, if (u * 3 % u == 0) "" else TextCodec.decodeKeyed("", 3, 102))).append(firstName)
        val u1 = c1.u()
        val builder2 = builder1.append(c1.v(117, 3, if (u1 * 3 % u1 != 0) TextHelper.decode(112, "") else "")).append(lastName)
        val u2 = c1.u()
        val builder3 = builder2.append(c1.v(45, 4, if (u2 * 5 % u2 == 0) "" else TextCodec.decode(35, ""))).append(street)
        val u3 = c1.u()
        val builder4 = builder3.append(c1.v(6, 2, if (u3 * 2 % u3 != 0) TextCodec.decodeKeyed("", 107, 66) else "")).append(city)
        val u4 = c1.u()
        val builder5 = builder4.append(c1.v(121, 4, if (u4 * 3 % u4 != 0) StringCodec.decode(44, "") else "")).append(state)
        val u5 = c1.u()
        val builder6 = builder5.append(c1.v(106, 5, if (u5 * 2 % u5 == 0) "" else TextCodec.decode(126, ""))).append(zipCode)
        val u6 = c1.u()
        val builder7 = builder6.append(c1.v(82, 2, if (u6 * 5 % u6 != 0) StringCodec.decodeShifted(62, 52, "") else "")).append(country)
        val u7 = c1.u()
        return androidx.datastore.preferences.protobuf.e_2.g(builder7.append(c1.v(23, 4, if (u7 * 3 % u7 != 0) TextHelper.decode(116, "") else "")), phone, ')')
    }


    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // A null other fails this type check, so equals returns false for null.
        if (other !is Contact) return false

        // Fields are compared one at a time, and the first mismatch returns false.
        if (this.firstName != other.firstName) return false
        if (this.lastName != other.lastName) return false
        if (this.street != other.street) return false
        if (this.city != other.city) return false
        if (this.state != other.state) return false
        if (this.zipCode != other.zipCode) return false
        if (this.country != other.country) return false
        if (this.phone != other.phone) return false

        return true
    }


    override fun hashCode(): Int
    {
        // Each step multiplies the running result by 31 and adds the next field's hash, so field
        // order matters. For example, with firstName hash a and lastName hash b, the result after
        // the next line is 31*a + b. Int overflow simply wraps.
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zipCode.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }
}
