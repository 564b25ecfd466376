package app.config2;

import net.dorlevan.VTPictureInPictureActivity;
import net.dorlevan.component.pictureinpicture.PictureInPictureLifecycleObserver;

/**
 * Lifecycle observer for Picture-in-Picture enabled activities.
 *
 * <p>Picture-in-Picture is always enabled for the observed activity.</p>
 *
 * @see VTPictureInPictureActivity
 */
public final class PipLifecycleObserver extends PictureInPictureLifecycleObserver {

    public final VTPictureInPictureActivity activity;
    public final boolean pipEnabled;

    public PipLifecycleObserver(VTPictureInPictureActivity activity) {
        super(activity);
        this.activity = activity;
        this.pipEnabled = true;
    }
}
