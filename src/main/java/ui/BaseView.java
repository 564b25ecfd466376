package ui;

/**
 * The host that an overlay view is made for, beside the camera view.
 */
public interface BaseView {
}
