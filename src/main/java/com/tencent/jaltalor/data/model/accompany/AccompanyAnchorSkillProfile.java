package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;

/**
 * One accompany anchor's skill page: the anchor (with its price per unit), the skill, the pictures, and status (2 when
 * the anchor is busy).
 */
public class AccompanyAnchorSkillProfile {
    public AccompanyAnchorInfo anchorInfo;
    public AccompanyAnchorSkill skill;
    public ArrayList<String> pictureList = new ArrayList<>();
    public int status;

    public AccompanyAnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public ArrayList<String> getPictureList() {
        return pictureList;
    }

    /** The pictures that the banner at the top of the page shows. */
    public ArrayList<String> getBannerList() {
        return pictureList;
    }

    public int getStatus() {
        return status;
    }
}
