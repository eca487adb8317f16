package com.tencent.jaltalor.decorators.fragment.accom.skill.listener;

/**
 * The edit button of a skill row.
 */
public interface AccomIndexListener {
    void editSkill(int skillId);
}
