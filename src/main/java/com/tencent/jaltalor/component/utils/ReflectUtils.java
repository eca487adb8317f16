package com.tencent.jaltalor.component.utils;

import java.lang.reflect.Method;

/**
 * Wraps an object and calls its methods by name through reflection.
 */
public class ReflectUtils {

    /** Thrown when a reflective call cannot be made or fails. */
    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }

    private final Object mTarget;

    public ReflectUtils(Object target) {
        mTarget = target;
    }

    /** Calls the named method with the given arguments and returns what it returns. */
    public Object method(String name, Object... args) throws ReflectException {
        Class<?> type = mTarget instanceof Class ? (Class<?>) mTarget : mTarget.getClass();
        Object receiver = mTarget instanceof Class ? null : mTarget;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(receiver, args);
                    } catch (Exception e) {
                        throw new ReflectException(e);
                    }
                }
            }
        }
        throw new ReflectException(new NoSuchMethodException(type.getName() + "." + name));
    }
}
