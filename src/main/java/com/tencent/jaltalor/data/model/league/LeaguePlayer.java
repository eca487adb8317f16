/*
 * Serializable player shown in league lists, built from a protocol team member or filled field by
 * field.
 */
package com.tencent.jaltalor.data.model.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.data.model.personal.ICommonListItem;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentTeamMember;

import java.io.Serializable;

public class LeaguePlayer implements ICommonListItem, Serializable {

    public int id;
    public String name;
    public String briefInfo;
    public String imageUrl;

    public LeaguePlayer() {

    }

    /**
     * member_id maps to id and thumb_pic maps to imageUrl; name and brief_info are copied
     * unchanged.
     */
    public LeaguePlayer(@NonNull SCompeteQGCTournamentTeamMember member) {
        id = member.member_id;
        imageUrl = member.thumb_pic;
        name = member.name;
        briefInfo = member.brief_info;
    }
}
