package app.actions;

/**
 * The version of the platform that a log event came from (see {@link LogEventRecord#osVersion}).
 */
public final class VersionInfo {
}
