/*
 * Maps reflected Java types to the TypeAdapter that reads them, caching adapters in a concurrent
 * map keyed by Type. The constructor preloads the Date adapter, the primitive and boxed array
 * adapters, and one ObjectTypeAdapter for the generic value types. getAdapter builds List and Map
 * adapters for parameterized types, and getClassAdapter chooses an adapter for plain classes.
 * Built adapters are cached, so a later lookup of the same type finds them.
 */
package json;

import types.DefaultMap;
import types.NumberType;
import types.ObjectType;
import types.StringType;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeAdapterRegistry {

	public final ConcurrentHashMap<Type, TypeAdapter<?>> adapterCache = new ConcurrentHashMap<>(100);

	public final ObjectTypeAdapter mapAdapter;
	public final CollectionAdapter collectionAdapter;

	public TypeAdapterRegistry() {

		adapterCache.put(Date.class, DefaultAdapters.DATE);

		adapterCache.put(int[].class, PrimitiveArrayAdapters.intArray);
		adapterCache.put(Integer[].class, PrimitiveArrayAdapters.boxedIntArray);
		// Short and short arrays reuse the int adapters.
		adapterCache.put(short[].class, PrimitiveArrayAdapters.intArray);
		adapterCache.put(Short[].class, PrimitiveArrayAdapters.boxedIntArray);
		adapterCache.put(long[].class, PrimitiveArrayAdapters.longArray);
		adapterCache.put(Long[].class, PrimitiveArrayAdapters.boxedLongArray);
		adapterCache.put(byte[].class, PrimitiveArrayAdapters.byteArray);
		adapterCache.put(Byte[].class, PrimitiveArrayAdapters.boxedByteArray);
		adapterCache.put(char[].class, PrimitiveArrayAdapters.charArray);
		adapterCache.put(Character[].class, PrimitiveArrayAdapters.boxedCharArray);
		adapterCache.put(float[].class, PrimitiveArrayAdapters.floatArray);
		adapterCache.put(Float[].class, PrimitiveArrayAdapters.boxedFloatArray);
		adapterCache.put(double[].class, PrimitiveArrayAdapters.doubleArray);
		adapterCache.put(Double[].class, PrimitiveArrayAdapters.boxedDoubleArray);
		adapterCache.put(boolean[].class, PrimitiveArrayAdapters.booleanArray);
		adapterCache.put(Boolean[].class, PrimitiveArrayAdapters.boxedBooleanArray);

		// This single instance serves all four generic value types registered below.
		mapAdapter = new ObjectTypeAdapter(this);
		collectionAdapter = new CollectionAdapter(this);

		adapterCache.put(ObjectType.class, mapAdapter);
		adapterCache.put(StringType.class, mapAdapter);
		adapterCache.put(NumberType.class, mapAdapter);
		adapterCache.put(DefaultMap.class, mapAdapter);
	}

	@SuppressWarnings("unchecked")
	public final <T> TypeAdapter<T> getAdapter(final Type type) {
		TypeAdapter<T> adapter;

		if (type instanceof ParameterizedType) {
			final ParameterizedType parameterizedType = (ParameterizedType) type;

			// Generic types are cached per full parameterization
			adapter = (TypeAdapter<T>) adapterCache.get(parameterizedType);
			if (adapter == null) {
				final Class<?> cls = (Class<?>) parameterizedType.getRawType();

				// A raw class that is neither a List nor a Map leaves adapter null, and
				// ConcurrentHashMap.putIfAbsent throws NullPointerException for a null value.
				if (List.class.isAssignableFrom(cls)) {
					adapter = new ListTypeAdapter<>(this, parameterizedType);
				} else if (Map.class.isAssignableFrom(cls)) {
					adapter = new MapTypeAdapter<>(this, parameterizedType);
				}

				// If another thread cached an adapter first, that one stays in the cache while
				// this call returns its own new instance.
				adapterCache.putIfAbsent(parameterizedType, adapter);
			}

			return adapter;
		}

		// Any other Type must be a Class here, or the cast fails.
		return getClassAdapter((Class<T>) type);
	}

	public final <T> TypeAdapter<T> getClassAdapter(final Class<T> cls) {
		TypeAdapter<T> adapter = (TypeAdapter<T>) adapterCache.get(cls);
		final TypeAdapter<?> newAdapter;

		if (adapter != null) {
			return adapter;
		}

		if (cls instanceof Class) {
			// Raw classes implementing Map or List get a BeanTypeAdapter, which is cached and
			// returned at once.
			if (Map.class.isAssignableFrom(cls)) {
				adapter = new BeanTypeAdapter<>(this, cls);
			} else if (List.class.isAssignableFrom(cls)) {
				adapter = new BeanTypeAdapter<>(this, cls);
			}

			if (adapter != null) {
				adapterCache.put(cls, adapter);
				return adapter;
			}
		}

		// Arrays that were not preloaded get a generic array adapter, and other classes fall back
		// to the reflective adapter.
		if (cls.isArray()) {
			newAdapter = new PrimitiveArrayAdapters.ArrayTypeAdapter<T>(this, cls);
		} else if (List.class.isAssignableFrom(cls)) {
			newAdapter = new ListClassAdapter<T>(this, cls);
		} else if (Map.class.isAssignableFrom(cls)) {
			newAdapter = new MapClassAdapter<T>(this, cls);
		} else {
			newAdapter = new DefaultAdapters.ReflectiveTypeAdapter<T>(this, cls);
		}

		// As with parameterized types, a concurrent winner stays cached while this call returns
		// its own instance.
		adapterCache.putIfAbsent(cls, (TypeAdapter<T>) newAdapter);

		return (TypeAdapter<T>) newAdapter;
	}

	public final <T> void registerAdapter(final Class<T> type, final TypeAdapter<T> typeAdapter) {
		// put replaces any existing entry for the class, including the preloaded adapters.
		adapterCache.put(type, typeAdapter);
	}
}
