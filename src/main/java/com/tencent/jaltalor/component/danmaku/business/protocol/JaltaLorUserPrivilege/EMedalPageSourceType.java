/*
 * Int codes for the page a medal view is opened from. BEGIN 0 and END 10 enclose the nine real
 * values 1 through 9. The constants are listed alphabetically, so read the numbers and not the
 * order; a new value placed after 9 would land at or past END.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import java.io.Serializable;

/**
 * 勋章页面来源
 */
public final class EMedalPageSourceType implements Serializable {
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_ANCHOR_CARD = 7;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_ANCHOR_DYNAMIC = 8;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_BARRAGE = 3;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_BEGIN = 0;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_COMMENT = 6;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_END = 10;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_LIVE_ANCHOR = 4;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_LIVE_RANK = 5;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_MAIN_PAGE = 1;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_MY_ATTENTION = 9;
    public static final int _EM_MEDAL_PAGE_SOURCE_TYPE_USER_CENTER = 2;
}
