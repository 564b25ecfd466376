/*
 * Completion callback that receives a string, an int code, an optional Throwable, raw bytes and a
 * map of string lists.
 */
package app.measurement;

import java.util.List;
import java.util.Map;

public interface ResultCallback {
    void onComplete(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map);
}
