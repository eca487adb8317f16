package com.tencent.jaltalor.data.model.lbs;

import com.tencent.jaltalor.helper.util.StatReporter;

/**
 * Reports of the nearby-match map: an action on a match's map goes under the match holder's
 * statistics id with its extra, an action while browsing the map under the map page's id; the
 * action (0 open a marker's list, 1 zoom in, 2 zoom out, 3 go to the user, 4 map moved, 6 close
 * the list) is the report's type.
 */
public class MatchReporter {
    private static final String MAP_OPER_ID = "230203";

    public static void reportMatchAction(int action, String statId, String statExt) {
        StatReporter.newEvent(statId).setType(String.valueOf(action)).setExt(statExt).report();
    }

    public static void reportMapAction(int action) {
        StatReporter.newEvent(MAP_OPER_ID).setType(String.valueOf(action)).report();
    }
}
