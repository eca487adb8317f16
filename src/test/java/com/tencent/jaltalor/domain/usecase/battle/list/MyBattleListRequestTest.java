package com.tencent.jaltalor.domain.usecase.battle.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.jaltalor.data.model.battle.launch.BattleInfo;
import com.tencent.jaltalor.data.model.battle.launch.MyBattles;
import com.tencent.jaltalor.data.model.battle.list.BattleListResult;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The user's battles (GetMyBattles) as the sections the my-battles list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBattleListRequestTest {

    @Test
    public void eachListGoesToItsSectionAndTheEndFlagsAreTheExpandedStates() {
        MyBattles battles = new MyBattles();
        battles.matchInfos = new ArrayList<>();
        BattleInfo launched = new BattleInfo();
        launched.battleId = "b1";
        launched.status = 3;
        battles.launchBattles = Collections.singletonList(launched);
        BattleInfo joined = new BattleInfo();
        joined.battleId = "b2";
        battles.participateBattles = Collections.singletonList(joined);
        LeagueMatchDetail league = new LeagueMatchDetail();
        battles.leagueMatchDetails = Collections.singletonList(league);
        battles.stateMap.put(2, true);

        BattleListResult result = MyBattleListRequest.toResult(battles);
        assertTrue(result.section1.isEmpty());
        assertEquals("b1", result.section2.get(0).battleId);
        assertEquals(2, result.section2.get(0).type);
        assertEquals(3, result.section2.get(0).state);
        assertEquals("b2", result.section3.get(0).battleId);
        assertEquals(3, result.section3.get(0).sectionType);
        assertSame(league, result.section4.get(0));
        assertTrue(result.expandedStates.get(2));
        assertFalse(result.expandedStates.get(3));
        assertTrue(result.hasMore());
    }
}
