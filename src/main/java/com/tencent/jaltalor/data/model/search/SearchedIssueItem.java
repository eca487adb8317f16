/*
 * Search hit for one issue of a series. The constructor hands content to the base and also keeps
 * it as the title.
 */
package com.tencent.jaltalor.data.model.search;

public class SearchedIssueItem extends BaseContentItem {

    public int seriesId;
    public String title;
    public int issueId;
    public String vid;
    public long anchorId;

    public SearchedIssueItem(String content, int issueId, String vid) {
        super(content);
        this.title = content;
        this.issueId = issueId;
        this.vid = vid;
    }
}
