package app.model8;

/** A profile log record: its configuration message and the second field's value. */
public final class Profile {
    public ProfileConfig config;
    public Object bssid;
}
