/*
 * Static guards that return the checked reference, or do nothing, when the condition holds, and
 * otherwise throw NullPointerException, IllegalArgumentException or IllegalStateException. The
 * variants that take a message turn it into the exception text through String.valueOf, so a null
 * message becomes the text "null".
 */
package com.tencent.jaltalor.component.utils;

/**
 * Argument, state and null checks that throw when they fail.
 */
public class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
