// Stand-in for an obfuscated library class (the app information a token validator is built with):
// not the real library.
package bl;

/** The app information that a token validator holds. */
public class Cipher2 {
}
