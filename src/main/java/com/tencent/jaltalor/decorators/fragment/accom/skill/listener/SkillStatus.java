package com.tencent.jaltalor.decorators.fragment.accom.skill.listener;

import android.widget.CompoundButton;

/**
 * The on/off switch of a skill row.
 */
public interface SkillStatus {
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
