package com.tencent.jaltalor.presentation.widget.league;

/**
 * League match rows (LeagueMatchDetail) in a mixed list, drawn as schedule cards: the style is the
 * cards' source type, the header their date bar, the title whether and for which game "more" shows,
 * the divider their line.
 */
public class LeagueDelegate extends ScheduleAdapterDelegate {

    public void setStyle(int style) {
        setSourceType(style);
    }

    public void setShowHeader(boolean showHeader) {
        setShowDateBar(showHeader);
    }

    public void setTitleInfo(boolean showMore, String appId) {
        setShowMoreSchedule(showMore, appId);
    }

    /** Kept for the list's owner; the schedule cards draw no footer of their own. */
    public boolean showFooter;

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void setShowDivider(boolean showDivider) {
        setShowLine(showDivider);
    }
}
