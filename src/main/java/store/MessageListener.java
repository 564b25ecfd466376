package store;

import app.table.ObservableRecord;

public interface MessageListener {
    void handle(ObservableRecord obj);
}
