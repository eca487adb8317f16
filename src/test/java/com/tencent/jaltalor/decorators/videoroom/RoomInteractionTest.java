package com.tencent.jaltalor.decorators.videoroom;

import static com.tencent.jaltalor.LoopbackWnsServer.liveStatus;
import static com.tencent.jaltalor.Screens.findAny;
import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.component.anchorpk.AnchorPkView;
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardInfo;
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.rxevent.CommonLuxAnimEvent;
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout;
import com.tencent.jaltalor.presentation.widget.ganganim.GangAnimView;
import com.tencent.jaltalor.presentation.widget.luxgift.LuxAnimView;
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam;
import com.tencent.jaltalor.presentation.activity.LoginDialogActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomGenderSettingDialog;
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceNobleInfo;
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudiencePrivInfo;
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceUserBasicInfo;
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceUserGiftInfo;
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceUserInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetUserCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SLoginRsp;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzGetQuizInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzOptionInfo;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuestion;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizAnswerReq;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizBasicInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate.SGetPkDetailInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate.SPkAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate.SPkDetailInfo;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SBarrageItem;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SGetLastestBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomShowTab;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomShowTabFrame;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;
import com.tencent.jaltalor.protocol.JaltalorDC.SDCEventItem;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatBaseInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatGameBaseInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGChatRoomAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGChatRoomProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGChatRoomUserInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthKeyInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthOpenIdInfo;
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceSeatView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomTeamPKAnimView;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetTeamPkStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.TeamScoreInfoItem;
import com.tencent.wns.util.WupTool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The live room's interactive parts, fed by the server as it feeds them. A live room learns that its anchor is live
 * from the heartbeat (keepalive) the server answers; its danmaku poll carries the room's commands.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomInteractionTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
        if (AccountUtil.isLogin()) { // the account is kept in statics that the next case of this JVM reads
            AccountUtil.logout();
        }
    }

    /** A PK command (danmaku 10004) starts an anchor PK: the app asks for the PK's detail and the PK bar takes the scores. */
    @Test
    public void aPkCommandShowsThePkBarWithTheServersScores() throws Exception {
        AppStartTest.startToMain();
        long now = System.currentTimeMillis() / 1000;
        SGetPkDetailInfoRsp detail = new SGetPkDetailInfoRsp();
        detail.detail_info = new SPkDetailInfo();
        detail.detail_info.connect_id = "c1";
        detail.detail_info.pk_id = "pk1";
        detail.detail_info.pk_status = 40;
        detail.detail_info.start_ts = now - 10;
        detail.detail_info.end_ts = now + 300;
        detail.host_info = anchor(7, "Anchor Seven");
        detail.guest_info = anchor(8, "Anchor Eight");
        Map<String, String> pk = new HashMap<>();
        pk.put("cid", "c1");
        pk.put("id", "pk1");
        pk.put("ps", "50");
        pk.put("sq", "1");
        pk.put("st", String.valueOf(now - 10));
        pk.put("et", String.valueOf(now + 300));
        pk.put("ht", "1200");
        pk.put("gt", "800");
        server = openRoom(new LoopbackWnsServer().reply("get_barrage", danmakus(10004, pk))
                .reply("get_pk_detail_info", detail).keepalive(liveStatus()), false);
        View content = Screens.openRoom(1).get().findViewById(android.R.id.content);

        waitFor(() -> server.requests.containsKey("get_pk_detail_info"));
        // the PK bar the room lays over the video; it comes on screen once the player reports the video's size, which
        // the player stand-in (it decodes nothing) never does, so its scores are looked for, not its being shown
        Predicate<View> visible = v -> v.getVisibility() == View.VISIBLE;
        waitFor(() -> {
            AnchorPkView bar = findAny(content, AnchorPkView.class);
            return bar != null && findText(bar.findViewById(R.id.anchor_pk_host_score), "1200", true, visible) != null
                    && findText(bar.findViewById(R.id.anchor_pk_guest_score), "800", true, visible) != null;
        });
    }

    /**
     * A PK going on in the room, its host side holding a PK card: a tap on the card before the guest anchor's card has
     * come from the server (it doesn't answer) leaves the viewer in the room, the card still shown.
     */
    @Test
    public void aTapOnAPkCardBeforeTheGuestAnchorsCardCameKeepsTheRoom() throws Exception {
        AppStartTest.startToMain();
        long now = System.currentTimeMillis() / 1000;
        SGetPkDetailInfoRsp detail = new SGetPkDetailInfoRsp();
        detail.detail_info = new SPkDetailInfo();
        detail.detail_info.connect_id = "c1";
        detail.detail_info.pk_id = "pk1";
        detail.detail_info.pk_status = 40;
        detail.detail_info.start_ts = now - 10;
        detail.detail_info.end_ts = now + 300;
        detail.host_info = anchor(7, "Anchor Seven");
        detail.guest_info = anchor(8, "Anchor Eight");
        Map<String, String> pk = new HashMap<>();
        pk.put("cid", "c1");
        pk.put("id", "pk1");
        pk.put("ps", "50");
        pk.put("sq", "1");
        pk.put("st", String.valueOf(now - 10));
        pk.put("et", String.valueOf(now + 300));
        pk.put("ht", "1200");
        pk.put("gt", "800");
        pk.put("hc", "{\"ver\":2,\"cards\":[{\"id\":501,\"card_no\":1,\"send_uid\":99,\"send_ts\":" + (now - 5)
                + ",\"end_ts\":" + (now + 600) + "}]}");
        server = openRoom(new LoopbackWnsServer().reply("get_barrage", danmakus(10004, pk))
                .reply("get_pk_detail_info", detail).keepalive(liveStatus()), false);
        Activity room = Screens.openRoom(1).get();
        View content = room.findViewById(android.R.id.content);

        View[] card = new View[1];
        waitFor(() -> {
            AnchorPkView bar = findAny(content, AnchorPkView.class);
            card[0] = bar == null ? null : bar.findViewById(R.id.anchor_pk_card_left_img_bottom);
            return card[0] != null && card[0].getTag() instanceof AnchorCardInfo;
        });
        card[0].performClick();
        AppStartTest.idle();
        assertFalse(room.isFinishing());
        assertEquals(View.VISIBLE, card[0].getVisibility());
    }

    /**
     * A quiz room asks a signed-out viewer to sign in (it opens the sign-in); signed in (the QQ stand-in's
     * account from the run), the viewer opens it again and the question the heartbeat publishes shows in the room.
     */
    @Test
    public void aQuizRoomShowsTheQuestionTheServerPublishes() throws Exception {
        System.setProperty("qq.openid", "openid42");
        System.setProperty("qq.access_token", "token42");
        AppStartTest.startToMain();
        long now = System.currentTimeMillis() / 1000;
        SLqzGetQuizInfoRsp quiz = new SLqzGetQuizInfoRsp();
        quiz.basic_info = new SLqzQuizBasicInfo();
        quiz.basic_info.quiz_id = "q1";
        quiz.basic_info.stage = 1;
        SLqzQuestion question = new SLqzQuestion();
        question.quiz_id = "q1";
        question.question_id = "q1-1";
        question.question_no = 1;
        question.question_content = "Which lane does the jungler take?";
        question.optional_list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            SLqzOptionInfo option = new SLqzOptionInfo();
            option.option_id = i;
            option.content = "Option " + i;
            question.optional_list.add(option);
        }
        question.count_down_time = 10;
        question.display_tm = now - 1;
        question.available_time = now + 60;
        SDCEventItem published = new SDCEventItem();
        published.event_name = "QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_QUESTION";
        published.bin_data = WupTool.encodeWup(question);
        SLoginRsp login = new SLoginRsp();
        login.uid = 42;
        login.nick_name = "Viewer42";
        server = openRoom(new LoopbackWnsServer().reply("login", login).reply("get_quiz_info", quiz)
                .keepalive(liveStatus(), published), true);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) { // what the start opened besides the main screen
        }
        Screens.openRoom(1);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginDialogActivity.class.getName(), signIn.getComponent().getClassName());
        Activity loginScreen = Robolectric.buildActivity(LoginDialogActivity.class, signIn).setup().get();
        AppStartTest.idle();
        View loginContent = loginScreen.findViewById(android.R.id.content);
        findAny(loginContent, CheckBox.class).setChecked(true);
        loginContent.findViewById(R.id.dialog_log_in_image_qq).performClick();
        waitFor(AccountUtil::isLogin);

        List<Dialog> signedOut = new ArrayList<>(ShadowDialog.getShownDialogs());
        // frames come as the clock goes, as on a phone (the host otherwise moves the clock on with each frame, so
        // the question's countdown animation would run to its end at once)
        ShadowChoreographer.setPaused(true);
        Screens.openRoom(1);
        // the question's dialog
        Predicate<View> seen = v -> !(v instanceof TextView) || v.getVisibility() == View.VISIBLE;
        Dialog[] shown = new Dialog[1];
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> !signedOut.contains(d))
                .anyMatch(d -> findText((shown[0] = d).getWindow().getDecorView(), "Which lane does the jungler take?",
                        false, seen) != null));
        // its answers stand on a phone's screen with a height, and a tap on one sends that answer to the server
        View board = shown[0].getWindow().getDecorView();
        board.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 720, 1280);
        View choice = findText(board, "Option 2", true, seen);
        assertTrue(choice != null && choice.getHeight() > 0);
        while (!choice.hasOnClickListeners()) {
            choice = (View) choice.getParent();
        }
        assertTrue(shown[0].isShowing());
        choice.performClick();
        waitFor(() -> server.requests.containsKey("quiz_answer") && Collections.singletonList(2)
                .equals(server.request("quiz_answer", new SLqzQuizAnswerReq()).answer));
        assertEquals("q1-1", server.request("quiz_answer", new SLqzQuizAnswerReq()).question_id);
    }

    /** A tap on a live room's Rank tab shows the rank list: its rows are laid out, with a height, on a phone's screen. */
    @Test
    public void theRankTabShowsTheRankList() throws Exception {
        AppStartTest.startToMain();
        server = openRoom(new LoopbackWnsServer(), false);
        View screen = Screens.openRoom(1).get().getWindow().getDecorView();
        View tab = findText(screen, "Rank");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        waitFor(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            ViewGroup list = screen.findViewById(R.id.gift_rank);
            return list != null && list.isShown() && list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0;
        });
    }

    /** A voice room (room style 100) opens on the server's room info and shows the seats of its seat type (8 seats). */
    @Test
    public void aVoiceRoomShowsTheSeatsOfItsType() throws Exception {
        AppStartTest.startToMain();
        server = new LoopbackWnsServer().reply("get_voicechat_room_info", voiceRoom(1)); // the base game
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        View content = Screens.openRoom(100).get().findViewById(android.R.id.content);

        waitFor(() -> count(content, VoiceRoomAudienceSeatView.class) == 8);
    }

    /**
     * A voice room that the phone turns and turns back builds its chat panel anew each time; only the panel on screen
     * still takes the room's danmakus.
     */
    @Test
    public void aTurnedVoiceRoomKeepsOnlyItsShownChatPanelTakingDanmakus() throws Exception {
        AppStartTest.startToMain();
        server = new LoopbackWnsServer().reply("get_voicechat_room_info", voiceRoom(1));
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        ActivityController<VideoRoomActivity> room = Screens.openRoom(100);
        View content = room.get().findViewById(android.R.id.content);
        waitFor(() -> Screens.find(content, DanmakuPanel.class) != null);
        for (String turn : new String[] {"+land", "+port"}) {
            RuntimeEnvironment.setQualifiers(turn);
            room.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
            AppStartTest.idle();
        }
        for (Object listener : room.get().getVideoModel().getRoomDecorators().getDanmakuLoader().getDanmakuLoadListeners()) {
            assertTrue(String.valueOf(listener), !(listener instanceof DanmakuPanel) || ((View) listener).isAttachedToWindow());
        }
    }

    /**
     * A hat game voice room (game type 2) whose game-start command (danmaku 10009) carries game info cut short: the
     * room stays and the game still starts, its start dialog shown.
     */
    @Test
    public void aHatGameStartWithGameInfoCutShortStillShowsTheStartDialog() throws Exception {
        AppStartTest.startToMain();
        Map<String, String> start = new HashMap<>();
        start.put("game_info", "{\"game_type\":2,\"start_ts\":");
        start.put("start_ts", "100");
        server = new LoopbackWnsServer().reply("get_voicechat_room_info", voiceRoom(2))
                .reply("get_barrage", danmakus(10009, start));
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        Activity room = Screens.openRoom(100).get();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(room.isFinishing());
    }

    /**
     * A team PK voice room (game type 4) shows the two teams' scores and levels that the server's PK status gives;
     * each level badge takes its level's entry of the team level config (the bundled one, the server's config giving
     * none).
     */
    @Test
    public void aTeamPkVoiceRoomShowsBothTeamsLevels() throws Exception {
        AppStartTest.startToMain();
        SGetTeamPkStatusRsp status = new SGetTeamPkStatusRsp();
        status.step = 1; // the fight
        status.polling_gap = 60000;
        status.score_infos = new ArrayList<>(Arrays.asList(new TeamScoreInfoItem(1500, 2, 1000, 3000),
                new TeamScoreInfoItem(3200, 3, 3000, 6000)));
        server = new LoopbackWnsServer().reply("get_voicechat_room_info", voiceRoom(4))
                .reply("get_teampk_status", status);
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        View content = Screens.openRoom(100).get().findViewById(android.R.id.content);

        Predicate<View> visible = v -> v.isShown();
        waitFor(() -> findAny(content, VoiceRoomTeamPKAnimView.class) != null);
        View left = content.findViewById(R.id.level_icon_left), right = content.findViewById(R.id.level_icon_right);
        waitFor(() -> findText(content.findViewById(R.id.score_left), "1500", true, visible) != null
                && findText(content.findViewById(R.id.score_right), "3200", true, visible) != null
                && findText(left, "2", true, visible) != null && findText(right, "3", true, visible) != null);
    }

    /**
     * A signed-in viewer of no sex whom the server seats in a love voice room (game type 3) is asked for a gender; the
     * back key leaves the question up, as a gender must be picked.
     */
    @Test
    public void aSeatedViewerOfNoSexInALoveRoomCannotBackOutOfTheGenderPick() throws Exception {
        Activity main = AppStartTest.startToMain();
        SPGGAudienceUserInfo seated = new SPGGAudienceUserInfo(new SPGGAudienceUserBasicInfo(),
                new SPGGAudienceUserGiftInfo(), null, new SPGGAudienceNobleInfo(), new SPGGAudiencePrivInfo(), null, null, null);
        seated.basic_info.user_id = 42; // the viewer signed in
        SPGGAudienceListRsp seats = new SPGGAudienceListRsp();
        seats.user_list = new ArrayList<>(Collections.singletonList(seated));
        seats.polling_gap = 60000;
        server = Screens.signIn(main, s -> s.reply("get_voicechat_room_info", voiceRoom(3)).reply("get_audience_list", seats));
        Screens.openRoom(100);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VoiceRoomGenderSettingDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog gender = ShadowDialog.getLatestDialog();
        gender.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        gender.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppStartTest.idle();
        assertTrue(gender.isShowing());
    }

    /**
     * A face's user card (the card a tap on a face opens): the card stands its full height at the foot of the room,
     * the user's name and counts that the server gives on it.
     */
    @Test
    public void aUserCardShowsTheUsersNameAndCounts() throws Exception {
        AppStartTest.startToMain();
        SGetUserCardRsp user = new SGetUserCardRsp();
        user.nick_name = "Viewer Nine";
        user.fans_count = 34;
        server = openRoom(new LoopbackWnsServer().reply("get_user_card_info", user), false);
        Activity room = Screens.openRoom(1).get();

        UserCardDialog.startShow(room, 9, 0L);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserCardDialog);
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> findText(card, "Viewer Nine") != null);
        AppStartTest.idle();
        TextView name = findText(card, "Viewer Nine");
        assertTrue(name.isShown() && name.getHeight() > 0);
        assertTrue(card.findViewById(R.id.border_layout).getHeight() > 100);
    }

    /**
     * A luxury animation that carries a gang's assembly plays the gang's animation: once the room's lux animation views
     * start it (as the animation player does when it begins; the player stand-in plays nothing), the gang's banner
     * with the gang's name comes over the room.
     */
    @Test
    public void aLuxAnimationWithAGangAssemblyPlaysTheGangAnimation() throws Exception {
        AppStartTest.startToMain();
        server = openRoom(new LoopbackWnsServer().keepalive(liveStatus()), false);
        View content = Screens.openRoom(1).get().findViewById(android.R.id.content);
        CommonLuxAnimEvent event = new CommonLuxAnimEvent("lux1", 7);
        event.setExtData(Collections.singletonMap("gang_assemble_info", "{\"gang_base_info\":{\"gang_id\":3,"
                + "\"gang_name\":\"Wolves\",\"gang_flag\":\"w\",\"gang_level\":1,\"jump_url\":\"\",\"bg_url\":\"\","
                + "\"gang_name_color\":\"\",\"gang_tip_color\":\"\"},\"gang_members\":[{\"uid\":5,"
                + "\"user_name\":\"Viewer5\",\"user_face_url\":\"\"}]}"));
        LuxGiftInfo info = new LuxGiftInfo();
        info.luxId = "lux1";
        waitFor(() -> findAny(content, LuxAnimView.class) != null);
        startLuxViews(content, new LuxGiftViewParam.Builder().luxGiftInfo(info).extTag(event).build());
        waitFor(() -> {
            GangAnimView gang = findAny(content, GangAnimView.class);
            return gang != null && findText(gang, "Wolves", true, v -> true) != null;
        });
    }

    /** Starts the animation in each lux animation view in the room's layers, as their player does when it begins. */
    private static void startLuxViews(View view, LuxGiftViewParam param) {
        if (view instanceof LuxAnimView && view.getParent() instanceof LayerRelativeLayout) {
            ((LuxAnimView) view).setParam(param);
            ((LuxAnimView) view).start();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            startLuxViews(((ViewGroup) view).getChildAt(i), param);
        }
    }

    /** The server's voice room info: anchor 7's room with eight seats and the given game. */
    private static SPGGVoiceChatRoomInfoRsp voiceRoom(int gameType) {
        SPGGVoiceChatRoomInfoRsp voice = new SPGGVoiceChatRoomInfoRsp();
        voice.open_id_info = new SAuthOpenIdInfo();
        voice.auth_key_info = new SAuthKeyInfo();
        voice.anchor_info = new SPGGChatRoomAnchorInfo();
        voice.anchor_info.nick_name = "Anchor Seven";
        voice.user_info = new SPGGChatRoomUserInfo();
        voice.program_info = new SPGGChatRoomProgramInfo();
        voice.room_info = new SPGGVoiceChatBaseInfo();
        voice.room_info.anchor_id = 7;
        voice.room_info.voice_chat_id = "chat7";
        voice.room_info.title = "Night talk";
        voice.room_info.play_type = 1; // eight seats
        voice.room_info.bg_url = new HashMap<>();
        voice.game_base_info = new SPGGVoiceChatGameBaseInfo();
        voice.game_base_info.game_type = gameType;
        return voice;
    }

    private static int count(View view, Class<? extends View> type) {
        int n = type.isInstance(view) && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), type);
        }
        return n;
    }

    private static SPkAnchorInfo anchor(long id, String nick) {
        SPkAnchorInfo anchor = new SPkAnchorInfo();
        anchor.anchor_id = id;
        anchor.nick_name = nick;
        anchor.face_url = "";
        anchor.pk_level = "B";
        return anchor;
    }

    /** The room's danmaku poll answer: one command danmaku of the given type, polled again each second. */
    private static SGetLastestBarrageRsp danmakus(int type, Map<String, String> ext) {
        SBarrageItem item = new SBarrageItem();
        item.type = type;
        item.msgid = "cmd" + type;
        item.tm = System.currentTimeMillis() / 1000;
        item.ext = ext;
        SGetLastestBarrageRsp rsp = new SGetLastestBarrageRsp();
        rsp.msg_list = new ArrayList<>(Collections.singletonList(item));
        rsp.last_tm = item.tm;
        rsp.play_period = 1;
        rsp.online_count = 10;
        return rsp;
    }

    /** The server's answers for a live room of anchor 7 (plus the test's own). */
    private static LoopbackWnsServer openRoom(LoopbackWnsServer server, boolean quiz) {
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.room_attr = new SLiveRoomAttribute();
        room.room_attr.is_quiz_room = quiz;
        room.program_info = new SLiveProgramInfo();
        room.program_info.title = "Evening ranked";
        room.program_info.pid = "pid7";
        room.program_info.video_type = 1; // live
        room.program_info.play_state = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY;
        room.stream_info = new SLiveStreamInfo();
        room.stream_info.channel_id = "channel7";
        room.stream_info.vid = "vid7";
        room.stream_info.provider = 2;
        SStreamInfo stream = new SStreamInfo();
        stream.play_url = "http://127.0.0.1:9/live7.flv";
        stream.width = 1280;
        stream.height = 720;
        room.stream_info.stream_infos = new ArrayList<>(Collections.singletonList(stream));
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "Anchor Seven";
        room.show_tab_frame = new SLiveRoomShowTabFrame(); // the tabs beside the chat: the rank
        room.show_tab_frame.show_tab_list = new ArrayList<>(Collections.singletonList(new SLiveRoomShowTab(4, "Rank")));
        server.reply("get_live_room_base_info", room);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        return server;
    }
}
