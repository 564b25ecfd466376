package app.animation;

/**
 * Work to run once an animation has ended.
 */
public interface EndAction extends Runnable {
}
