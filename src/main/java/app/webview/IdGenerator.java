/*
 * Single-method source of int identifiers for the chrome client chain.
 */
package app.webview;

public interface IdGenerator {
    int generate();
}
