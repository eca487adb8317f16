/*
 * A hot search word row. The constructor hands the title to BaseContentItem as its content and
 * keeps it as hotTitle, wraps the report info in AlgoData, and stores the icon and resource id;
 * the remaining fields are set after construction.
 */
package com.tencent.jaltalor.data.model.search;

import android.text.TextUtils;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SAlgoReportInfo;

/**
 * A hot search word, from SHotSearchItem.
 */
public class HotSearchItem extends BaseContentItem {
    /** Its rank, from 1. */
    public int index;
    public String hotTitle;
    public String iconUrl;
    public int resourceId;
    public AlgoData algoData;
    public int tagType;
    /** 0: an anchor, 1: a word, 3: a page (itemData holds its url). */
    public int itemType;
    public String itemData;
    public String itemIcon;
    public String searchKey;
    public String itemTag;
    public int isLive;
    public RoomJumpInfo roomJumpInfo;

    public HotSearchItem(int index, String title, SAlgoReportInfo algoInfo, String iconUrl, int resourceId) {
        super(title);
        this.index = index;
        this.hotTitle = title;
        this.algoData = new AlgoData(algoInfo);
        this.iconUrl = iconUrl;
        this.resourceId = resourceId;
    }

    @Override
    public String getSearchKey() {
        // A click searches for searchKey when it has text and falls back to hotTitle otherwise;
        // isEmpty treats null and "" alike, so searchKey null with title "abc" searches "abc".
        return TextUtils.isEmpty(searchKey) ? hotTitle : searchKey;
    }
}
