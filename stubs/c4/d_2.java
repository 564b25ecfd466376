// Stand-in for an obfuscated Google Maps class (a fragment that shows a map): not the real library.
package c4;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that shows a map. The map is made with the fragment's view; callbacks that ask for it
 * before then wait in {@link b_2#h}.
 */
public class d_2 extends Fragment {

    /** The map's side of the fragment, once its view exists. */
    public static final class a_2 implements m3.c_2 {
        public final Maps b;

        public a_2(c4.a_2 map) {
            this.b = new Maps(map);
        }
    }

    /** Hands the fragment's map to the callbacks that ask for it. */
    public static final class Maps {
        public final c4.a_2 map;

        public Maps(c4.a_2 map) {
            this.map = map;
        }

        public void h(f_2 callback) throws RemoteException {
            callback.b(map);
        }
    }

    /** The fragment's life-cycle side and the callbacks waiting for its map. */
    public static final class b_2 {
        public m3.c_2 a;
        public final List<c_2> h = new ArrayList<>();
    }

    public final b_2 a_5 = new b_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        c4.a_2 map = new c4.a_2();
        a_5.a = new a_2(map);
        for (c_2 waiting : a_5.h) {
            waiting.a(map);
        }
        a_5.h.clear();
        return view;
    }
}
