/*
 * Robolectric tests drive the amateur match, league, team-application, battle chat and battle
 * launch screens against a LoopbackWnsServer, which answers each named command with a canned
 * response and records the bytes of each request. Each test starts the app to its main screen,
 * sets the replies, opens the screen as the app would, and waits for the server's data to be
 * drawn. It then reads the recorded request back into its request struct to check what the screen
 * sent. The `server` field passes from each test to the `@After` hook that closes it. Helper
 * methods build the launch page response, send touches through the window, open the chat room, and
 * click a shown text through its nearest clickable ancestor.
 */
package com.tencent.jaltalor.presentation.activity.match;

import static com.tencent.jaltalor.AppStartTest.open;
import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.qq.taf.jce.JcePacket;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMServer;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.app.startup.step.TIMStep;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.presentation.activity.BattleLaunchActivity;
import com.tencent.jaltalor.presentation.activity.ChatActivity;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SLoginRsp;
import com.tencent.jaltalor.presentation.activity.LeagueTeamCardActivity;
import com.tencent.jaltalor.presentation.activity.LeagueTeamHistroyActivity;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCDualHistory;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCDualHistoryItem;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentPlayer;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentTeamMember;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCGetTeamCardNewReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCGetTeamCardNewRsp;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.presentation.activity.MatchTeamDetailActivity;
import com.tencent.jaltalor.presentation.activity.personal.TeamMemberApplyActivity;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SBatchReportRsp;
import com.tencent.jaltalor.protocol.JaltaLorTeam.SApproveMemberJoinReq;
import com.tencent.jaltalor.protocol.JaltaLorTeam.SApproveMemberJoinRsp;
import com.tencent.jaltalor.protocol.JaltaLorTeam.STeamMemberVerifyRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetSportsDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetSportsDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLoginerInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpRaceStageInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSignStageInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSportStatusInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpStageInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpTeamInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpTeamMemberItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpModifyTeamInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpModifyTeamInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetLaunchPageRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SLaunchSportReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SLaunchSportRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportPageList;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/** The amateur match and league pages, fed by the server as the program asks it. */
@RunWith(RobolectricTestRunner.class)
public class MatchTeamAndLeagueTest {

    /** A view counts where it and every view above it, up to the one looked through, are visible. */
    private static final Predicate<View> VISIBLE = v -> v.getVisibility() == View.VISIBLE;

    /**
     * Assigned by each test once its replies are set, and closed by stopServer after the test. It
     * stays null when a test fails before creating it.
     */
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        // A test that throws before building its server leaves this null, so closing is skipped
        // rather than failing the teardown as well.
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void aTeamsNewNameReachesTheServerAndGoesBackToThePage() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The empty response is enough here: the edit screen only needs the command to answer, and
        // the request is checked afterwards.
        server = new LoopbackWnsServer().reply("modify_team_info", new SElpModifyTeamInfoRsp());
        // Marks the phone as on Wi-Fi before the screen is opened and sends its request.
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        // Request code 100. The start is only recorded on main's shadow; `open` turns the recorded
        // intent into a live activity.
        TeamNameEditActivity.startForResult(main, "team9", "Old team", 100); // as the team page's member panel starts it
        Activity edit = open(shadowOf(main).getNextStartedActivityForResult().intent);
        EditText name = edit.findViewById(R.id.nick);
        assertEquals("Old team", name.getText().toString());
        name.setText("New team");
        edit.findViewById(R.id.ivTitleBtnRightText).performClick();
        // The screen finishes once the right-hand title button's request has been answered;
        // `waitFor` polls until then.
        waitFor(edit::isFinishing);

