package app.render;

import java.util.ArrayList;

import app.session.InterfaceSession;

/**
 * Produces an int score for a session's lists and, through Dimensions, exposes width and height.
 */
public interface Scorer extends Dimensions {

    /**
     * Computes a score for the given lists
     * @param session Session providing the info
     * @param docs The docs to be arranged
     * @param est The corresponding estimates
     */
    public int score(InterfaceSession session, ArrayList est, ArrayList docs);




}
