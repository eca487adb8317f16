package com.tencent.jaltalor.data.model.battle;

/**
 * A battle's result as it is fetched: the status and the result.
 */
public class BattleResultData {
    public BattleStatus status;
    public BattleResult result;

    @Override
    public String toString() {
        return "BattleResultData{status=" + status + ", result=" + result + "}";
    }
}
