/*
 * Carries the text, tab id, click listener and display options for a section title row.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import android.view.View;

public class LiveTitleItemData {

    public int layoutType;
    public String title;
    public String tabId;
    public String info;
    public String newTag;
    /**
     * Starts true; neither constructor sets it, so only setIsShowMore changes it.
     */
    public boolean isShowMore = true;
    public View.OnClickListener listener;
    /**
     * Stays 0 until setVideoRows is called; no constructor sets it.
     */
    public int videoRows = 0;
    public int capId;
    public String capSubId;
    public String appName;
    public int from;

    public LiveTitleItemData(int layoutType, String title, String tabId, String info, String newTag, int capId, String capSubId, String appName, View.OnClickListener listener) {
        this.layoutType = layoutType;
        this.title = title;
        this.tabId = tabId;
        this.info = info;
        this.newTag = newTag;
        this.capId = capId;
        this.capSubId = capSubId;
        this.appName = appName;
        this.listener = listener;
    }

    /**
     * The short form leaves layoutType, capId and from at 0, tabId, capSubId, appName and listener
     * null, and keeps isShowMore true.
     */
    public LiveTitleItemData(String title, String info, String newTag) {
        this.title = title;
        this.info = info;
        this.newTag = newTag;
    }

    public void setVideoRows(int videoRows) {
        this.videoRows = videoRows;
    }

    public void setIsShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

}
