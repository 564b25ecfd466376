/*
 * Adapts a parameterized Map type such as Map<String, Integer>. The constructor resolves the
 * concrete map class and the key and value types, and createObject instantiates that class.
 * setValue and getValue run keys and values through Converters into the resolved classes. Nested
 * arrays and objects under any key go to one value-type adapter, fetched from the registry on
 * first use and reused after that.
 */
package json;

import app.codegen.ProxyBase;
import types.Converters;
import types.DefaultMap;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public final class MapTypeAdapter<T> extends TypeAdapter<T> {
	public final Class<?> mapClass;
	public final Type keyType;
	public final Class<?> keyClass;
	public final Type valueType;
	public final Class<?> valueClass;
	public final ParameterizedType mapType;
	public TypeAdapter<?> valueAdapter;

	@SuppressWarnings("unchecked")
	public MapTypeAdapter(final TypeAdapterRegistry registry, final ParameterizedType parameterizedType) {
		super(registry);

		mapType = parameterizedType;

		Class<?> cls = (Class<?>) mapType.getRawType();
		// Interfaces cannot be instantiated, so fall back to a concrete map
		mapClass = cls.isInterface() ? DefaultMap.class : cls;
		ProxyBase.check(mapClass);
		keyType = mapType.getActualTypeArguments()[0];
		valueType = mapType.getActualTypeArguments()[1];
		// A generic key type such as List<String> reduces to its raw class List, and that class is
		// the target for key conversion.
		keyClass = keyType instanceof Class<?> ? (Class<?>) keyType : (Class<?>) ((ParameterizedType) keyType).getRawType();

		if (valueType instanceof Class<?>) {
			valueClass = (Class<?>) valueType;
		} else {
			valueClass = (Class<?>) ((ParameterizedType) valueType).getRawType();
		}
	}

	@Override
	public final Object createObject() {
		try {
			return mapClass.newInstance();
		} catch (InstantiationException e) {
			// Instantiation failures are only printed, and createObject then returns null.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public final Type getType(final String name) {
		// Every name reports the whole map type rather than the value type.
		return mapType;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object getValue(final Object value, final String name) {
		final Map<Object, ?> map = (Map<Object, ?>) value;
		return map.get(Converters.convert(name, keyClass));
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void setValue(final Object value, final String name, final Object object) {
		((Map<Object, Object>) value).put(Converters.convert(name, keyClass), Converters.convert(object, valueClass));
	}

	@Override
	public final TypeAdapter<?> startArray(String key) {
		if (valueAdapter == null) {
			// Fetched once and then cached; startArray and startObject share the same cached
			// adapter.
			valueAdapter = base.getAdapter(valueType);
		}

		return valueAdapter;
	}

	@Override
	public final TypeAdapter<?> startObject(String key) {
		if (valueAdapter == null) {
			valueAdapter = base.getAdapter(valueType);
		}

		return valueAdapter;
	}
}
