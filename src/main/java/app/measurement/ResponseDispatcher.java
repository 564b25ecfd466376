/*
 * Runnable that carries one HTTP result: the status code, an IOException, the body bytes and the
 * headers. When run, it passes that result together with the owning HttpFetchTask's tag to
 * onNetworkResponse on the AppMeasurementService held by the task's listener.
 */
package app.measurement;

import java.io.IOException;
import java.util.Map;

public final class ResponseDispatcher
    implements Runnable
{
    public final int statusCode;
    public final Exception error;
    public final byte[] body;
    public final Map headers;
    public final HttpFetchTask owner;

    /**
     * The error comes in as IOException but is stored as Exception, the type onNetworkResponse
     * takes.
     */
    public ResponseDispatcher( HttpFetchTask owner, int statusCode, IOException error, byte[] body, Map headers )
    {
        this.owner = owner;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run()
    {
        int code = this.statusCode;
        Exception failure = this.error;
        byte[] data = this.body;
        Map responseHeaders = this.headers;
        HttpFetchTask task = this.owner;
        String tag = task.tag;
        ((AppMeasurementService) task.listener.a).onNetworkResponse( tag, code, failure, data, responseHeaders );
    }
}
