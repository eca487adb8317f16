/*
 * Holds a list of anchor items in one object, keeping the caller's list itself rather than a copy.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.tencent.jaltalor.data.model.live.AnchorData;

import java.util.ArrayList;

public class AnchorItemData {
    public ArrayList<AnchorData.AnchorItem> dataList;

    public AnchorItemData(ArrayList<AnchorData.AnchorItem> dataList) {
        this.dataList = dataList;
    }
}
