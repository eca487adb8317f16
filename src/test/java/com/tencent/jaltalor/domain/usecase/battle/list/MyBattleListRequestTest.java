/*
 * Checks the my-battles list in two ways: by calling MyBattleListRequest.toResult on a MyBattles
 * built by hand, and by running MyBattleActivity against a LoopbackWnsServer that answers
 * "get_my_sports_v2". The screen cases start the app to its main screen and sign in through
 * Screens.signIn. They build the activity, poll with Screens.waitFor until the reply's rows are
 * bound, then click and check what is shown or started. The account that signing in leaves behind
 * is cleared after every case. The small builders at the end make SSportInfo rows whose id and
 * name are one string, so each row can be found by its text.
 */
package com.tencent.jaltalor.domain.usecase.battle.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.data.model.battle.launch.BattleInfo;
import com.tencent.jaltalor.data.model.battle.launch.MyBattles;
import com.tencent.jaltalor.data.model.battle.list.BattleListResult;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.activity.MyBattleActivity;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetMySportsRspV2;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The user's battles (GetMyBattles) as the sections the my-battles list shows, and a row of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBattleListRequestTest {

    /**
     * JUnit runs this after each case, including one whose assertion failed.
     */
    @After
    public void signOut() {
        if (AccountUtil.isLogin()) { // the account is kept in statics that the next case of this JVM reads
            AccountUtil.logout();
        }
    }

    /**
     * Traces one item per list: the launched battle must come out in section 2 with type 2, the
     * joined one in section 3 with sectionType 3, and the league detail as the same instance in
     * section 4.
     */
    @Test
    public void eachListGoesToItsSectionAndTheEndFlagsAreTheExpandedStates() {
        MyBattles battles = new MyBattles();
        // An empty match list is expected to leave section 1 empty rather than null.
        battles.matchInfos = new ArrayList<>();
        BattleInfo launched = new BattleInfo();
        launched.battleId = "b1";
        // Status 3 is expected to be copied into the row's state.
        launched.status = 3;
        battles.launchBattles = Collections.singletonList(launched);
        BattleInfo joined = new BattleInfo();
        joined.battleId = "b2";
        battles.participateBattles = Collections.singletonList(joined);
        LeagueMatchDetail league = new LeagueMatchDetail();
        battles.leagueMatchDetails = Collections.singletonList(league);
        // stateMap is used as MyBattles creates it, so the case adds to it rather than assigning
        // it. The one flag for key 2 must come out as expanded state 2 = true, while key 3, never
        // set, must read false.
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
        // With that one flag set, the result is expected to report more to load.
        assertTrue(result.hasMore());
    }

    /**
     * One launched battle comes from the server; the row must show its name, game and reward, and
     * a tap must pass its id and secret to the detail screen.
     */
    @Test
    public void aRowShowsItsBattleAndATapOpensItsDetail() throws Exception {
        SSportInfo battle = new SSportInfo();
        battle.sport_id = "bt1";
        battle.sport_name = "Friday night cup";
        battle.app_name = "Kings Arena";
        battle.award = 500;
        battle.secret = "key1";
        SGetMySportsRspV2 mine = new SGetMySportsRspV2();
        mine.launch_list = new ArrayList<>(Collections.singletonList(battle));
        // The server returned here must be closed, which the finally block does whatever the
        // assertions do.
        LoopbackWnsServer server = Screens.signIn(AppStartTest.startToMain(), s -> s.reply("get_my_sports_v2", mine));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity screen = Robolectric.buildActivity(MyBattleActivity.class, new Intent(app, MyBattleActivity.class)).setup().get();
            View content = screen.findViewById(android.R.id.content);
            // The reply arrives asynchronously, so the case polls until the name is bound rather
            // than checking once.
            Screens.waitFor(() -> Screens.findText(content, "Friday night cup") != null);
            // the blank tips show only over an empty list
            assertEquals(View.GONE, screen.findViewById(com.tencent.jaltalor.R.id.blank_place).getVisibility());
            // the game and the reward under the name
            View row = Screens.findTextContaining(content, "Kings Arena");
            // The reward 500 is expected in the same text view as the game's name.
            assertTrue(((android.widget.TextView) row).getText().toString().contains("500"));
            // The loop climbs from the text view to the RecyclerView's direct child, so the click
            // lands on the whole row and not on an inner view.
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            // The shadow application records started activities; this takes the one the tap
            // started.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(BattleDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("bt1", opened.getStringExtra(BattleDetailActivity.BATTLE_ID_EXTRA));
            assertEquals("key1", opened.getStringExtra(BattleDetailActivity.SECRET_KEY_EXTRA));
        } finally {
            server.close();
        }
    }

    /**
     * The first page has launched battles 1 to 3 and one joined battle. "More" loads launched 4 to
     * 8, and folding must keep exactly the first five shown.
     */
    @Test
    public void foldingTheLaunchedBattlesAfterTheirNextPageKeepsTheirFirstFiveShown() throws Exception {
        SGetMySportsRspV2 first = new SGetMySportsRspV2();
        first.launch_list = battles(1, 3);
        first.sign_up_list = new ArrayList<>(Collections.singletonList(battle("Joined 1")));
        first.is_end = new HashMap<>(Collections.singletonMap(3, 1)); // the joined list is whole: no "more" under it
        LoopbackWnsServer server = Screens.signIn(AppStartTest.startToMain(), s -> s.reply("get_my_sports_v2", first));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity screen = Robolectric.buildActivity(MyBattleActivity.class, new Intent(app, MyBattleActivity.class)).setup().get();
            View content = screen.findViewById(android.R.id.content);
            // The list is found once, because atTheEnd scrolls it before each text search.
            RecyclerView list = Screens.find(content, RecyclerView.class);
            Screens.waitFor(() -> Screens.findText(content, "Joined 1") != null);

            // "more" under the launched battles brings their next and last page
            SGetMySportsRspV2 next = new SGetMySportsRspV2();
            next.launch_list = battles(4, 8);
            // End flag 2 marks the launched list as finished with this page, so "fold" is expected
            // to replace "more" under it.
            next.is_end = new HashMap<>(Collections.singletonMap(2, 1));
            // From here the server answers the next get_my_sports_v2 request with the second page.
            server.reply("get_my_sports_v2", next);
            String more = app.getString(com.tencent.jaltalor.R.string.my_battle_section_more);
            // Each poll scrolls to the end first, so rows below the visible area are bound before
            // the text is searched.
            Screens.waitFor(() -> atTheEnd(list) && Screens.findText(content, more) != null);
            Screens.findText(content, more).performClick();
            String fold = app.getString(com.tencent.jaltalor.R.string.my_battle_section_fold);
            Screens.waitFor(() -> atTheEnd(list) && Screens.findText(content, fold) != null);

            // folded, the launched battles keep their first five
            Screens.findText(content, fold).performClick();
            Screens.waitFor(() -> atTheEnd(list) && Screens.findText(content, "Launched 5") != null);
            // Eight launched battles were loaded; after folding, number 5 is shown and number 6 is
            // not.
            assertNull(Screens.findText(content, "Launched 6"));
        } finally {
            server.close();
        }
    }

    /** Scrolls the list to its end, as a swipe up does. */
    private static boolean atTheEnd(RecyclerView list) {
        // Scrolling 10000 pixels goes well past any list of this size. The method always returns
        // true, so it only scrolls, and the waitFor condition depends on the text check.
        list.scrollBy(0, 10000);
        return true;
    }

    /** Launched battles named "Launched from" to "Launched to". */
    private static ArrayList<SSportInfo> battles(int from, int to) {
        ArrayList<SSportInfo> battles = new ArrayList<>();
        // Both bounds are inclusive: battles(4, 8) makes five.
        for (int i = from; i <= to; i++) {
            battles.add(battle("Launched " + i));
        }
        return battles;
    }

    private static SSportInfo battle(String name) {
        SSportInfo battle = new SSportInfo();
        // The id is the name, so a row needs no separate id to be told apart in these cases.
        battle.sport_id = name;
        battle.sport_name = name;
        return battle;
    }
}
