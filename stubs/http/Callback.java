// Stand-in for the program's renamed copy of OkHttp (okhttp3.Callback): no registry serves these names.
package http;

import java.io.IOException;

/** Told how an enqueued call ended: an answer, or a failure to get one. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
