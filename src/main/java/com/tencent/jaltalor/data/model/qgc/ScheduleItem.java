package com.tencent.jaltalor.data.model.qgc;

/**
 * A match of a competition's schedule; showType picks how its row looks.
 */
public class ScheduleItem {
    public int showType;
}
