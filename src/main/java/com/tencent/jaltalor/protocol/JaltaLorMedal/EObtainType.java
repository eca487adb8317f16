/*
 * Int obtain-type codes 0 through 3, kept as plain static constants rather than an enum.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import java.io.Serializable;

public final class EObtainType implements Serializable {
    public static final int _EM_OBTAIN_TYPE_BIG_SLAM = 3;
    public static final int _EM_OBTAIN_TYPE_COND = 0;
    public static final int _EM_OBTAIN_TYPE_RANK_FIRST = 1;
    public static final int _EM_OBTAIN_TYPE_RANK_TOPN = 2;
}
