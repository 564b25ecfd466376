/*
 * Resolver whose resolve ignores both arguments and always returns null; it is shared through
 * INSTANCE.
 */
package app.measurement;

public final class NoOpStringResolver implements Resolver {

    public static final NoOpStringResolver INSTANCE = new NoOpStringResolver();

    @Override
    public final String resolve(String key, String value) {
        return null;
    }
}
