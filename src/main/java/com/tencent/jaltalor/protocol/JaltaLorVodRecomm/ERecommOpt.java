/*
 * Defines one int option code as a plain static constant rather than a Java enum.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import java.io.Serializable;

/**
 * <p>Title: ERecommOpt</p>
 */


public final class ERecommOpt implements Serializable {

    public static final int _EM_RECOMM_SELF_OPT = 1;
}
