// Stand-in for com.squareup.duktape.Duktape (duktape-android, native code that does not load on the JVM),
// under the obfuscated member names that the program calls: not the real library. It hands the scripts
// to Rhino (org.mozilla:rhino), so that they really run and the bound Java objects answer them.
package com.squareup.duktape;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrappedException;
import org.mozilla.javascript.Wrapper;

/** A JavaScript engine with its own global scope. */
public final class Duktape implements Closeable {

    private final ScriptableObject scope;
    private boolean closed;

    private Duktape() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    /** Creates a new engine (Duktape.create()). */
    public static Duktape a() {
        return new Duktape();
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        cx.getWrapFactory().setJavaPrimitiveWrap(false);
        return cx;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Duktape instance is closed");
        }
    }

    /**
     * Evaluates the script and answers its value: a String, a Double, a Boolean or null (Duktape.evaluate).
     * A script error is thrown as a RuntimeException.
     */
    public synchronized Object e(String script) {
        checkOpen();
        Context cx = enter();
        try {
            return toJava(cx.evaluateString(scope, script, "?", 1, null));
        } finally {
            Context.exit();
        }
    }

    /** Sets the global variable {@code name} to the string {@code value}: value first, then the name. */
    public synchronized void g(String value, String name) {
        checkOpen();
        Context cx = enter();
        try {
            ScriptableObject.putProperty(scope, name, value);
        } finally {
            Context.exit();
        }
    }

    /**
     * Binds {@code object} as the global {@code name}: scripts can call the methods of the interface
     * {@code type} on it (Duktape.set(name, type, object)). Overloaded methods are refused, as by Duktape.
     */
    public synchronized <T> void h(T object, Class<T> type, String name) {
        checkOpen();
        if (!type.isInterface()) {
            throw new UnsupportedOperationException("Only interfaces can be bound. Received: " + type);
        }
        if (object == null) {
            throw new NullPointerException("object == null");
        }
        Context cx = enter();
        try {
            NativeObject bound = new NativeObject();
            bound.setParentScope(scope);
            bound.setPrototype(ScriptableObject.getObjectPrototype(scope));
            for (Method method : type.getMethods()) {
                if (Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                if (ScriptableObject.hasProperty(bound, method.getName())) {
                    throw new UnsupportedOperationException(method.getName() + " is overloaded in " + type);
                }
                ScriptableObject.putProperty(bound, method.getName(), new MethodFunction(object, method, scope));
            }
            ScriptableObject.putProperty(scope, name, bound);
        } finally {
            Context.exit();
        }
    }

    /** Releases the engine; it cannot be used afterwards. */
    @Override
    public synchronized void close() {
        closed = true;
    }

    private static Object toJava(Object value) {
        if (value == null || value instanceof Undefined) {
            return null;
        }
        if (value instanceof Wrapper) {
            value = ((Wrapper) value).unwrap();
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return value;
        }
        return Context.toString(value);
    }

    /** A bound interface method, called with its arguments converted to the method's parameter types. */
    private static final class MethodFunction extends BaseFunction {
        private final Object target;
        private final Method method;

        MethodFunction(Object target, Method method, Scriptable scope) {
            this.target = target;
            this.method = method;
            setParentScope(scope);
            setPrototype(ScriptableObject.getFunctionPrototype(scope));
        }

        @Override
        public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
            Class<?>[] types = method.getParameterTypes();
            Object[] javaArgs = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Object arg = i < args.length ? args[i] : Undefined.instance;
                if ((arg == null || arg instanceof Undefined) && !types[i].isPrimitive()) {
                    javaArgs[i] = null;
                } else {
                    javaArgs[i] = Context.jsToJava(arg, types[i]);
                }
            }
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(target, javaArgs);
            } catch (InvocationTargetException e) {
                throw new WrappedException(e.getTargetException());
            } catch (IllegalAccessException e) {
                throw new WrappedException(e);
            }
            if (method.getReturnType() == void.class) {
                return Undefined.instance;
            }
            return cx.getWrapFactory().wrap(cx, scope, result, method.getReturnType());
        }

        @Override
        public String getFunctionName() {
            return method.getName();
        }
    }
}
