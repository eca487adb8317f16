/*
 * Int constants for rank status. The real values 1, 2, 4 and 8 are each a distinct single bit, and
 * END is 9, so a plain "below END" test also lets through unlisted values such as 3 or 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import java.io.Serializable;

public final class EIndividualRankStatus implements Serializable {

    public static final int _EM_ELP_INDVI_RANK_STATUS_BEGIN = 0;
    public static final int _EM_ELP_INDVI_RANK_STATUS_NOT_RANK = 1;
    public static final int _EM_ELP_INDVI_RANK_STATUS_COMMON = 2;
    public static final int _EM_ELP_INDVI_RANK_STATUS_ADVANCE_FIRST = 4;
    public static final int _EM_ELP_INDVI_RANK_STATUS_FALL_FIRST = 8;
    public static final int _EM_ELP_INDVI_RANK_STATUS_END = 9;
}
