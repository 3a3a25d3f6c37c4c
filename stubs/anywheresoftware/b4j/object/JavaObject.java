// Stand-in for the B4A JavaObject library: calls methods, constructors and fields by name through
// reflection. InitializeContext gives the activity that is showing; CreateEvent makes an interface
// whose calls raise "<prefix>_event(methodName, args)".
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activityContext());
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (matches(c.getParameterTypes(), a)) {
                setObject(c.newInstance(a));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    private Class<?> targetClass() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    private Object target(int modifiers) {
        return Modifier.isStatic(modifiers) ? null : getObject();
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && matches(m.getParameterTypes(), a)) {
                    m.setAccessible(true);
                    return m.invoke(target(m.getModifiers()), a);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException next) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object GetField(String name) throws Exception {
        Field f = field(name);
        return f.get(target(f.getModifiers()));
    }

    public void SetField(String name, Object value) throws Exception {
        Field f = field(name);
        f.set(target(f.getModifiers()), value);
    }

    public Object CreateEvent(final BA ba, String interfaceName, String eventPrefix, final Object defaultReturn)
            throws ClassNotFoundException {
        final String event = eventPrefix.toLowerCase(BA.cul) + "_event";
        Class<?> type = Class.forName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, margs) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, margs);
            Object r = ba.raiseEvent2(null, false, event, false, method.getName(), margs);
            return method.getReturnType() == void.class ? null : r != null ? r : defaultReturn;
        });
    }

    private static final Class<?>[][] BOXES = {{int.class, Integer.class}, {float.class, Float.class},
            {double.class, Double.class}, {long.class, Long.class}, {boolean.class, Boolean.class},
            {short.class, Short.class}, {byte.class, Byte.class}, {char.class, Character.class}};

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (args[i] == null) {
                if (t.isPrimitive()) return false;
                continue;
            }
            if (t.isPrimitive()) {
                boolean ok = false;
                for (Class<?>[] b : BOXES) if (b[0] == t && b[1] == args[i].getClass()) ok = true;
                if (!ok) return false;
            } else if (!t.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
