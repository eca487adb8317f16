package com.tencent.jaltalor.component.utils;

public class Checks {
    /** The reference, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
