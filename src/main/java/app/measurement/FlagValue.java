/*
 * Holds one named setting with a default value and an optional supplier, and resolves its
 * effective value. resolve returns an explicit value first. Otherwise, off the main thread, it
 * refreshes cachedValue on every flag in AppSettings.registeredSettings from their suppliers, then
 * returns a fresh read of its own supplier. The main thread only sees cached values. The static
 * sentinel guards cachedValue across all flags.
 */
package app.measurement;

import app.util.AppConfig;
import app.format.ResourceUtils;

public final class FlagValue<V>
{
    /**
     * Shared by all flags: cachedValue writes during a refresh and main-thread reads both lock
     * this monitor.
     */
    public static final Object sentinel = new Object();
    public final Object lock;
    public final String name;
    public final V defaultValue;
    public final V overrideValue;
    /**
     * Last value fetched by a refresh. It is null until a refresh stores a value, and null again
     * if the supplier is absent or threw IllegalStateException.
     */
    public volatile V cachedValue;
    public final ValueSupplier3<V> supplier;

    public FlagValue( String name, Object defaultValue, Object overrideValue, ValueSupplier3 supplier )
    {
        this.lock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.overrideValue = (V) overrideValue;
        this.supplier = supplier;
    }

    /**
     * Example: resolve(2.5) returns 2.5 at once. resolve(null) while ResourceUtils.scanHelper is
     * null returns defaultValue without calling any supplier.
     */
    public final V resolve(V value)
    {
        synchronized(this.lock)
        {}
        if(value != null)
        {
            return value;
        }
        else if(ResourceUtils.scanHelper == null)
        {
            return this.defaultValue;
        }
        else
        {
            synchronized( sentinel )
            {
                // On the main thread resolve returns here without calling any supplier. It gives
                // the cached value, or defaultValue when no refresh has stored a non-null one.
                if( AppConfig.isOnMainThread() )
                {
                    boolean useDefault;
                    if( cachedValue == null )
                    {
                        useDefault = true;
                    }
                    else
                    {
                        useDefault = false;
                    }

                    return useDefault ? this.defaultValue : cachedValue;
                }
            }

            // Refresh the cached value of every registered flag
            try
            {
                // A SecurityException from any supplier ends the whole refresh, so later flags in
                // the list keep their previous cached values.
                for( FlagValue flag : AppSettings.registeredSettings )
                {
                    if( AppConfig.isOnMainThread() )
                    {
                        int i;
                        throw new IllegalStateException( AppConfig.xorWithKey( (i = AppConfig.getCodeC()) * 2 % i != 0 ? ResourceUtils.decodeAt( 100, "" ) : "", 54, 1 ) );
                    }

                    // A missing supplier, or one that throws IllegalStateException, leaves null in
                    // that flag's cache and the loop moves on to the next flag.
                    Object fetched = null;
                    try
                    {
                        ValueSupplier3 flagSupplier = flag.supplier;
                        if( flagSupplier != null )
                        {
                            fetched = flagSupplier.get();
                        }
                    }
                    catch( IllegalStateException ignored )
                    {
                    }

                    synchronized( sentinel )
                    {
                        flag.cachedValue = fetched;
                    }
                }
            }
            catch( SecurityException ignored )
            {
            }

            // The flag's own value is read again from its supplier, not from the cache just
            // filled. No supplier, a SecurityException or an IllegalStateException all yield
            // defaultValue, while a null result is returned as null.
            ValueSupplier3<V> ownSupplier = this.supplier;
            if( ownSupplier == null )
            {
                return this.defaultValue;
            }

            try
            {
                return ownSupplier.get();
            }
            catch(SecurityException ignored)
            {
                return this.defaultValue;
            }
            catch(IllegalStateException ignored)
            {
                return this.defaultValue;
            }
        }
    }

    public FlagValue()
    {
        throw null;
    }
}
