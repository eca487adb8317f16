package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 推荐页面展示类型
 */
public final class EElpRecommendPageType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_RECOMMEND_PAGE_TYPE_BEGIN = 0;
    /**
     * 单人赛推荐页面
     */
    public static final int _EM_ELP_RECOMMEND_PAGE_TYPE_SINGLE = 1;
    /**
     * 团队赛推荐页面
     */
    public static final int _EM_ELP_RECOMMEND_PAGE_TYPE_TEAM = 2;
    /**
     * 按人数推荐页面
     */
    public static final int _EM_ELP_RECOMMEND_PAGE_TYPE_PEOPLE_NUM = 3;
    /**
     * 结尾
     */
    public static final int _EM_ELP_RECOMMEND_PAGE_TYPE_END = 4;
}
