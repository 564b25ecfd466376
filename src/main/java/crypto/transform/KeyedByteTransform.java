/*
 * Contract producing a byte array from key information and two byte arrays.
 */
package crypto.transform;

import app.crypto2.CipherKeyInfo;

public interface KeyedByteTransform {

	byte[] transform(CipherKeyInfo keyInfo, byte[] left, byte[] right);

	// =====================================================================

}
