package app.listener;

import app.jalvolia.ConnectionEvents;

public interface ResultListener {
    void onResult(String msg, String pdfUrl, String webUrl);
    void onBlock(ConnectionEvents.ConnectionState state);
}
