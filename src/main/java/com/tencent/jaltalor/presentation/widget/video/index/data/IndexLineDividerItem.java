/*
 * Describes a divider line by height and color; the one-argument constructor sets color to -1.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

public class IndexLineDividerItem {
    public int height;
    public int color;

    public IndexLineDividerItem(int height) {
        this.height = height;
        this.color = -1;
    }

    public IndexLineDividerItem(int height, int color) {
        this.height = height;
        this.color = color;
    }
}
