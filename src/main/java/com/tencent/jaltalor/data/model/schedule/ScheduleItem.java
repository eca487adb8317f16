package com.tencent.jaltalor.data.model.schedule;

/**
 * A scheduled match in the user's battle list.
 */
public class ScheduleItem {
}
