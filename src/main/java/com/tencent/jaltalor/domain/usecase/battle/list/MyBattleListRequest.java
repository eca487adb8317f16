/*
 * Builds one page of the user's battle list. The fluent setters record the page index, page size
 * and section type, and execute passes them to a new GetMyBattles request. toResult then maps the
 * MyBattles answer into a BattleListResult: match infos, launched battles, joined battles and
 * league details fill sections 1 to 4 in turn. Launched and joined battles are copied field by
 * field through addBattles.
 */
package com.tencent.jaltalor.domain.usecase.battle.list;

import com.tencent.jaltalor.data.model.battle.launch.BattleInfo;
import com.tencent.jaltalor.data.model.battle.launch.MyBattles;
import com.tencent.jaltalor.data.model.battle.list.BattleListItem;
import com.tencent.jaltalor.data.model.battle.list.BattleListResult;
import com.tencent.jaltalor.data.model.battle.match.MatchInfo;
import com.tencent.jaltalor.data.model.battle.recommend.RecommendItem;
import com.tencent.jaltalor.domain.interactor.battle.launch.GetMyBattles;

import java.util.List;

import io.reactivex.Observable;

/**
 * A page of one section of the user's battles (GetMyBattles), as the sections of the battle list:
 * 1 the matches, 2 the launched battles, 3 the joined battles, 4 the league matches.
 */
public class MyBattleListRequest {
    /**
     * Fields left unset stay 0, and execute sends them as they are.
     */
    private int index;
    private int size;
    private int type;

    public MyBattleListRequest setIndex(int index) {
        this.index = index;
        return this;
    }

    public MyBattleListRequest setSize(int size) {
        this.size = size;
        return this;
    }

    public MyBattleListRequest setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * The fields are read at call time, so the setters may be changed between calls.
     */
    public Observable<BattleListResult> execute() {
        return new GetMyBattles().setIndex(index).setPageSize(size).setType(type).execute()
                .map(MyBattleListRequest::toResult);
    }

    /**
     * A section's end flag (stateMap) is its expanded state; more pages follow while any list is
     * not empty.
     */
    public static BattleListResult toResult(MyBattles battles) {
        BattleListResult result = new BattleListResult();
        // battles and its lists must be non-null, since each one is iterated or added without a
        // check.
        for (MatchInfo match : battles.matchInfos) {
            RecommendItem item = new RecommendItem();
            // Match rows carry type 1, and only the match id is copied.
            item.type = 1;
            item.battleId = match.matchId;
            result.section1.add(item);
        }
        addBattles(result.section2, battles.launchBattles, 2);
        addBattles(result.section3, battles.participateBattles, 3);
        // League details are added as they come, with no conversion.
        result.section4.addAll(battles.leagueMatchDetails);
        result.expandedStates = battles.stateMap;
        result.more = !battles.isEmpty();
        return result;
    }

    private static void addBattles(List<BattleListItem> section, List<BattleInfo> battles, int type) {
        for (BattleInfo battle : battles) {
            BattleListItem item = new BattleListItem();
            item.sectionType = type;
            // sectionType and type both take the section number: 2 for launched battles, 3 for
            // joined ones.
            item.type = type;
            item.battleId = battle.battleId;
            item.name = battle.name;
            item.gameName = battle.gameName;
            item.reward = battle.reward;
            item.battleImg = battle.battleImg;
            item.secret = battle.secret;
            item.state = battle.status;
            section.add(item);
        }
    }
}
