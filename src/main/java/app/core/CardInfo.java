package app.core;

/**
 * The card that a plug-in step or a scan works on.
 */
public class CardInfo {

    // The session (an app.session.InterfaceSession) the card was made for, where one is known
    public Object session;
}
