/*
 * Holds a no-network row's height together with the current tag's position and id, all set by the
 * constructor.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

public class NonNetItemData {

    public int height;
    public int currentTagPos;
    public int currentTagId;

    public NonNetItemData(int height, int currentTagPos, int currentTagId) {
        this.height = height;
        this.currentTagPos = currentTagPos;
        this.currentTagId = currentTagId;
    }
}
