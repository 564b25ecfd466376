package web;

/**
 * The state of the web client, read when an answer to an SSL error dialog is handled.
 */
public final class WebClientState {
    public static int state;
}
