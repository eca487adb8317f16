package com.tencent.jaltalor.data.model.battle;

import android.text.TextUtils;

/**
 * A team (or, in a single-player battle, a player: id is then the uid) taking part in a battle.
 * Two teams are the same when their team ids are.
 */
public class BattleTeam {
    public String id = "";
    public String teamId = "";
    public String name = "";
    public String teamName = "";
    public String nickName = "";
    public String iconUrl = "";
    public String teamAvatar = "";

    @Override
    public boolean equals(Object o) {
        return o instanceof BattleTeam && TextUtils.equals(teamId, ((BattleTeam) o).teamId);
    }

    @Override
    public int hashCode() {
        return teamId == null ? 0 : teamId.hashCode();
    }
}
