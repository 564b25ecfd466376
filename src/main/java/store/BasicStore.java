package store;

import androidx.datastore.preferences.protobuf.n_2;

import app.cache2.TableSchema;
import app.config.ServiceRegistry;
import java.util.Vector;

public final class BasicStore extends n_2 implements Store {
    public final TableSchema session;
    public static BasicStore instance;

    public BasicStore(String columnName) {
        super(0);
        Vector<Integer> fields = new Vector<>();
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
        return false;
    }

    @Override
    public TableSchema l() {
        return this.session;
    }
}
