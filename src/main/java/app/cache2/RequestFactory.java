package app.cache2;

import android.content.Context;

import java.util.Vector;

public final class RequestFactory {

    public final CacheStore storage;

    public RequestFactory(Context context) {
        this.storage = new CacheStore(context);
    }

    public final TableSchema createRequest(String fileName, Vector functions, Vector variables) {
        TableSchema request = new TableSchema(storage, fileName, functions, variables);
        request.withIndex = false;
        return request;
    }
}
