// Stand-in for an obfuscated library class (a stored auth token entry): not the real library.
package k7;

/** An auth token with the time it was issued and how long it stays valid, both in seconds. */
public class TokenInfo {
    public final String authToken;
    public final long createdAtSeconds;
    public final long expiresInSeconds;

    public TokenInfo(String authToken, long createdAtSeconds, long expiresInSeconds) {
        this.authToken = authToken;
        this.createdAtSeconds = createdAtSeconds;
        this.expiresInSeconds = expiresInSeconds;
    }
}
