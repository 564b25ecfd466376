// Stand-in for an obfuscated androidx.lifecycle interface (a value observer): not the real library.
package androidx.lifecycle;

public interface n_2 {

    // Called with each new value
    void a(Object value);
}
