/*
 * Reads fields and calls methods on an object's class by reflection, getting the Field or Method
 * by invoking a Class method whose name is held in a decoded constant. Both helpers report success
 * as a boolean and swallow every Throwable.
 */
package com.tencent.turingcam;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {

    public static class FieldHolder {

        Object value;

        public <T> T get() {
            // Unchecked cast: a wrong target type fails with ClassCastException at the caller's
            // assignment, not here.
            return (T) value;
        }
    }

    private static final String fieldGetterName = TextUtil.decode("");

    public static boolean getField(Object obj, String name, FieldHolder holder) {
        try {
            Field field = (Field) Class.class.getDeclaredMethod(fieldGetterName, String.class).invoke(obj.getClass(), name);
            if (field != null) {
                field.setAccessible(true);
                Object ret = field.get(obj);
                // Accessibility is reset only after the value has been read.
                field.setAccessible(false);
                // The holder changes only on success, so after false it keeps its previous value.
                holder.value = ret;
                return true;
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    private static final String methodGetterName = TextUtil.decode("");

    public static boolean callMethod(Object obj, String name, Class[] paramsClazz, Object[] paramsObj) {
        try {
            Method method =
                    (Method) Class.class.getDeclaredMethod(methodGetterName, String.class, Class[].class).invoke(obj.getClass(), name, paramsClazz);
            if (method != null) {
                method.setAccessible(true);
                // The method's return value is discarded; an exception thrown by it makes
                // callMethod return false.
                method.invoke(obj, paramsObj);
                method.setAccessible(false);
            }
            return true;
        } catch (Throwable ignore) {
        }
        return false;
    }

}
