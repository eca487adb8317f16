package com.tencent.jaltalor.data.model.accompany;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether each skill (by id) of the accompany anchor is switched on.
 */
public class RecordListResult {
    public Map<Integer, Boolean> skillStatus = new HashMap<>();

    public Map<Integer, Boolean> getSkillStatus() {
        return skillStatus;
    }
}
