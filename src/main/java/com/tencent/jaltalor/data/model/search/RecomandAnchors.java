package com.tencent.jaltalor.data.model.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchors a global search recommends beside its results.
 */
public class RecomandAnchors {
    public String moduleName = "";
    public List<SearchAnchorItem> anchorList = new ArrayList<>();
}
