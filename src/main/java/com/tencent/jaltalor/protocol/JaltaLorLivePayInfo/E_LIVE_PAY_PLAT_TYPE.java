/*
 * Integer codes for the client platforms a paid stream can support: 1 iOS, 2 Android, 3 PC web, 4
 * iPad, 5 H5; no constant uses 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import java.io.Serializable;

/**
 * 支持的类型
 */
@SuppressWarnings("serial")
public final class E_LIVE_PAY_PLAT_TYPE
        implements Serializable {
    public static final int _E_LIVE_PAY_PLAT_TYPE_ANDROID = 2;
    public static final int _E_LIVE_PAY_PLAT_TYPE_IOS = 1;
    public static final int _E_LIVE_PAY_PLAT_TYPE_IPAD = 4;
    public static final int _E_LIVE_PAY_PLAT_TYPE_PC_WEB = 3;
    public static final int _E_LIVE_PAY_PLAT_TYPE_H5 = 5;
}
