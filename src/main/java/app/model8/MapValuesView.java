/*
 * A live Collection view over a map's values. size, isEmpty, contains and clear delegate to the
 * map, and iteration walks the entry set through ValuesIterator, so changes made through the view
 * show up in the map and changes to the map show up in the view. remove, removeAll and retainAll
 * first try AbstractCollection's iterator-based versions. If the iterator throws
 * UnsupportedOperationException on removal, they fall back to removing entries by key.
 */
package app.model8;

import app.common.CoreUtils;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesView extends AbstractCollection<Object> {
   public final Map<Object, Object> backingMap;

   public MapValuesView(Map<Object, Object> map) {
      this.backingMap = map;
   }

   @Override
   public final void clear() {
      this.backingMap.clear();
   }

   @Override
   public final boolean contains(Object o) {
      return this.backingMap.containsValue(o);
   }

   @Override
   public final boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public final Iterator<Object> iterator() {
         // Whether removal through the view works depends on ValuesIterator supporting remove on
         // the wrapped entry-set iterator.
         ValuesIterator valuesIterator = new ValuesIterator(this.backingMap.entrySet().iterator());
         return valuesIterator;
   }

   @Override
   public final boolean remove(Object o) {
      try {
         // AbstractCollection.remove scans with the iterator and calls its remove on the first
         // match; if that throws UnsupportedOperationException, the fallback below runs.
         return super.remove(o);
      } catch (UnsupportedOperationException e) {
         Map<Object, Object> map = this.backingMap;
         for (Map.Entry<Object, Object> entry : map.entrySet()) {
            if (CoreUtils.equalValues(o, entry.getValue())) {
               // Only the first entry with a matching value is removed, and returning at once
               // avoids iterating the entry set further after the map has changed.
               map.remove(entry.getKey());
               return true;
            }
         }
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection<?> values) {
      // A null collection throws NullPointerException here, before the map is touched.
      values.getClass();

      try {
         return super.removeAll(values);
      } catch (UnsupportedOperationException e) {
         // Keys are collected first and then removed through keySet, so the entry set is never
         // modified while it is being iterated; {a=1, b=2, c=1} with removeAll([1]) collects {a,
         // c}, leaves {b} and returns true.
         Set<Object> keysToRemove = new HashSet<Object>();
         for (Map.Entry<Object, Object> entry : this.backingMap.entrySet()) {
            if (values.contains(entry.getValue())) {
               keysToRemove.add(entry.getKey());
            }
         }
         return this.backingMap.keySet().removeAll(keysToRemove);
      }
   }

   @Override
   public final boolean retainAll(Collection<?> values) {
      // A null collection fails here with NullPointerException before any change is made.
      values.getClass();

      try {
         return super.retainAll(values);
      } catch (UnsupportedOperationException e) {
         // Keys whose values appear in the collection are kept and all other keys are removed;
         // {a=1, b=2} with retainAll([2]) keeps only b and returns true.
         Set<Object> keysToKeep = new HashSet<Object>();
         for (Map.Entry<Object, Object> entry : this.backingMap.entrySet()) {
            if (values.contains(entry.getValue())) {
               keysToKeep.add(entry.getKey());
            }
         }
         return this.backingMap.keySet().retainAll(keysToKeep);
      }
   }

   @Override
   public final int size() {
      return this.backingMap.size();
   }
}
