/*
 * Contract for turning two input strings into one resolved string; each implementation decides
 * how.
 */
package app.measurement;

public interface Resolver {
    String resolve(String str, String str2);
}
