package com.tencent.jaltalor.helper.jump.builder;

import android.content.Context;

import com.tencent.jaltalor.presentation.activity.LeagueDetailActivity;

/**
 * Collects a jump to a league match: create(context, type), then the match id; build() gives the
 * jump and jump() opens the match's league page.
 */
public class LeagueJumpBuilder {
    private final Context context;
    // The kind of jump the caller asks for; the league page is the one kind callers use.
    private final int type;
    private int matchId;

    private LeagueJumpBuilder(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public static LeagueJumpBuilder create(Context context, int type) {
        return new LeagueJumpBuilder(context, type);
    }

    public LeagueJumpBuilder setMatchId(int matchId) {
        this.matchId = matchId;
        return this;
    }

    public LeagueJumpBuilder build() {
        return this;
    }

    public void jump() {
        LeagueDetailActivity.launch(context, matchId);
    }
}
