package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;

/**
 * The skills that the signed-in anchor has applied for, with what they were approved on.
 */
public class SkillResult {
    public ArrayList<AccompanyAnchorSkill> skillList = new ArrayList<>();

    public ArrayList<AccompanyAnchorSkill> getSkillList() {
        return skillList;
    }
}
