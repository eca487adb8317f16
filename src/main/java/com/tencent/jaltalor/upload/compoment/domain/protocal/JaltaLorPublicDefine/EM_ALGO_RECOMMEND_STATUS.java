/*
 * Three algorithm recommendation results.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////算法推荐结果状态
public final class EM_ALGO_RECOMMEND_STATUS implements Serializable {

    /**
     * Here 0 means not recommended, the opposite of the VOD status type, where 0 means
     * recommended.
     */
    public static final int _EM_ALGO_RECOMMEND_STATUS_NOT_RECOMMEND = 0x00;    ///<不推荐

    public static final int _EM_ALGO_RECOMMEND_STATUS_RECOMMEND = 0x01;    ////推荐

    public static final int _EM_ALGO_RECOMMEND_STATUS_PENDING = 0x02;    ////Pending状态

}
