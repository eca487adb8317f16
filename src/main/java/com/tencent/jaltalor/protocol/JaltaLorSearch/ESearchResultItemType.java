/*
 * Integer codes for kinds of search result item, running from BEGIN 0 through the item kinds 1 to
 * 16 to END 17, which is one past the last kind. Search and recommendation variants come in pairs
 * for anchors (1, 2), live (3, 4), feeds (5, 6) and games (7, 8), and hero live takes 9 and 10.
 * Codes 11 to 16 cover feed video, recommended feed video, series video, smartbox, tags and
 * compete dual.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import java.io.Serializable;

public final class ESearchResultItemType
        implements Serializable {
    public static final int _EM_SEACH_FEEDS_VIDEO = 11;
    public static final int _EM_SEARCH_BEGIN = 0;
    public static final int _EM_SEARCH_COMPETE_DUAL = 16;
    public static final int _EM_SEARCH_END = 17;
    public static final int _EM_SEARCH_HERO_LIVE = 9;
    public static final int _EM_SEARCH_RECOM_ANCHOR = 2;
    public static final int _EM_SEARCH_RECOM_FEEDS = 6;
    public static final int _EM_SEARCH_RECOM_FEEDS_VIDEO = 12;
    public static final int _EM_SEARCH_RECOM_GAME = 8;
    public static final int _EM_SEARCH_RECOM_HERO_LIVE = 10;
    public static final int _EM_SEARCH_RECOM_LIVE = 4;
    public static final int _EM_SEARCH_SEARCH_ANCHOR = 1;
    public static final int _EM_SEARCH_SEARCH_FEEDS = 5;
    public static final int _EM_SEARCH_SEARCH_GAME = 7;
    public static final int _EM_SEARCH_SEARCH_LIVE = 3;
    public static final int _EM_SEARCH_SERIES_VIDEO = 13;
    public static final int _EM_SEARCH_SMARTBOX = 14;
    public static final int _EM_SEARCH_TAGS = 15;
}
