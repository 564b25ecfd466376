// Stand-in for an obfuscated androidx.fragment.app class (a fragment activity): not the real library
package androidx.fragment.app;

/** An activity that hosts fragments. */
public class d_2 extends FragmentActivity {
}
