/*
 * Mutable holder of eleven public nullable fields named like LogEventEncoder's descriptors, minus
 * deviceId, sessionId and networkType.
 */
package app.actions;

public final class LogEventRecord {
    public String appId;
    public String clientId;
    public String eventCode;
    public String eventTime;
    public VersionInfo osVersion;
    public String platform;
    public Boolean locale;
    public Boolean timezone;
    public Boolean productName;
    public Integer bundleId;
    public Integer extension;
}
