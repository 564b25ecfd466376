/*
 * Adapts a raw Map or List class that has no type arguments. Object and array creation both call
 * the class's public no-argument constructor. Values are appended to the target as a List or put
 * into it as a Map. Nested arrays and objects reuse this same adapter.
 */
package json;

import java.util.List;
import java.util.Map;

public final class BeanTypeAdapter<T> extends TypeAdapter<T> {
	public final Class<T> beanClass;

	public BeanTypeAdapter(final TypeAdapterRegistry registry, final Class<T> cls) {
		super(registry);
		beanClass = cls;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void addValue(final Object target, final Object value) {
		((List<Object>) target).add(value);
	}

	@Override
	public final Object createArray() {
		try {
			// Any reflection failure, such as a class with no public no-argument constructor,
			// yields null instead of an exception.
			return beanClass.getConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public final Object createObject() {
		try {
			return beanClass.getConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void setValue(final Object target, final String key, final Object value) {
		((Map<String, Object>)target).put(key, value);
	}

	@Override
	public final TypeAdapter<T> startArray(String key) {
		return this;
	}

	@Override
	public final TypeAdapter<T> startObject(String key) {
		return this;
	}
}
