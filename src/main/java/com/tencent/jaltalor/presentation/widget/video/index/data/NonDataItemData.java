/*
 * Holds only the height for an empty-data row.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

public class NonDataItemData {

    public int height;

    public NonDataItemData(int height) {
        this.height = height;
    }
}
