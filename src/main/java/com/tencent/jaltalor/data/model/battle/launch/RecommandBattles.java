/*
 * Serializable bundle of recommended game items, match infos and battle infos, plus an isEnd flag.
 */
package com.tencent.jaltalor.data.model.battle.launch;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.data.model.battle.match.MatchInfo;
import com.tencent.jaltalor.data.model.game.GameItem;

import java.io.Serializable;
import java.util.List;

public class RecommandBattles implements Serializable{
    /**
     * A fixed version id keeps serialized forms compatible as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 9114805950852244551L;
    @NonNull
    public List<GameItem> gameItems;
    @NonNull
    public List<MatchInfo> matchInfos;
    @NonNull
    public List<BattleInfo> battleInfos;
    public boolean isEnd;

    /**
     * True only when all three lists are empty. isEnd is not considered, and a null list throws
     * NullPointerException.
     */
    public boolean isEmpty() {
        return gameItems.isEmpty() && matchInfos.isEmpty() && battleInfos.isEmpty();
    }

    @Override
    public String toString() {
        return "RecommandBattles{" +
                "gameItems=" + gameItems +
                ", matchInfos=" + matchInfos +
                ", battleInfos=" + battleInfos +
                ", isEnd=" + isEnd +
                '}';
    }
}
