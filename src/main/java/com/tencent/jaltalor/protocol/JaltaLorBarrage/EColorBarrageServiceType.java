/*
 * Defines integer codes 0 to 3 as static constants; the class has no instance fields or methods,
 * despite being Serializable.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import java.io.Serializable;

public final class EColorBarrageServiceType implements Serializable {
    public static final int _E_CBST_Default = 0;
    public static final int _E_CBST_Guardian = 2;
    public static final int _E_CBST_Noble = 3;
    public static final int _E_CBST_UserLevel = 1;
}
