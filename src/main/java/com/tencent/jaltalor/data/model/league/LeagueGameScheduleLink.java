/*
 * Link attached to a game schedule, built only from the protocol
 * SCompeteQGCTournamentGameScheduleLink.
 */
package com.tencent.jaltalor.data.model.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentGameScheduleLink;

public class LeagueGameScheduleLink {
    /**
     * Values for link_type. The constructor overwrites the NORMAL default with whatever code the
     * response carries.
     */
    public static final int LINK_TYPE_NORMAL = 0;
    public static final int LINK_TYPE_URL = 1;
    public static final int LINK_TYPE_LIVE = 2;
    public int link_type = LINK_TYPE_NORMAL;
    public String url = "";
    public int live_id;
    public String name;

    public LeagueGameScheduleLink(@NonNull SCompeteQGCTournamentGameScheduleLink link) {
        link_type = link.link_type;
        url = link.url;
        // The response names this field live_house_id.
        live_id = link.live_house_id;
        name = link.name;
    }
}
