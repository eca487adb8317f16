/*
 * Integer codes 1 to 4 naming banner types. The class holds only these constants and has no
 * behaviour.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

public final class EBannerType implements java.io.Serializable {
    public static final int _EM_BANNER_TYPE_LIVE = 1;

    public static final int _EM_BANNER_TYPE_ESPORTS = 2;

    public static final int _EM_BANNER_TYPE_VIDEO = 3;

    public static final int _EM_BANNER_TYPE_SPREAD = 4;//外链

}
