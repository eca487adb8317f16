/*
 * A closed set of three play types, each pairing an int code with its name, with lookups in both
 * directions. The private constructor records each instance in the static __values table at its
 * index, and the two convert methods scan that table by code or by name.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct;

import java.io.Serializable;

public final class EPlayType implements Serializable {

    public static final int _EM_PLAY_TYPE_NONE = 0;

    // 直播
    public static final int _EM_PLAY_TYPE_LIVE = 1;

    // 点播
    public static final int _EM_PLAY_TYPE_VIDEO = 2;

    /**
     * Sized 3 for the three instances below. It must stay declared above them: static fields
     * initialize in textual order, and each constructor writes into this array.
     */
    private static EPlayType[] __values = new EPlayType[3];
    public static final EPlayType EM_PLAY_TYPE_NONE = new EPlayType(0, _EM_PLAY_TYPE_NONE, "EM_PLAY_TYPE_NONE");
    public static final EPlayType EM_PLAY_TYPE_LIVE = new EPlayType(1, _EM_PLAY_TYPE_LIVE, "EM_PLAY_TYPE_LIVE");
    public static final EPlayType EM_PLAY_TYPE_VIDEO = new EPlayType(2, _EM_PLAY_TYPE_VIDEO, "EM_PLAY_TYPE_VIDEO");

    public int value() {
        return __value;
    }

    /**
     * Linear scan of the table. An unknown code such as 5 returns null rather than throwing, so
     * callers must check for null.
     */
    public static EPlayType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches the exact, case-sensitive name from toString. Any other string returns null.
     */
    public static EPlayType convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return __T;
    }

    private EPlayType(int index, int value, String name) {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
