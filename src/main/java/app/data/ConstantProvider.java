/*
 * Supplier that returns CacheStore.DEFAULT on every call, with one shared instance kept in
 * InstanceHolder.
 */
package app.data;

import app.factory.Supplier;

public final class ConstantProvider implements Supplier {

    @Override
    public final Object get() {
        return CacheStore.DEFAULT;
    }

    /**
     * The nested holder creates the shared instance only when this class is first used.
     */
    public static final class InstanceHolder {
        public static final ConstantProvider instance = new ConstantProvider();
    }
}
