/*
 * Int codes for the period over which something cycles, numbered 1 to 5.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class ECycleType implements Serializable {

    public static final int _EM_CYCLE_TYPE_DAY = 1;  // 按天

    public static final int _EM_CYCLE_TYPE_WEEK = 2;  // 按周

    public static final int _EM_CYCLE_TYPE_MONTH = 3;  // 按月

    public static final int _EM_CYCLE_TYPE_FOREVER = 4;  // 永久型

    /**
     * Appended after FOREVER, so numeric order does not follow period length: hour is 5 while day
     * is 1.
     */
    public static final int _EM_CYCLE_TYPE_HOUR = 5;  // 按小时

}
