package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;

/**
 * A page of accompany anchors on the plaza; endFlag 1 on the last page.
 */
public class AccompanyAnchorListModel {
    public ArrayList<AccompanyAnchorInfo> anchors = new ArrayList<>();
    public int endFlag;

    public ArrayList<AccompanyAnchorInfo> getAnchors() {
        return anchors;
    }

    public int getEndFlag() {
        return endFlag;
    }
}
