package app.ui5;

/**
 * Marks a view that flows with text: a container lays it two pixels lower than a block view.
 */
public interface FlowItem {
}
