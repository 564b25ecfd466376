/*
 * Contract for turning a byte array and a key into bytes.
 */
package crypto.transform;

public interface ByteTransform {

	public abstract byte[] transform(byte[] data, byte[] key);

	// =====================================================================

}
