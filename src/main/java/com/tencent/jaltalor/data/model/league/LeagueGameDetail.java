/*
 * Serializable per-app slice of a league: time window, address, award, title, logo, level and
 * brief text. The values are copied from a SCompeteQGCTournamentAppidDetail, or left at the
 * empty-string and zero defaults by the no-arg constructor.
 */
package com.tencent.jaltalor.data.model.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentAppidDetail;

import java.io.Serializable;

public class LeagueGameDetail implements Serializable {

    public LeagueGameDetail() {

    }

    public LeagueGameDetail(@NonNull SCompeteQGCTournamentAppidDetail detail) {
        appid = detail.appid;
        start_time = detail.start_time;
        end_time = detail.end_time;
        address = detail.address;
        award = detail.award;
        title = detail.title;
        logo = detail.logo;
        level = detail.level;
        brief_info = detail.brief_info;

        // The repository helper reduces the guide-book entrance list to one GuideBookEntrance
        // rather than copying it field by field.
        guideBookEntrance = LeagueRepositoryImpl.getGuideBookEntrance(detail.guide_book_entrances);
    }


    public String appid = "";
    public long start_time = 0;
    public long end_time = 0;
    public String address = "";
    public int award = 0;
    public String title = "";
    public String logo = "";
    public String level = "";
    public String brief_info = "";

    public GuideBookEntrance guideBookEntrance;

}
