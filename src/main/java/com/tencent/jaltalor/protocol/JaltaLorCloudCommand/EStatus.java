/*
 * Defines two int-backed status constants as fixed instances of a class with a private
 * constructor. Each constant registers itself in a shared array, which both convert methods scan
 * to map a number or a name back to its instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import java.io.Serializable;

public final class EStatus implements Serializable {
    public static final int _EM_STATUS_SUCCESS = 0;

    public static final int _EM_STATUS_FAILED = 1;
    private String __T = new String();
    private int __value;
    /**
     * Must stay declared above the constants: static fields initialize in textual order, so the
     * constructors below need this array to exist already.
     */
    private static EStatus[] __values = new EStatus[2];

    public static final EStatus EM_STATUS_SUCCESS = new EStatus(0, _EM_STATUS_SUCCESS, "EM_STATUS_SUCCESS");
    public static final EStatus EM_STATUS_FAILED = new EStatus(1, _EM_STATUS_FAILED, "EM_STATUS_FAILED");

    public int value() {
        return __value;
    }

    /**
     * Linear scan by numeric value; convert(1) yields EM_STATUS_FAILED, and an unmatched value
     * returns null.
     */
    public static EStatus convert(int val) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == val) {
                return __values[i];
            }
        }
        return null;
    }

    public static EStatus convert(String val) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(val)) {
                return __values[i];
            }
        }
        return null;
    }

    public String toString() {
        return __T;
    }

    private EStatus(int index, int val, String s) {
        __T = s;
        __value = val;
        __values[index] = this;
    }
}
