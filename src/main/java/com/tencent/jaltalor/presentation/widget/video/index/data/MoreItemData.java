/*
 * Describes a "more" row: which kind it is, its title, an optional top line, background and text
 * colors, top padding and an extra object.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import android.graphics.Color;

public class MoreItemData {

    /**
     * Values for itemType; the constructors do not check that the passed type is one of these.
     */
    public static final int TYPE_ALL_LIVE_VIDEO = 0;
    public static final int TYPE_ALL_VIDEO_TOPIC = 1;
    public static final int TYPE_MORE_GAME_VIDEO = 2;
    public boolean topLine;
    public String title;
    public int itemType;
    public int bgColor;
    public Object obj;   //额外参数
    public int txtColor;
    public int paddingTop; //更多Item与上一个item之间的间隔

    public MoreItemData(int itemType, String title, boolean topLine) {
        // Fills defaults: bgColor -1, text color parsed from "#888899", paddingTop 0 and no extra
        // object.
        this(itemType, title, topLine, -1, Color.parseColor("#888899"), 0, null);
    }

    public MoreItemData(int itemType, String title, boolean topLine, int bgColor, int txtColor,int paddingTop, Object obj) {
        this.itemType = itemType;
        this.title = title;
        this.topLine = topLine;
        this.bgColor = bgColor;
        this.txtColor = txtColor;
        this.paddingTop = paddingTop;
        this.obj = obj;
    }

    @Override
    public String toString() {
        // Leaves obj out of the output.
        return "MoreItemData{" +
                "itemType=" + itemType +
                ", title='" + title +
                ", topLine=" + topLine +
                ", bgColor=" + bgColor +
                ", txtColor=" + txtColor +
                ", paddingTop=" + paddingTop +
                '}';
    }
}
