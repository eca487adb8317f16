/*
 * Holds the recommended anchors for one anchor id. toString logs the id and list size, and skips
 * the size when the list has been set to null.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * 推荐主播列表模型类
 */
public class RecommendAnchorList {

    /**
     * 推荐主播类型
     */
    // 被动推荐
    public static final int RECOMMEND_TYPE_PUSH = 2;

    public long anchorId;

    public ArrayList<RecommendAnchor> recommendAnchors = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("anchorId=" + anchorId);
        if (recommendAnchors != null) {
            builder.append(",anchorSize=" + recommendAnchors.size());
        }
        return builder.toString();
    }

}
