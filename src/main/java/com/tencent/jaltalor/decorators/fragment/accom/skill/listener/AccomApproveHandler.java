package com.tencent.jaltalor.decorators.fragment.accom.skill.listener;

/**
 * The approve button of a skill row.
 */
public interface AccomApproveHandler {
    void gotoApprove(int skillId);
}
