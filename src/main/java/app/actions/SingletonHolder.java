/*
 * ensureInstance creates mInstance only while it is null, holding the class lock.
 */
package app.actions;

public final class SingletonHolder {
    public static SingletonHolder mInstance;

    public static synchronized void ensureInstance() {
        if (mInstance == null) {
            mInstance = new SingletonHolder();
        }
    }
}
