/*
 * Recommendation status for VOD content.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EM_VOD_RECOMMEND_STATUS implements Serializable {

    /**
     * Here 0 means recommended, the reverse of the algorithm status type, where 0 means not
     * recommended.
     */
    public static final int _EM_VOD_RECOMMEND_STATUS_RECOMMEND = 0x00;        ///推荐值为0

    public static final int _EM_VOD_RECOMMEND_STATUS_NOT_RECOMMEND = 0x01;        ///不推荐值为1

    /**
     * The hex literal overflows to the int -1 in two's complement, matching the trailing comment.
     */
    public static final int _EM_VOD_RECOMMEND_STATUS_PENDING = 0xffffffff;        ///Pending值为-1

}
