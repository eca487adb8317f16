package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;

/**
 * The skills of one accompany anchor, to order from.
 */
public class AccompanyAnchorSkillList {
    public ArrayList<AccompanyAnchorSkill> skillList = new ArrayList<>();

    public ArrayList<AccompanyAnchorSkill> getSkillList() {
        return skillList;
    }
}
