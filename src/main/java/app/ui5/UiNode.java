package app.ui5;

/**
 * A view that can be the subject of an event handed to {@link app.events2.EventDispatcher}.
 */
public interface UiNode {
}
