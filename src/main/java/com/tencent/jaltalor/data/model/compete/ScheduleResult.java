/*
 * Holds a competition's schedule as a list that starts empty.
 */
package com.tencent.jaltalor.data.model.compete;

import java.util.ArrayList;

/**
 * A competition's schedule.
 */
public class ScheduleResult {
    public ArrayList<ScheduleItem> scheduleItems = new ArrayList<>();
}
