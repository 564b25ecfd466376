package app.bridge4;

import app.session.InterfaceSession;
import host.HostActivity;

/**
 * Follows the interface session that the screen shows now: the router opens a target in a session and
 * closes the popup of a session here.
 */
public final class CountSnapshot {

    /** The session of the screen shown now; null before one is opened. */
    public static InterfaceSession activeSession;

    /** The target opened last. */
    public String target;

    /** Forgets the session shown now. */
    public static void reset() {
        activeSession = null;
    }

    /** Opens a target in a session: that session becomes the one shown. */
    public void open(String target, InterfaceSession session) {
        this.target = target;
        activeSession = session;
    }

    /** Closes the popup of a session; its parent becomes the session shown when it was the one shown. */
    public void closePopup(InterfaceSession session, HostActivity host) {
        if (session == null) {
            return;
        }
        session.close();
        if (activeSession == session) {
            activeSession = session.parent;
        }
    }

    /**
     * Opens a segment of the screen shown (as the link asks): the session gets the value under the
     * name, then the host shows its current screen again in that session.
     */
    public void openSegment(HostActivity host, InterfaceSession session, String name, String value, String link) {
        if (session != null) {
            app.config.ConfigRunner.getInstance().sendToTable(name, value, session);
        }
        this.target = link;
        if (host instanceof net.dorlevan.VTCommonActivity) {
            ((net.dorlevan.VTCommonActivity) host).navigateTo(((net.dorlevan.VTCommonActivity) host).currentScreen, session);
        }
    }
}
