/*
 * Opens the league and competition screens against a LoopbackWnsServer and checks what each shows
 * and what it asked for. Each case registers replies by request name, sets the app on Wi-Fi, opens
 * the screen as its entry point opens it, and polls with waitFor until the server's text appears.
 * server.request then decodes the recorded request into the given object so its ids can be
 * compared with what was passed in. The competition case walks from my competitions to the detail,
 * awards, ranking and rules, opening each next screen from the intent Robolectric recorded for it.
 * Static helpers build the competition detail, rank and tournament player replies.
 */
package com.tencent.jaltalor.presentation.activity.match;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.databinding.CompeteDetailHeaderBinding;
import com.tencent.jaltalor.helper.jump.builder.LeagueJumpBuilder;
import com.tencent.jaltalor.presentation.activity.BattleChatMemberActivity;
import com.tencent.jaltalor.presentation.activity.LeagueMoreInfoActivity;
import com.tencent.jaltalor.presentation.activity.LeagueScheduleActivity;
import com.tencent.jaltalor.presentation.activity.personal.MyCompeteActivity;
import com.tencent.jaltalor.presentation.activity.personal.MySQGSubscribeActivity;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFAreaItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFAwardItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFAwardSectionItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFAxisInfo;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFBaseInfo;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetCompeteDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetCompeteRankReq;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetCompeteRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFPeriodItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFRuleItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFScoreRankItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFSubItem;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetTournamentDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetTournamentDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentAppidDetail;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentDetail;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetMemberRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetTeamRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTeamRank;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentPlayer;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetAllDualsReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetAllDualsRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SChatRoomMemberInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetRoomMembersReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetRoomMembersRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.STeamChatRoomInfo;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserCompeteRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserSubscribeRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserCompeteItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserSubscribeItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** The league and competition information pages, the battle chat's member list and my competitions, fed by the server. */
@RunWith(RobolectricTestRunner.class)
public class LeagueInfoTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the league's header leaves its tabs' pages the rest
    public void aLeaguePageShowsTheServersTournament() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The game's key app5 appears both in appids and in appid_details; the header's title,
        // level and place are checked against this entry.
        SCompeteQGCTournamentAppidDetail game = new SCompeteQGCTournamentAppidDetail();
        game.appid = "app5";
        game.title = "Spring League";
        game.level = "City";
        game.address = "Harbour Hall";
        game.award = 5000;
        SCompeteQGCGetTournamentDetailRsp reply = new SCompeteQGCGetTournamentDetailRsp();
        reply.detail = new SCompeteQGCTournamentDetail();
        reply.detail.id = 77;
        reply.detail.appids = new ArrayList<>();
        reply.detail.appids.add("app5");
        reply.detail.appid_details = new HashMap<>();
        reply.detail.appid_details.put("app5", game);
        // Group A holds Team 1 to Team 20; the first is checked before scrolling and the last
        // after.
        SCompeteQGCTeamRank group = new SCompeteQGCTeamRank();
        group.group_name = "A";
        group.rank = new ArrayList<>();
        for (int i = 1; i <= 20; i++) { // more than a screen holds
            SCompeteQGCTournamentPlayer team = new SCompeteQGCTournamentPlayer();
            team.name = "Team " + i;
            group.rank.add(team);
        }
        SCompeteQGCGetTeamRankRsp ranks = new SCompeteQGCGetTeamRankRsp();
        ranks.ranks = new ArrayList<>(Collections.singletonList(group));
        // The member rank reply is empty; only the tournament detail and team ranks carry data.
        server = new LoopbackWnsServer().reply("get_tournament_detail", reply).reply("get_team_rank", ranks)
                .reply("get_team_member_rank", new SCompeteQGCGetMemberRankRsp());
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // as the route league/tournament_detail gives it: the league and game ids
        LeagueMoreInfoActivity.startMorInfoActivity(main, "app5", 77, 0, 0);
        // The opened league page's decor view is searched for every later lookup.
        View page = Screens.openNext().getWindow().getDecorView();
        waitFor(() -> findText(page, "Spring League") != null);
        // The level and place lines are the resource text with the value appended with no
        // separator, so a change in that formatting breaks these lookups.
        assertNotNull(findText(page, app.getString(R.string.league_header_level) + "City"));
        assertNotNull(findText(page, app.getString(R.string.league_header_place) + "Harbour Hall"));
        // The decoded request's tournament_id must be the 77 passed to the launch.
        assertEquals(77, server.request("get_tournament_detail", new SCompeteQGCGetTournamentDetailReq()).tournament_id);
        // its Rank tab lists the league's teams, and the list scrolls (its sticky group title follows)
        findText(page, app.getString(R.string.tab_rank)).performClick();
        waitFor(() -> findText(page, "Team 1") != null);
        RecyclerView rankList = page.findViewById(R.id.qgc_rank_list);
        // The recycler binds only rows near the screen, so Team 20 can be found only after
        // scrolling 5000 pixels brings the end of the twenty rows into view.
        rankList.scrollBy(0, 5000);
        waitFor(() -> findText(page, "Team 20") != null);
    }

    @Test
    public void aSubscribedLeagueOpensItsDetailPageWithItsHeader() throws Exception {
        Activity main = AppStartTest.startToMain();
        // A tournament with id 78 and no game details; the header must still lay out its award
        // strip.
        SCompeteQGCGetTournamentDetailRsp reply = new SCompeteQGCGetTournamentDetailRsp();
        reply.detail = new SCompeteQGCTournamentDetail();
        reply.detail.id = 78;
        reply.detail.appid_details = new HashMap<>();
        server = new LoopbackWnsServer().reply("get_tournament_detail", reply);
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        // as a subscribed match's row opens it
        LeagueJumpBuilder.create(main, 2).setMatchId(78).build().jump();
        Activity detail = Screens.openNext();
        // the header's award strip is laid out at its bottom once the league has come
        View awardBottom = detail.findViewById(R.id.award_bottom);
        // Both checks are needed, since a view can be shown before layout gives it a size.
        waitFor(() -> awardBottom.isShown() && awardBottom.getHeight() > 0);
        // The award strip lies within the header, so the header must be at least as tall as the
        // strip.
        assertTrue(detail.findViewById(R.id.league_header).getHeight() >= awardBottom.getHeight());
        assertEquals(78, server.request("get_tournament_detail", new SCompeteQGCGetTournamentDetailReq()).tournament_id);
    }

    @Test
    public void aLeaguesScheduleListsTheServersMatches() throws Exception {
        Activity main = AppStartTest.startToMain();
        // One duel, Semi-final with id 5 in app5, between two players built by player(); total_num
        // 1 matches the single entry.
        SGetAllDualsRsp page = new SGetAllDualsRsp();
        page.total_num = 1;
        page.dual_list = new ArrayList<>();
        SQGCDualDetail duel = new SQGCDualDetail();
        duel.dual_id = 5;
        duel.dual_name = "Semi-final";
        duel.appid = "app5";
        duel.players = new ArrayList<>();
        duel.players.add(player("Blue Foxes"));
        duel.players.add(player("Red Owls"));
        page.dual_list.add(duel);
        server = new LoopbackWnsServer().reply("get_all_duals", page);
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        // as a schedule card's "more" opens it
        LeagueScheduleActivity.openLeagueScheduleActivity(main, "app5");
        View schedule = Screens.openNext().getWindow().getDecorView();
        // Both players' names must appear, and the decoded request's appid must be the one passed
        // to the launch.
        waitFor(() -> findText(schedule, "Blue Foxes") != null);
        assertNotNull(findText(schedule, "Red Owls"));
        assertEquals("app5", server.request("get_all_duals", new SGetAllDualsReq()).appid);
    }

    @Test
    public void myCompetitionOpensItsDetailAwardsRankAndRules() throws Exception {
        AppStartTest.startToMain();
        SQGGetUserCompeteRsp mine = new SQGGetUserCompeteRsp();
        // One competition, id 88, whose title appears both in the list and on its detail page.
        mine.compete_count = 1;
        mine.compete_list = new ArrayList<>();
        SQGUserCompeteItem item = new SQGUserCompeteItem();
        item.compete_id = 88;
        item.title = "Campus Cup";
        mine.compete_list.add(item);
        // The detail and rank replies are registered up front, since the walk through the screens
        // asks for them in turn.
        server = new LoopbackWnsServer().reply("get_user_compete", mine).reply("get_compete_detail", competeDetail())
                .reply("get_compete_rank", rank());
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // AppStartTest.open builds the screen from an intent; the later steps pass it the intent
        // the previous screen started, so each screen opens in turn.
        Activity list = AppStartTest.open(new Intent(app, MyCompeteActivity.class));
        View listPage = list.getWindow().getDecorView();
        waitFor(() -> findText(listPage, "Campus Cup") != null);

        // a row opens its competition
        RecyclerView rows = Screens.find(listPage, RecyclerView.class);
        // The list holds one item, so its first child is the Campus Cup row.
        rows.getChildAt(0).performClick();
        Activity detail = AppStartTest.open(shadowOf(list).getNextStartedActivity());
        View page = detail.getWindow().getDecorView();
        waitFor(() -> findText(page, "Campus Cup") != null);
        // The header is a data-binding layout inflated as the first child of the league_header
        // container; getBinding returns its binding so the test can click its named views.
        CompeteDetailHeaderBinding header = DataBindingUtil.getBinding(
                ((ViewGroup) detail.findViewById(R.id.league_header)).getChildAt(0));

        // the award title opens the awards
        header.competeAwardList.competeAwardTitle.performClick();
        View awards = AppStartTest.open(shadowOf(detail).getNextStartedActivity()).getWindow().getDecorView();
        // "Top four" is the award section's title in competeDetail.
        waitFor(() -> findText(awards, "Top four") != null);

        // the rank opens the current stage's ranking, and its rule button the rules
        header.competeRankLayout.performClick();
        Activity rankScreen = AppStartTest.open(shadowOf(detail).getNextStartedActivity());
        View ranking = rankScreen.getWindow().getDecorView();
        // Kit is the only row in the rank reply.
        waitFor(() -> findText(ranking, "Kit") != null);
        // The ranking request carries the entries marked current in the detail reply: competition
        // 88, sub-competition 3, stage 2 and area 4.
        SCompeteIFGetCompeteRankReq asked = server.request("get_compete_rank", new SCompeteIFGetCompeteRankReq());
        assertEquals(88, asked.compete_id);
        assertEquals(3, asked.sub_id);
        assertEquals(2, asked.period_id);
        assertEquals(4, asked.area_id);
        // The rule title button on the ranking screen opens the rules, which show the rule content
        // from competeDetail.
        findText(ranking, app.getString(R.string.compete_rule_title)).performClick();
        View rules = AppStartTest.open(shadowOf(rankScreen).getNextStartedActivity()).getWindow().getDecorView();
        waitFor(() -> findText(rules, "No substitutes") != null);
    }

    @Test
    public void mySubscriptionsListTheServersMatches() throws Exception {
        AppStartTest.startToMain();
        // One subscription, dual 12, with a title, a start time and an empty player list.
        SQGGetUserSubscribeRsp mine = new SQGGetUserSubscribeRsp();
        mine.subscribe_count = 1;
        mine.subscribe_list = new ArrayList<>();
        SQGUserSubscribeItem item = new SQGUserSubscribeItem();
        item.dual_id = 12;
        item.title = "Final: Foxes v Owls";
        item.start_ts = 4102444800L;
        item.players = new ArrayList<>();
        mine.subscribe_list.add(item);
        server = new LoopbackWnsServer().reply("get_user_subscribe", mine);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        View page = AppStartTest.open(new Intent(app, MySQGSubscribeActivity.class)).getWindow().getDecorView();
        // The reply's title must appear on the subscriptions page.
        waitFor(() -> findText(page, "Final: Foxes v Owls") != null);
    }

    @Test
    public void theBattleChatsMembersAreTheServersTeams() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The team list starts empty and gets one team, Blue Foxes, with one member, Kit.
        SGetRoomMembersRsp members = new SGetRoomMembersRsp(new ArrayList<>());
        STeamChatRoomInfo team = new STeamChatRoomInfo();
        team.team_name = "Blue Foxes";
        team.member_list = new ArrayList<>();
        SChatRoomMemberInfo member = new SChatRoomMemberInfo();
        member.nick = "Kit";
        team.member_list.add(member);
        members.team_list.add(team);
        server = new LoopbackWnsServer().reply("chat_room_member", members);
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        // The chat context carries only the room id, which the member request must send back.
        ChatContext room = new ChatContext();
        room.chatRoomId = "room6";
        // as the chat room's member button opens it before the room has its teams
        BattleChatMemberActivity.start(main, room, null);
        View page = Screens.openNext().getWindow().getDecorView();
        // The member's nick and the team name both come from the single team in the reply.
        waitFor(() -> findText(page, "Kit") != null);
        assertNotNull(findText(page, "Blue Foxes"));
        // The decoded request's room_id must be the context's room id.
        assertEquals("room6", server.request("chat_room_member", new SGetRoomMembersReq()).room_id);
    }

    /** Competition 88: its current stage 2 in sub-competition 3, area 4; an award section and a rule. */
    private static SCompeteIFGetCompeteDetailRsp competeDetail() {
        // The id, title and current entries here are what the list, detail, awards, ranking and
        // rules checks look for.
        SCompeteIFGetCompeteDetailRsp detail = new SCompeteIFGetCompeteDetailRsp();
        detail.compete_id = 88;
        detail.base_info = new SCompeteIFBaseInfo();
        detail.base_info.appid = "app5";
        detail.base_info.title = "Campus Cup";
        detail.base_info.award_money = 300;
        detail.base_info.award_summary = new ArrayList<>();
        SCompeteIFAwardItem prize = new SCompeteIFAwardItem();
        prize.name = "Trophy";
        // The same prize object goes into the award summary and, later, into the Top four section.
        detail.base_info.award_summary.add(prize);
        detail.period_list = new ArrayList<>();
        SCompeteIFPeriodItem stage = new SCompeteIFPeriodItem();
        stage.id = 2;
        stage.name = "Groups";
        // current = 1 on the stage, the sub-competition and the area marks the ids the ranking
        // request must carry: 2, 3 and 4.
        stage.current = 1;
        detail.period_list.add(stage);
        detail.sub_list = new ArrayList<>();
        SCompeteIFSubItem sub = new SCompeteIFSubItem();
        sub.id = 3;
        sub.current = 1;
        sub.area_list = new ArrayList<>();
        SCompeteIFAreaItem area = new SCompeteIFAreaItem();
        area.id = 4;
        area.name = "North";
        area.current = 1;
        sub.area_list.add(area);
        detail.sub_list.add(sub);
        detail.axis_info = new SCompeteIFAxisInfo();
        // rank_total matches the three ranked entries added below.
        detail.axis_info.rank_total = 3;
        detail.axis_info.axis_rank = new ArrayList<>();
        for (String nick : new String[] {"Ann", "Bo", "Cy"}) { // the header shows the rank from three up
            SCompeteIFScoreRankItem ranked = new SCompeteIFScoreRankItem();
            ranked.nick = nick;
            // Each ranked entry gets an empty info map rather than null.
            ranked.info = new HashMap<>();
            detail.axis_info.axis_rank.add(ranked);
        }
        detail.rule_list = new ArrayList<>();
        SCompeteIFRuleItem rule = new SCompeteIFRuleItem();
        rule.title = "Teams";
        rule.content = "No substitutes";
        detail.rule_list.add(rule);
        // One award section, Top four, holding the same prize as the summary.
        detail.award_detail = new ArrayList<>();
        SCompeteIFAwardSectionItem section = new SCompeteIFAwardSectionItem();
        section.title = "Top four";
        section.award_list = new ArrayList<>();
        section.award_list.add(prize);
        detail.award_detail.add(section);
        return detail;
    }

    private static SCompeteQGCTournamentPlayer player(String name) {
        // Only the name is set; the schedule case looks for it on the page.
        SCompeteQGCTournamentPlayer player = new SCompeteQGCTournamentPlayer();
        player.name = name;
        return player;
    }

    private static SCompeteIFGetCompeteRankRsp rank() {
        SCompeteIFGetCompeteRankRsp rank = new SCompeteIFGetCompeteRankRsp();
        rank.rank_list = new ArrayList<>();
        // A single ranked player, Kit, at rank 1 with score 900 and an empty info map; the ranking
        // screen is waited on by this nick.
        SCompeteIFScoreRankItem first = new SCompeteIFScoreRankItem();
        first.nick = "Kit";
        first.rank = 1;
        first.score = 900;
        first.info = new HashMap<>();
        rank.rank_list.add(first);
        return rank;
    }
}
