/*
 * Int codes for three recommendation sources, numbered 1 to 3 with no zero value.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EAlgoRecommSourceType implements Serializable {

    public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_PGG_PLAT = 1;

    public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_SNG_SHIELD = 2;

    public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_TEG_SHUPING = 3;

}
