/*
 * Defines four int source codes, 0 through 3, as plain static constants in place of a Java enum.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import java.io.Serializable;

/**
 * <p>Title: ERecommSource</p>
 */


public final class ERecommSource implements Serializable {

    /** 无 **/
    public static final int _EM_RECOMM_SOURCE_NONE = 0;

    /** 自研 **/
    public static final int _EM_RECOMM_SOURCE_SELF = 1;

    public static final int _EM_RECOMM_SOURCE_SHIELD = 2;

    /** TEG **/
    public static final int _EM_RECOMM_SOURCE_TEG = 3;
}
