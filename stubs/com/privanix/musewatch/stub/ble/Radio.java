/*
 * Stand-in part, not a real device: the radio between the phone and the device stand-ins (see
 * BleDevice). Under Robolectric the phone's Bluetooth is Robolectric's Bluetooth shadows
 * (ShadowBluetoothAdapter, ShadowBluetoothDevice, ShadowBluetoothGatt, ShadowBluetoothLeScanner);
 * this class reaches them by reflection, so that stubs/ compiles with the app's own class path,
 * where Robolectric is only a test library. Outside Robolectric every call fails with
 * IllegalStateException.
 */
package com.privanix.musewatch.stub.ble;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class Radio {

    private Radio() {
    }

    /**
     * The Robolectric shadow of a framework object (Shadow.extract).
     */
    static Object shadowOf(Object instance) {
        try {
            Class<?> shadow = Class.forName("org.robolectric.shadow.api.Shadow", true, Radio.class.getClassLoader());
            return shadow.getMethod("extract", Object.class).invoke(null, instance);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The device stand-ins need Robolectric's Bluetooth shadows", e);
        }
    }

    /**
     * Calls the public method of that name whose parameter count matches and whose parameter types
     * take the arguments. One call at a time, whichever device's thread makes it: the phone has one
     * Bluetooth stack, and Robolectric's shadows (BluetoothConnectionManager's plain HashMap of
     * connections) lose what two threads change at once.
     */
    static synchronized Object call(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) continue;
            if (!accepts(method.getParameterTypes(), args)) continue;
            try {
                // Robolectric's AutoValue classes are not public, so their methods are opened first.
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw rethrow(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + name + " on " + target.getClass().getName());
    }

    /**
     * An implementation of the named interface (from Robolectric's class loader) that hands every
     * call to the handler.
     */
    static Object implement(String interfaceName, InvocationHandler handler) {
        try {
            Class<?> type = Class.forName(interfaceName, true, Radio.class.getClassLoader());
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            return interfaceName + "@" + Integer.toHexString(System.identityHashCode(proxy));
                    }
                }
                return handler.invoke(proxy, method, args);
            });
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The device stand-ins need Robolectric's Bluetooth shadows", e);
        }
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) {
                if (types[i].isPrimitive()) return false;
                continue;
            }
            Class<?> type = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            if (!type.isInstance(args[i])) return false;
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == int.class) return Integer.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == long.class) return Long.class;
        if (primitive == byte.class) return Byte.class;
        return Object.class;
    }

    private static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) return (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        return new IllegalStateException(cause);
    }
}
