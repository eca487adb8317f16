/*
 * Three assistant banner slot types, numbered 1 to 3.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////助手banner类型
public final class EM_ZHUSHOU_BANNER_TYPE implements Serializable {

    public static final int _EM_ZHUSHOU_BANNER_TYPE_GIFT_TOTAL_RANK = 0X01;////礼物总榜

    public static final int _EM_ZHUSHOU_BANNER_TYPE_GIFT_WEEK_RANK = 0X02;////礼物周榜

    public static final int _EM_ZHUSHOU_BANNER_TYPE_GUARDIAN = 0X03;////守护的banner号位

}
