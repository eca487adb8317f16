/*
 * Display row for one searched series: its title, logo, latest issue, jump target and issue list.
 * showType defaults to search mode.
 */
package com.tencent.jaltalor.data.model.search;

import java.util.List;

public class SearchedSeriesItem extends BaseSearchResultItem {
    public String title;
    public String logoUrl;
    public int updateIssueId;
    public String updateIssueTitle;
    public String jumpUrl;

    public List<SearchedIssueItem> issueItemList;

    public int seriesId;

    /** Position in the list, counting from 1. */
    public int pos;

    public int showType = SearchedSeries.TYPE_SEARCH;

}
