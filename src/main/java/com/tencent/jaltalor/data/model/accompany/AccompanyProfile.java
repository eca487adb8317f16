package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;

/**
 * An accompany anchor's profile: the skills, each with its approval and its orders.
 */
public class AccompanyProfile {
    public ArrayList<AccompanyAnchorSkill> skills = new ArrayList<>();

    public ArrayList<AccompanyAnchorSkill> getSkills() {
        return skills;
    }

    public ArrayList<AccompanyAnchorSkill> getSkillList() {
        return skills;
    }

    public ArrayList<AccompanyAnchorSkill> getSkillDetails() {
        return skills;
    }
}
