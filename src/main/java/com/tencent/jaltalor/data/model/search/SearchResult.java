package com.tencent.jaltalor.data.model.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules a global search found, in the server's order.
 */
public class SearchResult {
    /** 2: the server found nothing and recommends instead. */
    public static final int RESULT_TYPE_RECOMMEND = 2;

    public String searchKey;
    public int resultType = 1;
    public List<BaseSearchedResult> searchedResultList = new ArrayList<>();
    public RecomandAnchors recomandAnchors;

    public boolean isRecommend() {
        return resultType == RESULT_TYPE_RECOMMEND;
    }
}
