/*
 * Runnable that applies consent settings from a bundle on the EventManager. When the app metadata
 * has no Google app id, it calls setConsentFromBundle with 0 and the stored timestamp. Otherwise
 * it only writes a warning through the sensitive warn logger.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics3.AppUtils;
import app.model8.TextHelper;

public final class BundleDispatchTask
    implements Runnable
{
    public final Bundle params;
    public final long timestamp;
    public final EventManager owner;

    public BundleDispatchTask( EventManager owner, Bundle params, long timestamp )
    {
        this.owner = owner;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public final void run()
    {
        EventManager manager = this.owner;
        // TextUtils.isEmpty treats a null id and an empty id alike, so both take the consent path.
        if( TextUtils.isEmpty( manager.getAppMetadata().googleAppId ) )
        {
            manager.setConsentFromBundle( this.params, 0, this.timestamp );
        }
        else
        {
            AppLogger logger = manager.getLogger();
            int seed = TextHelper.getSeed();
            String message = TextHelper.decodeString( 4, seed * 3 % seed != 0 ? AppUtils.decryptStringC( 112, 20, "" ) : "" );
            logger.sensitiveWarnLogger.logMessage( message );
        }
    }
}
