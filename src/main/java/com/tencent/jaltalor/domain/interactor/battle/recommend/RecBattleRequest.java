/*
 * Wraps GetRecommandBattles with page settings that are chained before execute, and flattens its
 * reply into a RecBattleList. execute forwards the four settings, sending gameId as the app id.
 * toList puts the match ids and battle ids into one list, each tagged with a type number. It then
 * turns each game into a GameBattleItem and passes the end flag through unchanged.
 */
package com.tencent.jaltalor.domain.interactor.battle.recommend;

import com.tencent.jaltalor.data.model.battle.launch.BattleInfo;
import com.tencent.jaltalor.data.model.battle.launch.RecommandBattles;
import com.tencent.jaltalor.data.model.battle.match.MatchInfo;
import com.tencent.jaltalor.data.model.battle.recommend.RecBattleList;
import com.tencent.jaltalor.data.model.battle.recommend.RecommendItem;
import com.tencent.jaltalor.data.model.game.GameBattleItem;
import com.tencent.jaltalor.data.model.game.GameItem;
import com.tencent.jaltalor.domain.interactor.battle.launch.GetRecommandBattles;

import io.reactivex.Observable;

/**
 * A page of the recommended battles of one game (GetRecommandBattles), as the recommend list
 * shows them: the matches (type 1) then the battles (type 3), and the games to choose from when
 * asked for; a game is active where a battle can be launched in it.
 */
public class RecBattleRequest {
    private int pageNum;
    private int pageSize;
    private boolean needGameList;
    /**
     * Empty rather than null, so an unset game id is sent as an empty app id.
     */
    private String gameId = "";

    public RecBattleRequest setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public RecBattleRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RecBattleRequest setNeedGameList(boolean needGameList) {
        this.needGameList = needGameList;
        return this;
    }

    public RecBattleRequest setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    /**
     * Each call builds a new GetRecommandBattles, so one request can run again after setPageNum to
     * load the next page.
     */
    public Observable<RecBattleList> execute() {
        return new GetRecommandBattles().setPageNo(pageNum).setPageSize(pageSize).setAppId(gameId)
                .setIsNeedGameList(needGameList).execute().map(RecBattleRequest::toList);
    }

    /**
     * Expects matchInfos, battleInfos and gameItems to be non-null; a null list throws inside map,
     * and the subscriber receives it as an error.
     */
    private static RecBattleList toList(RecommandBattles battles) {
        RecBattleList list = new RecBattleList();
        for (MatchInfo match : battles.matchInfos) {
            list.battles.add(toItem(1, match.matchId));
        }
        for (BattleInfo battle : battles.battleInfos) {
            list.battles.add(toItem(3, battle.battleId));
        }
        for (GameItem game : battles.gameItems) {
            GameBattleItem item = new GameBattleItem();
            item.gameId = game.gameId;
            item.gameName = game.gameName;
            item.canLaunchBattle = game.isActive;
            list.games.add(item);
        }
        list.isEnd = battles.isEnd;
        return list;
    }

    /**
     * Matches and battles share RecommendItem, so a match id is stored in battleId too and only
     * type tells the two apart.
     */
    private static RecommendItem toItem(int type, String battleId) {
        RecommendItem item = new RecommendItem();
        item.type = type;
        item.battleId = battleId;
        return item;
    }
}
