/*
 * Int codes for live recommendation strategies, numbered 0 to 7 without gaps.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

/////直播算法推荐策略类型
public final class EAlgoRecommStrategyType implements Serializable {

    /**
     * Zero is the pure-algorithm case. Codes 1 to 6 are the intervention and replacement kinds
     * listed below.
     */
    public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_PURE_ALGO = 0;          ///纯算法推荐

    public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_ZHIDING = 1;          ///置顶运营干预

    public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_DOUDI = 2;          ///兜底运营干预

    public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_PGG_PLAT = 3;          ///PGG指定平台干预

    public static final int _EM_ALGO_RECOMM_GOOD_TAGS_VIDEO_REPLACE = 4;          ///用优质视频替代

    public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_PGG_REAL_TIME = 5;          ///PGG实时人工干预

    public static final int _EM_ALGO_RECOMM_SET_ANCHOR_POS_REPLACE = 6;          ///某几个坑位替换

    /**
     * Also a pure-algorithm strategy, added last as 7, so code 0 is not the only pure-algorithm
     * value.
     */
    public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_BY_HOT = 7;  // 根据热度排序（纯算）

}
