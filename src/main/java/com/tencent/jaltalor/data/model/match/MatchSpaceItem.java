package com.tencent.jaltalor.data.model.match;

/**
 * A blank row between the parts of a match's pages.
 */
public class MatchSpaceItem {
    public int color;
    public int height;

    public MatchSpaceItem(int color, int height) {
        this.color = color;
        this.height = height;
    }
}
