package store;

import app.cache2.TableSchema;
import app.config.ServiceRegistry;
import java.util.Vector;

public final class SessionHolder implements Store {
    public final TableSchema session;
    public static SessionHolder instance;

    public SessionHolder(String columnName) {
        Vector<Integer> fields = new Vector<>();
        fields.addElement(0);
        fields.addElement(0);
        Vector<Integer> projection = new Vector<>();
        projection.addElement(1);
        this.session = ServiceRegistry.getImageLoader().openTable(columnName, fields, projection);
    }

    @Override
    public void close() {
        this.session.deleteAll();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
