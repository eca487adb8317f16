/*
 * Declares integer codes for four grid item kinds as constants: live 0, VOD 1, ad 2 and banner 3.
 * The class has no behaviour of its own.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import java.io.Serializable;

public final class EDataType implements Serializable {
    public static final int _EM_GRID_TYPE_AD = 2;
    public static final int _EM_GRID_TYPE_BANNER = 3;
    public static final int _EM_GRID_TYPE_LIVE = 0;
    public static final int _EM_GRID_TYPE_VOD = 1;
}
