// Stand-in for an obfuscated type of ML Kit (a managed task resource that is released through a
// completion source): not the real library.
package i8;

/** A resource whose tasks run on a queue; {@link #d} releases it and then completes the source. */
public interface j_2 {
    void d(app.sync3.TaskCompletionSource source);
}
