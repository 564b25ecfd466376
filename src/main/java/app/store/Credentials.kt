/*
 * Holds the sign-in credentials for one provider as an immutable value. Its toString builds a
 * single line with all five fields, each preceded by a label from AppUtils.w.
 */
package app.store

import app.analytics3.AppUtils
import app.util.ScanHelper

data class Credentials(
    val provider: String,
    val accessToken: String,
    val refreshToken: String?,
    val scope: String?,
    val expiry: String?
) {
    /**
     * The access and refresh tokens appear in this text. A null refreshToken, scope or expiry is
     * appended as the word null, and the text ends with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val v = AppUtils.v()
        val builder1 = builder.append(
            AppUtils.w(1, if (v * 5 % v == 0) "" else af.b_2.U(115, ""))
        ).append(provider)
        val v1 = AppUtils.v()
        val builder2 = builder1.append(
            AppUtils.w(2, if (v1 * 5 % v1 == 0) "" else ob.b_2.j(30, 41, ""))
        ).append(accessToken)
        val v2 = AppUtils.v()
        val builder3 = builder2.append(
            AppUtils.w(3, if (v2 * 5 % v2 == 0) "" else ScanHelper.N("", 31, 8))
        ).append(refreshToken)
        val v3 = AppUtils.v()
        val builder4 = builder3.append(
            AppUtils.w(5, if (v3 * 2 % v3 != 0) x3.tb_2.l(71, "") else "")
        ).append(scope)
        val v4 = AppUtils.v()
        return builder4.append(
            AppUtils.w(5, if (v4 * 3 % v4 != 0) AppUtils.m(123, 29, "") else "")
        ).append(expiry).append(')').toString()
    }
}
