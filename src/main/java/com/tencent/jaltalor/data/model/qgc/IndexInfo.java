package com.tencent.jaltalor.data.model.qgc;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A competition's index page: the header with its games by app id, and the schedule blocks.
 */
public class IndexInfo {
    public Header header = new Header();
    public ArrayList<ScheduleItem2> schedules = new ArrayList<>();

    public static class Header {
        public HashMap<String, ProgramInfo> programMap = new HashMap<>();
    }
}
