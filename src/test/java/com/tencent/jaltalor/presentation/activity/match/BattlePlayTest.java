/*
 * Checks the battle page against a LoopbackWnsServer that answers named requests with prepared
 * protocol objects. Each case starts the app, sets the server's replies, opens a screen, and where
 * needed pushes a position through every location provider; waitFor then polls until the expected
 * text is visible. The first case also decodes the recorded request to check its page, type and
 * longitude. The second replaces the server during sign-in and expects the list to reload with the
 * new match. The third feeds a sports detail in which the signed-in team won and checks the result
 * dialog; static helpers build the reply objects.
 */
package com.tencent.jaltalor.presentation.activity.match;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.qq.taf.jce.JcePacket;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SAgainstResultItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGameInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGameScheduleInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SLoginerInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SPlayAgainstInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SPlayAgainstItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SPlayerInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportBasicInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportStatusInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportsDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetBannerInfosRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetRecommendPageReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetRecommendPageRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpHeadInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpHeadInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpMapEntrance;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSportInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The battle page (league/battle_play), opened as its route opens it, lists the matches the server recommends, and
 * loads them again once the viewer signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class BattlePlayTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
        if (AccountUtil.isLogin()) { // the account is kept in statics that the next case of this JVM reads
            AccountUtil.logout();
        }
    }

    @Test
    public void theBattlePageListsTheServersMatches() throws Exception {
        AppStartTest.startToMain();
        // Each reply call returns the server, so the chain can be stored directly: the header
        // answers get_banner_infos and a one-match page answers get_sport_recommend_page.
        server = new LoopbackWnsServer().reply("get_banner_infos", header())
                .reply("get_sport_recommend_page", matches("Campus cup"));

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // setup() drives the activity through create, start and resume directly from this intent,
        // without going through startActivity.
        Activity screen = Robolectric.buildActivity(BattlePlayActivity.class, new Intent(app, BattlePlayActivity.class))
                .setup().get();
        locate(app); // the phone's position comes in (the page asks for the matches near it)
        View list = screen.findViewById(R.id.battle_list);
        // The match counts only once its text view is itself visible, not merely inflated into the
        // list.
        waitFor(() -> findText(list, "Campus cup", true, v -> v.getVisibility() == View.VISIBLE) != null);
        // "Final tonight" is the header reply's head match, so this also waits for the
        // get_banner_infos answer to be shown.
        waitFor(() -> findText(screen.getWindow().getDecorView(), "Final tonight") != null);
        // the first tag (all matches) asks for page 1 of type 0
        JcePacket sent = new JcePacket();
        // The server records the raw bytes sent under each request name; decoding them as a
        // JcePacket and reading req_data recovers the request the page built.
        sent.decode(server.requests.get("get_sport_recommend_page"));
        SElpGetRecommendPageReq request = sent.get("req_data", new SElpGetRecommendPageReq());
        assertEquals(1, request.page_num);
        assertEquals(0, request.type);
        // The longitude is a string field and must equal the 113.93 that locate() pushed; the
        // latitude is not checked.
        assertEquals("113.93", request.longitude);
    }

    @Test
    public void signingInOnTheBattlePageLoadsItsMatchesAgain() throws Exception {
        Activity main = AppStartTest.startToMain();
        server = new LoopbackWnsServer().reply("get_banner_infos", header())
                .reply("get_sport_recommend_page", matches("Campus cup"));
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        Activity screen = Robolectric.buildActivity(BattlePlayActivity.class, new Intent(app, BattlePlayActivity.class))
                .setup().get();
        locate(app);
        View list = screen.findViewById(R.id.battle_list);
        // The first list is waited for before signing in, so the later wait can only pass on a
        // second load.
        waitFor(() -> findText(list, "Campus cup", true, v -> v.getVisibility() == View.VISIBLE) != null);

        // The old server is closed first; signIn returns a new one, which the lambda configures
        // with the same header and a page that differs only in the match name.
        server.close(); // the viewer signs in; the server now has other matches
        server = Screens.signIn(main, s -> s.reply("get_banner_infos", header())
                .reply("get_sport_recommend_page", matches("Night league")));
        // The position is pushed again after sign-in, before waiting for the new match.
        locate(app);
        waitFor(() -> findText(list, "Night league", true, v -> v.getVisibility() == View.VISIBLE) != null);
    }

    @Test
    public void aPlayersWonRoundShowsTheVictoryOnItsBattlePage() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The reply describes a two-team match with one schedule entry and status 4, the viewer's
        // team t1, and one pairing of t1 against t2 in stage 1 whose result under t1 carries the
        // text the dialog must show.
        SSportsDetailRsp detail = new SSportsDetailRsp();
        detail.app_info = new SGameInfo();
        detail.sport_info = new SSportBasicInfo();
        detail.sport_info.type = 2; // two teams
        detail.sport_info.schedule_list = new ArrayList<>(Collections.singletonList(new SGameScheduleInfo()));
        detail.status_info = new SSportStatusInfo();
        detail.status_info.status = 4; // the round's result is in
        SPlayerInfo mine = player("t1");
        detail.loginer_info = new SLoginerInfo();
        // The same SPlayerInfo object is the viewer's team and the pairing's first player, so both
        // carry id t1.
        detail.loginer_info.team_info = mine;
        SPlayAgainstItem pair = new SPlayAgainstItem();
        pair.first_player = mine;
        pair.second_player = player("t2");
        pair.against_result = new HashMap<>();
        SAgainstResultItem won = new SAgainstResultItem();
        won.result = 2;
        won.result_detail = "Won 3 : 1";
        // The result map is keyed by player id; the key t1 is the viewer's team id.
        pair.against_result.put("t1", won);
        detail.against_info = new SPlayAgainstInfo();
        // cur_stage 1 equals the key under which the pairing list is stored below, so that list is
        // the current stage's.
        detail.against_info.cur_stage = 1;
        detail.against_info.against_list = new HashMap<>();
        detail.against_info.against_list.put(1, new ArrayList<>(Arrays.asList(pair)));
        server = Screens.signIn(main, s -> s.reply("sports_detail", detail));
        BattleDetailActivity.launch(main, "battle40", "", "3");
        // The launched battle detail is taken from the started-activity queue; the test then
        // watches dialogs rather than this screen.
        Screens.openNext();
        // the viewer's team won the round: the result dialog shows it once
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Won 3 : 1") != null);
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The victory string must be found as the text of a view in that same dialog; the
        // assertion compares that view's text with the resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.victory), findText(shown,
                RuntimeEnvironment.getApplication().getString(R.string.victory)).getText().toString());
    }

    /**
     * The header: the nearby entrance and a head match (the pager above the list builds its page from
     * head_match_item_layout's binding).
     */
    private static SElpGetBannerInfosRsp header() {
        SElpGetBannerInfosRsp header = new SElpGetBannerInfosRsp();
        header.map_entrance = new SElpMapEntrance();
        header.map_entrance.title = "Matches near you";
        SElpHeadInfoItem headMatch = new SElpHeadInfoItem();
        headMatch.title = "Final tonight";
        // The head info holds one item, the head match the first case waits for.
        header.head_info = new SElpHeadInfo(new ArrayList<>(Collections.singletonList(headMatch)), 0);
        return header;
    }

    /** A page holding one match of the name. */
    private static SElpGetRecommendPageRsp matches(String name) {
        // Every page uses the same sport id; only the name varies, and tags and awards are empty
        // lists rather than null.
        SElpSportInfo sport = new SElpSportInfo();
        sport.sport_id = "sport7";
        sport.sport_name = name;
        sport.tags = new ArrayList<>();
        sport.award_info = new SElpAwardInfo();
        sport.award_info.award_list = new ArrayList<>();
        SElpGetRecommendPageRsp page = new SElpGetRecommendPageRsp();
        page.sport_info_list = new ArrayList<>(Collections.singletonList(sport));
        page.is_end = 0;
        return page;
    }

    /** The phone's position comes in from every provider. */
    private static void locate(Application app) {
        // Robolectric's shadow of the location manager pushes the position to each provider in
        // turn.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locations.getAllProviders()) {
            Location here = new Location(provider);
            // Every provider gets the same coordinates; 113.93 is the longitude the first case
            // expects in the request.
            here.setLatitude(22.54);
            here.setLongitude(113.93);
            shadowOf(locations).simulateLocation(here);
        }
    }

    private static SPlayerInfo player(String id) {
        // Id and nick are both set to the given id.
        SPlayerInfo player = new SPlayerInfo();
        player.id = id;
        player.nick = id;
        return player;
    }
}
