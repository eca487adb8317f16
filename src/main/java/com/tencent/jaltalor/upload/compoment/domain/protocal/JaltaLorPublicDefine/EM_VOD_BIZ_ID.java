/*
 * Two VOD content source codes, with 0 for unknown.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////点播内容业务平台ID
public final class EM_VOD_BIZ_ID implements Serializable {

    public static final int _EM_VOD_BID_UNKOWN = 0x00;     ///<未知

    public static final int _EM_VOD_BID_CIRCLE = 0x01;     ///<圈子录播

}
