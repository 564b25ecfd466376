package app.core;

/**
 * The card that a plug-in step or a scan works on.
 */
public class CardInfo {
}
