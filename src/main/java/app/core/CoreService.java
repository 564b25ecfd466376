package app.core;

/**
 * The core service the application controller may be bound to; the controller only keeps it.
 */
public class CoreService {
}
