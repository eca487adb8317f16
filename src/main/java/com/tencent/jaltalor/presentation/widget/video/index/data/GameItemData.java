/*
 * Pairs a list of game items with a list of frame data; the constructor stores both given
 * references unchanged, with no copying or null checks.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.tencent.jaltalor.data.FrameDataSimple;
import com.tencent.jaltalor.data.model.live.GameData;

import java.util.ArrayList;
import java.util.List;

public class GameItemData {
    public ArrayList<GameData.GameItem> dataList;
    public List<FrameDataSimple> frameDataSimpleList;

    public GameItemData(ArrayList<GameData.GameItem> dataList, List<FrameDataSimple> frameDataSimpleList) {
        this.dataList = dataList;
        this.frameDataSimpleList = frameDataSimpleList;
    }
}
