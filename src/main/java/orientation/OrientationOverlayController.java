/*
 * Keeps a movable quad overlay on a RecognizerRunnerView in step with orientation changes. The
 * constructor derives the starting orientation from the host screen orientation and stores the new
 * MovableQuadView in the inherited field b. It then adds itself to the view's listener list o,
 * which is allowed only while the view is DESTROYED or CREATED. Each setOrientation call updates
 * the OrientationHolder shared with the QuadDrawer and then calls j, which chooses the offset pair
 * from the orientation's swapAxes flag.
 */
package orientation;

import android.content.Context;

import androidx.fragment.app.e_2;

import com.google.android.gms.internal.vision.o3_2;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.badge.MovableQuadView;
import app.badge.QuadDrawer;
import app.badge.SizeChangedListener;
import orientationapi.Orientation;
import orientationapi.OrientationListener;
import orientationstate.OrientationHolder;
import viewlifecycle.Lifecycle;

public final class OrientationOverlayController
        extends o3_2
        implements OrientationListener {

    public final Context context;

    public double scale = 1.0;
    /**
     * Offset pairs passed to MovableQuadView.a. Orientations with swapAxes set use
     * alternateOffsets and the others use defaultOffsets, while the constructor always starts from
     * alternateOffsets.
     */
    public final double[] defaultOffsets = {0.4, 0.4};
    public final double[] alternateOffsets = {0.1, 0.1};

    public OrientationOverlayController(RecognizerRunnerView view) {
        super(6);
        context = view.getContext();
        // Host values 0, 1, 8 and 9 map to LANDSCAPE_RIGHT, PORTRAIT, LANDSCAPE_LEFT and
        // PORTRAIT_UPSIDE; any other value, such as 4, gives ORIENTATION_UNKNOWN.
        int hostScreenOrientation = view.getHostScreenOrientation();

        // Initial overlay orientation follows the host screen orientation
        MovableQuadView v = new MovableQuadView(
                context,
                new QuadDrawer(new OrientationHolder(hostScreenOrientation != 0
                        ? hostScreenOrientation != 1
                        ? hostScreenOrientation != 8
                        ? hostScreenOrientation != 9 ? Orientation.ORIENTATION_UNKNOWN : Orientation.ORIENTATION_PORTRAIT_UPSIDE
                        : Orientation.ORIENTATION_LANDSCAPE_LEFT : Orientation.ORIENTATION_PORTRAIT : Orientation.ORIENTATION_LANDSCAPE_RIGHT),
                        context),
                alternateOffsets[0],
                alternateOffsets[1],
                hostScreenOrientation
        );

        // b is set before the listener is registered, because setOrientation and j read it as soon
        // as events arrive.
        b = v;

        v.setMovable(true);

        v.setOnSizeChangedListener(
                new SizeChangedListener(this)
        );
        // Register to receive orientation change events
        Lifecycle.ViewState view_state = view.d;

        // Any other state means the view has moved past setup, so registration is refused with the
        // start() message.
        if (view_state != Lifecycle.ViewState.DESTROYED &&
                view_state != Lifecycle.ViewState.CREATED) {
            throw new IllegalStateException(
                    "Method addOrientationChangeListener must be called " +
                            "before calling start()");
        }

        view.o.add(this);
    }

    @Override
    public final void setOrientation(Orientation orientation) {
        OrientationHolder holder =
                ((QuadDrawer) ((MovableQuadView) b).getQuadDrawer()).holder;

        // Unknown orientations keep the previous one
        if (orientation != null && orientation != Orientation.ORIENTATION_UNKNOWN) {
            holder.orientation = orientation;
        }

        // The offsets are reapplied even when an unknown orientation was ignored.
        j();
    }

    @Override
    public final void j() {
        Orientation orientation = ((QuadDrawer) ((MovableQuadView) b).getQuadDrawer()).holder.orientation;

        // When e_2.j(context) is false, the pair is passed in reversed order. With the current
        // equal components (0.4/0.4 and 0.1/0.1), both orders produce the same call.
        if (!e_2.j(context)) {
            if (orientation.swapAxes) {
                ((MovableQuadView) b).a(
                        alternateOffsets[1],
                        alternateOffsets[0]
                );
            } else {
                ((MovableQuadView) b).a(
                        defaultOffsets[1],
                        defaultOffsets[0]
                );
            }
        } else {
            if (orientation.swapAxes) {
                ((MovableQuadView) b).a(
                        alternateOffsets[0],
                        alternateOffsets[1]
                );
            } else {
                ((MovableQuadView) b).a(
                        defaultOffsets[0],
                        defaultOffsets[1]
                );
            }
        }
    }
}
