package com.tencent.jaltalor.data.model.compete;

/**
 * A match of a competition's schedule; startTime in seconds.
 */
public class ScheduleItem {
    public long startTime;
}
