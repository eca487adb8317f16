package com.tencent.jaltalor.data.model.qgc;

import java.util.ArrayList;

/**
 * A game's block of a competition's schedule: the game (id), a title and its matches.
 */
public class ScheduleItem2 {
    public String id;
    public String title;
    public ArrayList<ScheduleItem> items = new ArrayList<>();
}
