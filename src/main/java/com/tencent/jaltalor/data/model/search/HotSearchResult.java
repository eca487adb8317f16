package com.tencent.jaltalor.data.model.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The search page's hot words and hot feeds, from SGetHotSearchRsp.
 */
public class HotSearchResult {
    /** How often the hot words turn. */
    public int searchInterval;
    public List<HotSearchItem> hotSearchItems = new ArrayList<>();
    public List<HotFeedsItem> hotFeedsItems = new ArrayList<>();
}
