package com.tencent.jaltalor.data.model.lbs;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * A match near the user, as the nearby list and map show it: the match, where it is, who holds
 * it. A region (count above 0) stands for that many matches of an area on the map. The cursors
 * and the location status of the latest query are kept for the next page.
 */
public class LbsMatch {
    public static String firstCursor = "";
    public static String lastCursor = "";
    /** 1 when the user's location could not be had. */
    public static int locationStatus;

    public MatchInfo matchInfo;
    public Location location = new Location();
    public MemberInfo memberInfo = new MemberInfo();
    public User user = new User();
    public int count;
    public int mapType;
    public ZoomConfig zoomConfig = new ZoomConfig();
    public boolean hasMore;
    public boolean isLastPage;
    public boolean valid = true;
    /** Stands for no match: it carries only the map type and zoom levels of an empty answer. */
    public boolean placeholder;
    /** 2 while the match is live. */
    public final ObservableInt displayMode = new ObservableInt();
    public final ObservableBoolean showTags = new ObservableBoolean();
    private boolean reported;

    public boolean isRegion() {
        return count > 0;
    }

    /** True the first time only, so that a match is reported once however often it shows. */
    public boolean shouldReport() {
        if (reported) {
            return false;
        }
        reported = true;
        return true;
    }

    public static class Location {
        public double latitude;
        public double longitude;
        public String name = "";
    }

    public static class User {
        public String userId = "";
    }
}
