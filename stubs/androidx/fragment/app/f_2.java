// Stand-in for an obfuscated androidx.fragment.app class (the shared fragment/sheet component the
// service registry keeps): not the real library
package androidx.fragment.app;

/** The fragment component that the service registry holds for the app. */
public class f_2 {
}