        // `server.requests` holds the raw bytes of the last request per command. JcePacket decodes
        // them, and the `req_data` field is read into a fresh request struct.
        JcePacket sent = new JcePacket();
        sent.decode(server.requests.get("modify_team_info"));
        SElpModifyTeamInfoReq request = sent.get("req_data", new SElpModifyTeamInfoReq());
        assertEquals("team9", request.team_id);
        assertEquals("New team", request.name);
        // The new name is also handed back to the caller in the result intent, under NEW_TEXT_KEY.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("New team", shadowOf(edit).getResultIntent().getStringExtra(TeamNameEditActivity.NEW_TEXT_KEY));
    }

    @Test
    public void aTeamMatchShowsTheServersMatchAndTheInvitingTeam() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The detail response is built field by field: award list, sign-up stage, one race stage,
        // status, and the viewer's teams keyed by team id.
        SElpGetSportsDetailRsp detail = new SElpGetSportsDetailRsp();
        detail.sport_name = "Campus Team Cup";
        detail.award_info = new SElpAwardInfo();
        detail.award_info.award_list = new ArrayList<>();
        SElpAwardItem award = new SElpAwardItem();
        award.rank_name = "Champion";
        detail.award_info.award_list.add(award);
        detail.stage_info = new SElpStageInfo();
        detail.stage_info.sign_stage = new SElpSignStageInfo();
        detail.stage_info.sign_stage.stage_name = "Sign-up";
        // 5 sign-ups out of 16. The page formats 5 through `match_sign_num`, which the check below
        // rebuilds with the same 5.
        detail.stage_info.sign_stage.sign_up_num = 5;
        detail.stage_info.sign_stage.max_sign_up_num = 16;
        detail.stage_info.race_stages = new ArrayList<>();
        SElpRaceStageInfo groups = new SElpRaceStageInfo();
        groups.stage_name = "Group stage";
        detail.stage_info.race_stages.add(groups);
        detail.status_info = new SElpSportStatusInfo();
        detail.loginer_info = new SElpLoginerInfo();
        detail.loginer_info.team_info = new HashMap<>();
        SElpTeamInfo team = new SElpTeamInfo();
        team.team_id = "t1";
        team.team_name = "Blue Foxes";
        team.leader_uid = 9001;
        team.team_member = new ArrayList<>();
        SElpTeamMemberItem leader = new SElpTeamMemberItem();
        leader.uid = 9001;
        leader.nick = "Kit";
        team.team_member.add(leader);
        // The key "t1" is the team id that the start call passes as the inviting team, so the page
        // can find this team in the map.
        detail.loginer_info.team_info.put("t1", team);
        server = new LoopbackWnsServer().reply("get_sports_detail", detail);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // as an invite link opens it (race/detail/team with the match and the inviting team)
        MatchTeamDetailActivity.start(main, "match3", "key3", "t1", 4);
        Activity screen = open(shadowOf(main).getNextStartedActivity());
        View page = screen.getWindow().getDecorView();
        // The sport name appearing marks the detail response as drawn. The checks that follow need
        // no further wait.
        waitFor(() -> findText(page, "Campus Team Cup", true, VISIBLE) != null);
        assertNotNull(findText(page, "Champion", true, VISIBLE));
        // The expected text is built from the same resource with 5, so the test does not depend on
        // the string's wording.
        assertNotNull(findText(page, app.getString(R.string.match_sign_num, 5), true, VISIBLE));
        assertNotNull(findText(page, "Sign-up", true, VISIBLE));
        assertNotNull(findText(page, "Group stage", true, VISIBLE));
        // the inviting team's panel shows its name and leader
        assertNotNull(findText(page, "Blue Foxes", true, VISIBLE));
        assertNotNull(findText(page, "Kit", true, VISIBLE));

        JcePacket sent = new JcePacket();
        sent.decode(server.requests.get("get_sports_detail"));
        SElpGetSportsDetailReq request = sent.get("req_data", new SElpGetSportsDetailReq());
        assertEquals("match3", request.esport_id);
        assertEquals("t1", request.team_id);
    }

    @Test
    public void aLeagueTeamCardShowsTheServersTeamAndOpensItsHistory() throws Exception {
        Activity main = AppStartTest.startToMain();
        SQGCGetTeamCardNewRsp card = new SQGCGetTeamCardNewRsp();
        // Player id 31 is the team the card opens on. The same id must come back as player_id in
        // the request and as TEAMID in the history intent.
        card.player = player(31, "Blue Foxes");
        card.members = new ArrayList<>();
        SCompeteQGCTournamentTeamMember member = new SCompeteQGCTournamentTeamMember();
        member.name = "Kit";
        card.members.add(member);
        card.schedule = new ArrayList<>();
        card.history = new SCompeteQGCDualHistory();
        card.history.duals = new ArrayList<>();
        SCompeteQGCDualHistoryItem duel = new SCompeteQGCDualHistoryItem();
        duel.dual_id = 5;
        duel.dual_name = "Semi-final";
        duel.players = new ArrayList<>();
        // "Red Owls" appears only as the duel's opponent, so finding it in the list proves the
        // history part was drawn.
        duel.players.add(player(31, "Blue Foxes"));
        duel.players.add(player(32, "Red Owls"));
        card.history.duals.add(duel);
        server = new LoopbackWnsServer().reply("get_team_card_new", card);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // as a league's rank row opens it
        LeagueTeamCardActivity.startQGCTeamCardActivity(main, 77, "app5", 31, false);
        Activity screen = open(shadowOf(main).getNextStartedActivity());
        // The texts are searched only inside the card's list, not the whole window.
        View list = screen.findViewById(R.id.teamCardInfolist);
        waitFor(() -> findText(list, "Blue Foxes", true, VISIBLE) != null);
        assertNotNull(findText(list, "Kit", true, VISIBLE));
        assertNotNull(findText(list, "Red Owls", true, VISIBLE));

        JcePacket sent = new JcePacket();
        sent.decode(server.requests.get("get_team_card_new"));
        SQGCGetTeamCardNewReq request = sent.get("req_data", new SQGCGetTeamCardNewReq());
        assertEquals(77, request.tournament_id);
        assertEquals(31, request.player_id);

        // the history title opens the team's whole history
        assertTrue(click(list, app.getString(R.string.league_history_battle)));
        // The history screen's intent is only recorded, not created, so its class and extra can be
        // read directly.
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeagueTeamHistroyActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(31, history.getIntExtra(LeagueTeamHistroyActivity.TEAMID, 0));
    }

    @Test
    public void aTeamLeaderApprovesAnApplicationAndTheServerGetsIt() throws Exception {
        AppStartTest.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        Screens.netStepsRun();
        STeamMemberVerifyRsp applicant = new STeamMemberVerifyRsp();
        applicant.str_nick_name = "Kit";
        applicant.str_team_name = "Blue Foxes";
        applicant.str_declaration = "I play support";
        applicant.vec_role_pic = new ArrayList<>();
        SBatchReportRsp reported = new SBatchReportRsp();
        reported.msg_list = new ArrayList<>();
        // `reply` returns the server, so the replies chain. team_member_verify supplies the
        // applicant shown on the page, approve_member_join answers the click, and batch_report
        // gets an empty message list.
        server = new LoopbackWnsServer().reply("team_member_verify", applicant)
                .reply("approve_member_join", new SApproveMemberJoinRsp()).reply("batch_report", reported);
        // the application comes as a message-center push, as the push SDK hands it to the app
        String message = new JSONObject().put("type", "0").put("msgid", "apply1").put("show", "8")
                .put("title", "Team application").put("content", "Kit asks to join Blue Foxes").toString();
        // The wait polls the push message store until a message with msgid "apply1" is saved. The
        // application screen opened next carries the same msgid.
        Screens.push(message);
        waitFor(() -> PushMessageRepositoryImpl.getInstance().getPushMessageFromDb("apply1").blockingFirst(null) != null);

        // the message's link (league/team_apply) opens the application
        Intent intent = new Intent(app, TeamMemberApplyActivity.class).putExtra("pid", 1).putExtra("uid", 555L)
                .putExtra("tid", "team9").putExtra("msgid", "apply1").putExtra("rnm", "Kit");
        Activity screen = open(intent);
        View page = screen.getWindow().getDecorView();
        waitFor(() -> findText(page, "Kit", true, VISIBLE) != null);
        assertNotNull(findText(page, "I play support", true, VISIBLE));
        View approve = screen.findViewById(R.id.access_apply_btn);
        // The approve button must be on screen, not just present in the layout, before it is
        // clicked.
        assertTrue(approve.isShown());
        approve.performClick();
        // The page shows `had_access_apply` only after the approve command has answered.
        waitFor(() -> findText(page, app.getString(R.string.had_access_apply), true, VISIBLE) != null);

        JcePacket sent = new JcePacket();
        sent.decode(server.requests.get("approve_member_join"));
        SApproveMemberJoinReq request = sent.get("req_data", new SApproveMemberJoinReq());
        assertEquals("team9", request.str_team_id);
        assertEquals(555L, request.l_uid);
    }

    @Test
    public void theBattleChatShowsItsGroupAndLinesOnceTheTeamPageStartedTheIm() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The login gives the viewer uid 42 and the nick "Viewer42". The chat later labels the
        // viewer's own lines "Blue Foxes-Viewer42" from this nick and the viewer's team.
        SLoginRsp login = new SLoginRsp();
        login.uid = 42;
        login.nick_name = "Viewer42";
        login.mobile = "13800000042";
        login.sig = "im-sig-42";
        HashMap<String, SConfigItem> configs = new HashMap<>();
        // switch_config at version 2 carries open_tim_sdk "true". The wait below polls
        // GetGlobalConfig until it reports the switch as read.
        configs.put("switch_config", new SConfigItem());
        configs.get("switch_config").version = 2;
        configs.get("switch_config").configure = "{\"open_tim_sdk\":\"true\"}";
        server = Screens.signIn(main, s -> s.reply("login", login).reply("get_global_config_batch", new SGetGlobalConfigBatchRsp(configs)));
        // once the start's config has come, the team match page starts the IM (switch 5 on), which signs the viewer in
        waitFor(() -> "true".equals(GetGlobalConfig.getInstance().getSwitchByType(GetGlobalConfig.OPEN_TIM_SDK)));
        // This start call takes no team id, unlike the invite-link form in the earlier test.
        MatchTeamDetailActivity.start(main, "match3", "key3", 4);
        open(shadowOf(main).getNextStartedActivity());
        // The chat steps below need the IM signed in, so the test waits for TIMStep to report
        // success.
        waitFor(TIMStep::initTIMSuccess);
        // the app's server made the room's group in the IM: the viewer plays for Blue Foxes, two others for Red Owls
        String roomId = "@TGS#room4040";
        // The group's defg_1 attribute pairs team ids t1 and t2 with their names. Each member's
        // defm_1 names that member's team: viewer 42 is in t1, and 50505 and 60606 are in t2.
        TIMServer.makeGroup(roomId, Map.of("defg_1", "t1#,Blue Foxes{|}t2#,Red Owls"), TIMServer.member("42", "", Map.of("defm_1", "t1")),
                TIMServer.member("50505", "", Map.of("defm_1", "t2")), TIMServer.member("60606", "", Map.of("defm_1", "t2")));
        // Each member's profile nick is what the chat shows after the team name in a line's sender
        // label.
        for (String[] user : new String[][] {{"42", "Viewer42"}, {"50505", "Owl Ace"}, {"60606", "Owl Two"}}) {
            TIMServer.setProfile(user[0], user[1], "", Map.of());
        }

        Activity chat = openChat(main, roomId);
        // The title is the battle chat title with the member count in parentheses; the group's
        // three members give "(3)".
        waitFor(() -> text(chat, R.id.chat_title_name).equals(chat.getString(R.string.title_battle_chat_activity) + "(3)"));
        // The sub-title names the viewer's own team, t1 or Blue Foxes, taken from the group
        // attributes.
        assertEquals(chat.getString(R.string.and) + "Blue Foxes" + chat.getString(R.string.team_chatting), text(chat, R.id.chat_sub_name));
        ChatEditPanel panel = Screens.find(chat.getWindow().getDecorView(), ChatEditPanel.class);
        ViewGroup list = chat.findViewById(R.id.battle_chat_list);
        // Three sends: two real lines and an empty one, which must be refused.
        for (String line : new String[] {"gg", "well played", ""}) {
            // Sleeping 900 ms, more than the 800 ms gap, makes each tap count as a new send rather
            // than a repeat.
            Thread.sleep(900); // the edit panel takes one tap per 800 ms
            panel.chatEditPanelUI.inputView.setText(line);
            panel.findViewById(R.id.send).performClick();
            AppStartTest.idle();
        }
        // the empty line is refused with the input's hint; the two lines show as sent (neither sending nor failed)
        assertEquals(chat.getString(R.string.blank_content_tips), Screens.toastText());
        // Two rows, "gg" and "well played": the empty line adds no row.
        waitFor(() -> list.getChildCount() == 2 && findText(list, "well played") != null);
        for (int i = 0; i < 2; i++) {
            // Neither row may still show the sending marker or the error marker, so both were
            // delivered.
            assertFalse(list.getChildAt(i).findViewById(R.id.sending).isShown());
            assertFalse(list.getChildAt(i).findViewById(R.id.sendError).isShown());
        }
        assertNotNull(findText(list, "Blue Foxes-Viewer42"));
        // another member's line comes through the IM with the sender's team and nick
        TIMMessage line = new TIMMessage();
        line.setSender("50505");
        TIMTextElem words = new TIMTextElem();
        words.setText("see you in the final");
        line.addElement(words);
        // The line is sent through the IM's group conversation as member 50505. An error fails the
        // test at once through the callback.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId).sendMessage(line, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
            }
        });
        // The label joins 50505's team name, Red Owls from t2, with the profile nick "Owl Ace".
        waitFor(() -> findText(list, "Red Owls-Owl Ace") != null && findText(list, "see you in the final") != null);

        // reopened, the room shows the lines sent before
        chat.finish();
        Activity again = openChat(main, roomId);
        ViewGroup reopened = again.findViewById(R.id.battle_chat_list);
        // The reopened room must load all three earlier lines again: two from the viewer and one
        // from 50505.
        waitFor(() -> reopened.getChildCount() == 3 && findText(reopened, "gg") != null && findText(reopened, "see you in the final") != null);

        // the member page (the title bar's member button) reads the message option and saves a change
        again.findViewById(R.id.ivTitleBtnRightImage).performClick();
        Activity members = Screens.openNext();
        CheckBox option = members.findViewById(R.id.receive_option_switch);
        assertTrue(option.isShown());
        // The option starts unchecked. After the click, a fresh instance of the same page must
        // read it as checked, which shows the change was saved rather than only held by the old
        // view.
        assertFalse(option.isChecked());
        option.performClick();
        members.finish();
        assertTrue(((CheckBox) open(members.getIntent()).findViewById(R.id.receive_option_switch)).isChecked());

        // a room the IM doesn't know shows no title and no lines, as when the IM fails
        Activity unknown = openChat(main, "@TGS#nowhere");
        // An unknown room id leaves the title empty and the list with no rows.
        assertEquals("", text(unknown, R.id.chat_title_name));
        assertEquals(0, ((ViewGroup) unknown.findViewById(R.id.battle_chat_list)).getChildCount());
    }

    @Test
    public void aLeaderLaunchesAKnockoutOfFourWithATimeTappedOnEachRound() throws Exception {
        Activity main = AppStartTest.startToMain();
        // A single reward of 0, so the reward row needs no choice.
        SGetLaunchPageRsp page = launchPage(0L);
        SLaunchSportRsp launched = new SLaunchSportRsp();
        launched.esport_id = "battle77";
        server = Screens.signIn(main, s -> s.reply("get_lauch_page", page).reply("launch_sport", launched));
        BattleLaunchActivity.start(main, "app5");
        Activity launch = Screens.openNext();
        ViewGroup rounds = launch.findViewById(R.id.schedual_layout);
        // Four players make two rounds, which the page draws as two rows in schedual_layout.
        waitFor(() -> rounds.getChildCount() == 2); // four players play two rounds

        // each round's row opens its time picker, whose confirm sets the round's time (the picker opens on a valid one)
        for (int round = 0; round < 2; round++) {
            // The row is tapped through the window rather than performClick, so the touch reaches
            // whichever view under the finger handles it.
            tap(launch, rounds.getChildAt(round));
            View confirm = launch.findViewById(R.id.btnSubmit);
            assertNotNull("round " + round + " opened no picker", confirm);
            tap(launch, confirm);
            // After the confirm, no btnSubmit view remains in the window, so the picker has
            // closed.
            assertNull(launch.findViewById(R.id.btnSubmit));
            // The row's second child shows the chosen time. It must no longer show the empty hint.
            TextView time = (TextView) ((ViewGroup) rounds.getChildAt(round)).getChildAt(1);
            assertFalse(launch.getString(R.string.select_empty_hint).contentEquals(time.getText()));
        }
        ((TextView) launch.findViewById(R.id.name)).setText("Cup"); // a battle needs its name
        View button = launch.findViewById(R.id.battle_launch);
        assertTrue(button.isEnabled());
        tap(launch, button);
        waitFor(() -> server.requests.containsKey("launch_sport"));
        // `request` decodes the last launch_sport request into the given struct, as the JcePacket
        // steps above do.
        SLaunchSportReq sent = server.request("launch_sport", new SLaunchSportReq());
        assertEquals("app5", sent.appid);
        // sport_type 1 is the knockout's id from launchPage, and 4 is the first player count it
        // offers.
        assertEquals(1, sent.sport_type);
        assertEquals(4, sent.max_plays_num);
        assertEquals(2, sent.schedule_info.size());
        // The gap between the two rounds' start times must be at least min_gaming_duration, 1800
        // seconds.
        assertTrue(sent.schedule_info.get(1).begin_time - sent.schedule_info.get(0).begin_time >= 1800);
    }

    @Test
    public void aTicketBeyondTheIntRangeShowsTheTicketLimitAndKeepsTheLaunchPage() throws Exception {
        Activity main = AppStartTest.startToMain();
        // Two rewards, 0 and 100, so the wheel has a second row to drag to.
        server = Screens.signIn(main, s -> s.reply("get_lauch_page", launchPage(0L, 100L)));
        BattleLaunchActivity.start(main, "app5");
        Activity launch = Screens.openNext();
        waitFor(() -> ((ViewGroup) launch.findViewById(R.id.schedual_layout)).getChildCount() == 2);
        // the reward row opens its wheel; a drag of one row up and the confirm pick the reward of 100
        tap(launch, launch.findViewById(R.id.reward_layout));
        // One wheel row is taken as 2.5 times a 16sp text size. For example, at a scale of 1.0
        // that is 40 px, and dragging by -40 moves the wheel from the 0 row to the 100 row.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, launch.getResources().getDisplayMetrics()) * 2.5f;
        drag(launch, launch.findViewById(R.id.league_server_list), -row);
        tap(launch, launch.findViewById(R.id.league_server_confirm));
        EditText ticket = launch.findViewById(R.id.battle_ticket);
        assertTrue(ticket.isShown());
        // The hint's 25 is the reward of 100 shared by four players.
        assertEquals(launch.getString(R.string.text_battle_launch_activity_battle_ticket_hint, 25), ticket.getHint().toString());

        // 3000000000 is above the int maximum of 2147483647, so the ticket cannot be held as an
        // int. The page must still answer with the limit of 25.
        ticket.setText("3000000000"); // 100 shared by four allows 25 each
        AppStartTest.idle();
        assertEquals(launch.getString(R.string.toast_battle_launch_activity_ticket_limit, 25), Screens.toastText());
        // The launch button goes disabled and the page stays open instead of closing.
        assertFalse(launch.findViewById(R.id.battle_launch).isEnabled());
        assertFalse(launch.isFinishing());
    }

    /** The server's launch page: game app5, whose leader the viewer is, a knockout of 4 or 8 with the given rewards. */
    private static SGetLaunchPageRsp launchPage(Long... rewards) {
        // The sport type's id 1 is what the launch request sends as sport_type.
        SSportType knockout = new SSportType();
        knockout.id = 1;
        knockout.name = "Knockout";
        SSportPageList game = new SSportPageList();
        game.appId = "app5";
        game.is_active_game = 1;
        game.is_leader = 1;
        game.launch_time_limit = 600; // a round starts 10 minutes from now at the earliest
        game.min_gaming_duration = 1800; // and half an hour after the round before
        game.sport_type = new ArrayList<>(Arrays.asList(knockout));
        // Player counts 4 and 8. The launch test never touches this choice and expects 4, so the
        // first entry is the one preselected.
        game.people_num = new ArrayList<>(Arrays.asList(4, 8));
        // The rewards go to money_list in the order given, which is the order the reward wheel's
        // rows are checked in.
        game.money_list = new ArrayList<>(Arrays.asList(rewards));
        SGetLaunchPageRsp page = new SGetLaunchPageRsp();
        page.launch_page_list = new ArrayList<>(Arrays.asList(game));
        return page;
    }

    /** A finger's drag from the middle of the view by dy, held still before it lifts (no fling). */
    private static void drag(Activity activity, View view, float dy) {
        AppStartTest.idle();
        // The view's window position plus half its size gives the middle point that the finger
        // touches.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Down, then a move to the end point at 100 ms, then the same point again at 1000 ms, then
        // up at 2000 ms. The still second move and the late lift leave no speed at release, so the
        // wheel settles instead of flinging.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling before and after lets the window lay out before the touch and handle its result
        // after.
        AppStartTest.idle();
    }

    /** A finger's tap on the middle of the view, through the window: the view under it that takes taps gets it. */
    private static void tap(Activity activity, View view) {
        AppStartTest.idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // A down and an up 50 ms apart at the same point, which Android reads as a tap and not a
        // long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStartTest.idle();
    }

    /** The battle chat room, opened as the battle page's chat bar opens it. */
    private static Activity openChat(Activity main, String roomId) throws Exception {
        // The room opens as from a battle's detail page, battle40, with the room id under test.
        ChatContext room = new ChatContext();
        room.chatRoomId = roomId;
        room.chatFrom = "chat_from_battle_detail";
        room.battleId = "battle40";
        ChatActivity.openChatActivity(main, room);
        Activity chat = open(shadowOf(main).getNextStartedActivity());
        // The screen must still be open after creation; a screen that closes itself at once would
        // fail here.
        assertFalse(chat.isFinishing());
        return chat;
    }

    /** The text of the chat title bar's view. */
    private static String text(Activity chat, int id) {
        // The id is looked up inside container_center, so the title bar's own views are the ones
        // read.
        return ((TextView) chat.findViewById(R.id.container_center).findViewById(id)).getText().toString();
    }

    private static SCompeteQGCTournamentPlayer player(int id, String name) {
        SCompeteQGCTournamentPlayer player = new SCompeteQGCTournamentPlayer();
        player.id = id;
        player.name = name;
        return player;
    }

    /**
     * Searches depth-first. The first shown TextView whose text equals the given text has its
     * nearest ancestor with a click listener, itself included, clicked. The result of performClick
     * is returned. A matching TextView with no clickable ancestor gives no click there.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            // The walk stops at the top of the view tree, where the parent is no longer a View.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        // Children are tried in order, and the search stops at the first one that clicks.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
