/*
 * Wraps the skills on offer in one list. getSkillList and getSkills both return that same list, so
 * a change made through either shows in both.
 */
package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

/**
 * The accompany skills on offer.
 */
public class AccompanySkillResult {
    public ArrayList<AccompanySkillBaseInfo> skillList = new ArrayList<>();

    public ArrayList<AccompanySkillBaseInfo> getSkillList() {
        return skillList;
    }

    public ArrayList<AccompanySkillBaseInfo> getSkills() {
        return skillList;
    }
}
