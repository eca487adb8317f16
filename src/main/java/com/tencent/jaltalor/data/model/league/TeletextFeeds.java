package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * A load of a league match's teletext: the pinned announcements, the entries newer than the
 * cursor (activeFeeds) and the other entries, and how many seconds until the next load.
 */
public class TeletextFeeds {
    public ArrayList<MatchItem> announcements = new ArrayList<>();
    public ArrayList<TeletextItem> activeFeeds = new ArrayList<>();
    public ArrayList<TeletextItem> feeds = new ArrayList<>();
    public int updateInterval;

    public int getFeedCount() {
        return activeFeeds.size() + feeds.size();
    }

    public boolean hasData() {
        return getFeedCount() > 0;
    }
}
