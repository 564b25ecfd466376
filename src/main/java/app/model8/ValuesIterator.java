package app.model8;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends TransformingIterator {
    public ValuesIterator(Iterator entryIterator) {
        super(entryIterator, 0);
    }

    @Override
    public final Object mapKey(Object entry) {
        return ((Map.Entry) entry).getValue();
    }

    @Override
    public final Object mapValue(Object entry) {
        return mapKey(entry);
    }
}
