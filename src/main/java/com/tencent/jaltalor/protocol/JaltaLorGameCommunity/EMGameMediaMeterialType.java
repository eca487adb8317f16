/*
 * Media material kind as an int code, 0 for image and 1 for video.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

/**
 * 素材类型
 */

public final class EMGameMediaMeterialType implements java.io.Serializable {
    public static final int _E_GMMT_Image = 0;

    public static final int _E_GMMT_Video = 1;

}
