package com.tencent.jaltalor.helper.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Drops references that keep a destroyed activity (or a dismissed dialog) reachable: the input
 * method manager's views, drawable callbacks of the view tree, the text layout cache and the
 * dialog's prepared messages. Every step is best effort; a field a platform lacks is skipped.
 */
public class JaltaLorActivityLeakSolution {

    /** Clears the views of the input method manager that still belong to the activity. */
    public static void fixInputMethodManagerLeak(Activity activity) {
        if (activity == null) {
            return;
        }
        Object imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(imm instanceof InputMethodManager)) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            Object value = readField(InputMethodManager.class, imm, name);
            if (value instanceof View && ((View) value).getContext() == activity) {
                writeField(InputMethodManager.class, imm, name, null);
            }
        }
    }

    /** Detaches the drawables of the activity's views from their views. */
    public static void unbindDrawables(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            unbindDrawables(activity.getWindow().peekDecorView());
        }
    }

    private static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
        }
    }

    /** Empties the static cache of text lines, whose spans can hold views of the activity. */
    public static void fixedSpannableCache() {
        try {
            Class<?> textLine = Class.forName("android.text.TextLine");
            Object cached = readField(textLine, null, "sCached");
            if (cached instanceof Object[]) {
                Object[] lines = (Object[]) cached;
                synchronized (lines) {
                    for (int i = 0; i < lines.length; i++) {
                        lines[i] = null;
                    }
                }
            }
        } catch (Throwable ignored) {
            // The cache is not reachable on this platform.
        }
    }

    /** Drops the dialog's prepared dismiss, cancel and show messages, which hold its listeners. */
    public static void fixMesssageLeak(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        for (String name : new String[]{"mDismissMessage", "mCancelMessage", "mShowMessage"}) {
            writeField(Dialog.class, dialog, name, null);
        }
    }

    private static Object readField(Class<?> type, Object target, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (Throwable e) {
            return null;
        }
    }

    private static void writeField(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (Throwable ignored) {
            // Not present or not accessible on this platform.
        }
    }
}
