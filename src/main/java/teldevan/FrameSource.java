package teldevan;

/**
 * Where a scan takes its camera frames from.
 */
public interface FrameSource {
}
