package crashcore;

/**
 * The user data that goes with crash reports.
 */
public final class UserMetadata {

    public volatile String userId;

    public void setUserId(String id) {
        this.userId = id;
    }
}
