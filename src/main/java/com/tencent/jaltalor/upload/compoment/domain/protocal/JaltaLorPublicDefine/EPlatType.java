/*
 * Platform codes for devices and operating systems.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EPlatType implements Serializable {

    /**
     * Zero stands for every platform, not one specific platform; codes 1 to 5 name single
     * platforms.
     */
    public static final int _EM_PLAT_TYPE_ALL = 0;           ////全平台

    public static final int _EM_PLAT_TYPE_ANDROID = 1;           ////Android

    public static final int _EM_PLAT_TYPE_IOS = 2;           ////IOS

    public static final int _EM_PLAT_TYPE_MAC = 3;           ////Mac

    public static final int _EM_PLAT_TYPE_WIN = 4;           ////Windows

    public static final int _EM_PLAT_TYPE_LINUX = 5;           ////Linux

    /**
     * Unknown is -1, below the all-platforms value 0, so a check for codes of zero or more
     * excludes it.
     */
    public static final int _EM_PLAT_TYPE_UNKOWN = -1;           ////未知类型

}
