/*
 * Receives either recognized text lines or an integer error code.
 */
package scanner;

import java.util.List;

public interface ScanCallback {
    void onTextLines(List<String> lines);

    void onErrorCode(int errorCode);
}
