package com.tencent.jaltalor.decorators.videoroom;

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
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.BlockSettings;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.GetBlockSettingRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.UpdateBlockSettingsReq;
import com.tencent.jaltalor.protocol.JaltaLorInform.SLiveInformReq;
import com.tencent.jaltalor.protocol.JaltaLorInform.SLiveInformRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SGetVodDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The menus of a room's top bar: the "more" menu (the setting button of a portrait live or video room), the danmaku
 * filter and a VR room's view menu, each a popup of rows with an icon and a label, opened and tapped as a viewer does;
 * and the video settings panel that the setting button opens in landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomOptionsMenuTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    /** The more menu's report row lists the reasons; a signed-in viewer's pick reaches the server, whose answer shows. */
    @Test
    public void theMoreMenuReportsTheRoom() throws Exception {
        Activity main = AppStartTest.startToMain();
        server = Screens.signIn(main, s -> s.reply("live_inform", new SLiveInformRsp("Report received")));
        Activity room = openRoom(false);

        View menu = open(room, R.id.top_bar_setting, "Report");
        assertNotNull(findText(menu, "Sleep timer"));
        assertNotNull(findText(menu, "History"));
        tap(menu, "Report");
        assertFalse(menu.isShown());
        Dialog reasons = ShadowDialog.getLatestDialog();
        findText(reasons.getWindow().getDecorView(), room.getString(R.string.abuses)).performClick();
        waitFor(() -> server.requests.containsKey("live_inform"));
        SLiveInformReq report = server.request("live_inform", new SLiveInformReq());
        assertEquals(7, report.anchor_id);
        assertEquals(2, report.type);
        assertEquals("pid7", report.program_id);
        assertEquals("Evening ranked", report.title);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Report received", Screens.toastText());
    }

    /** The more menu's auto finish row opens the timer choice; fifteen minutes starts the countdown the room shows. */
    @Test
    public void theMoreMenuSetsTheAutoFinishTimer() throws Exception {
        AppStartTest.startToMain();
        server = new LoopbackWnsServer();
        Activity room = openRoom(false);

        tap(open(room, R.id.top_bar_setting, "Sleep timer"), "Sleep timer");
        room.findViewById(R.id.auto_finish_15).performClick();
        TextView countdown = room.findViewById(R.id.auto_finish_time);
        waitFor(() -> countdown.isShown() && countdown.getText().toString().matches("1[45]:\\d\\d"));
        room.findViewById(R.id.auto_finish_close).performClick(); // the timer stops
        waitFor(() -> !countdown.isShown());
    }

    /** A recorded video's room offers the history and report rows, and no auto finish (a live room's timer). */
    @Test
    public void aVideoRoomsMoreMenuOffersNoAutoFinish() throws Exception {
        AppStartTest.startToMain();
        SGetVodDetailRsp detail = new SGetVodDetailRsp();
        detail.data = new SVodDetailItem();
        detail.data.vid = "vid9";
        detail.data.title = "Finals replay";
        detail.data.anchor_id = 9;
        server = new LoopbackWnsServer().reply("get_vod_detail", detail);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        VideoActionBuilder.createBuilder(app, 3).setVideoId("vid9").setFrom(8).build().action();
        Activity room = Robolectric.buildActivity(VideoRoomActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();

        View menu = open(room, R.id.top_bar_setting, "Report");
        assertNotNull(findText(menu, "History"));
        assertNull(findText(menu, "Sleep timer"));
    }

    /** The danmaku filter lists its two kinds as on; a tap on effects turns them off, kept for the next room. */
    @Test
    public void theDanmakuFilterTurnsEffectsOff() throws Exception {
        AppStartTest.startToMain();
        server = new LoopbackWnsServer();
        Activity room = openRoom(false);

        String effects = room.getString(R.string.disable_effect);
        String notices = room.getString(R.string.disable_notification);
        View menu = open(room, R.id.top_bar_danmaku_filter, effects);
        assertEquals(R.drawable.enable, icon(menu, notices));
        assertEquals(R.drawable.enable, icon(menu, effects));
        tap(menu, effects);
        assertEquals(R.drawable.dissable, icon(menu, effects));
        assertEquals(R.drawable.enable, icon(menu, notices));
        assertEquals(room.getString(R.string.closed) + room.getString(R.string.effect), Screens.toastText());
        assertEquals(16, room.getSharedPreferences("sp_video_danmaku_type_filter", Context.MODE_PRIVATE)
                .getInt("key_video_danmaku_type_filter", 0));
    }

    /** A VR room's view button lists the VR and panorama views and the reset; panorama turns VR off, kept for next time. */
    @Test
    public void aVrRoomsMenuSwitchesToPanorama() throws Exception {
        AppStartTest.startToMain();
        server = new LoopbackWnsServer();
        Activity room = openRoom(true);

        View menu = open(room, R.id.top_bar_vr_reset, "VR视角");
        assertNotNull(findText(menu, "复位"));
        tap(menu, "全景视角");
        ImageView button = room.findViewById(R.id.top_bar_vr_reset);
        assertEquals(R.drawable.vr_off_icon, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertFalse(room.getSharedPreferences("sp_vr_guide_history", Context.MODE_PRIVATE)
                .getBoolean("sp_key_vr_enable", true));
    }

    /**
     * In landscape the setting button opens the video settings panel; its shield words sheet lists the words the server
     * keeps for the viewer, a word added there shows and goes to the server, and a tapped word goes from both.
     */
    @Test
    public void theShieldWordsSheetListsAddsAndRemovesWords() throws Exception {
        GetBlockSettingRsp kept = new GetBlockSettingRsp(new BlockSettings(0,
                new ArrayList<>(Arrays.asList("spoiler", "lag", "boring"))));
        server = Screens.signIn(AppStartTest.startToMain(), s -> s.reply("GetBlockSettings", kept));
        ActivityController<VideoRoomActivity> controller = openRoomController(false);
        waitFor(() -> server.requests.containsKey("GetBlockSettings"));
        ShadowChoreographer.setPaused(true); // frames only as the clock moves (the landscape room animates forever)
        RuntimeEnvironment.setQualifiers("+land"); // the phone is turned
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        AppStartTest.idle();

        press(controller.get(), R.id.top_bar_setting);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.danmaku_shield_word);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View words = sheet.findViewById(R.id.shield_words_rv);
        waitFor(() -> findText(words, "spoiler") != null && findText(words, "lag") != null
                && findText(words, "boring") != null);

        press(sheet, R.id.shield_word_add);
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.input_edit)).setText("camping");
        press(input, R.id.input_action);
        waitFor(() -> findText(words, "camping") != null);
        waitFor(() -> server.requests.containsKey("UpdateBlockSettings"));
        assertEquals(Arrays.asList("spoiler", "lag", "boring", "camping"),
                server.request("UpdateBlockSettings", new UpdateBlockSettingsReq()).setting.keywords);

        ((View) findText(words, "lag").getParent()).performClick();
        waitFor(() -> findText(words, "lag") == null);
        assertNotNull(findText(words, "camping"));
        waitFor(() -> Arrays.asList("spoiler", "boring", "camping").equals(
                server.request("UpdateBlockSettings", new UpdateBlockSettingsReq()).setting.keywords));
    }

    /** A shield word typed longer than ten letters is cut back to its first ten, which go to the list and the server. */
    @Test
    public void aShieldWordOfElevenLettersIsCutToItsFirstTen() throws Exception {
        GetBlockSettingRsp kept = new GetBlockSettingRsp(new BlockSettings(0, new ArrayList<>(Arrays.asList("spoiler"))));
        server = Screens.signIn(AppStartTest.startToMain(), s -> s.reply("GetBlockSettings", kept));
        ActivityController<VideoRoomActivity> controller = openRoomController(false);
        waitFor(() -> server.requests.containsKey("GetBlockSettings"));
        ShadowChoreographer.setPaused(true);
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        AppStartTest.idle();
        press(controller.get(), R.id.top_bar_setting);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.danmaku_shield_word);
        View words = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.shield_words_rv);
        waitFor(() -> findText(words, "spoiler") != null);

        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.shield_word_add);
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText edit = input.findViewById(R.id.input_edit);
        edit.setText("campingnoob");
        assertEquals("campingnoo", edit.getText().toString());
        press(input, R.id.input_action);
        waitFor(() -> findText(words, "campingnoo") != null);
        waitFor(() -> server.requests.containsKey("UpdateBlockSettings"));
        assertEquals(Arrays.asList("spoiler", "campingnoo"),
                server.request("UpdateBlockSettings", new UpdateBlockSettingsReq()).setting.keywords);
    }

    /** Waits for the view of the id under the root, and taps it. */
    private static void press(Object root, int id) throws InterruptedException {
        View[] view = new View[1];
        waitFor(() -> (view[0] = root instanceof Activity ? ((Activity) root).findViewById(id)
                : ((View) root).findViewById(id)) != null);
        view[0].performClick();
        AppStartTest.idle();
    }

    /** Taps the top bar's button and waits for the popup menu that shows the label. */
    private static View open(Activity room, int button, String label) throws InterruptedException {
        waitFor(() -> room.findViewById(button) != null);
        room.findViewById(button).performClick();
        View[] menu = new View[1];
        waitFor(() -> (menu[0] = popup(label)) != null);
        waitFor(() -> stacked(menu[0].findViewById(R.id.content)));
        return menu[0];
    }

    /** Whether the menu's rows lie one under another once laid out (a list, not a strip). */
    private static boolean stacked(ViewGroup rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getHeight() == 0
                    || i > 0 && rows.getChildAt(i).getTop() < rows.getChildAt(i - 1).getBottom()) {
                return false;
            }
        }
        return true;
    }

    private static View popup(String label) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.getClass().getName().startsWith(PopupWindow.class.getName()) && findText(window, label) != null) {
                return window;
            }
        }
        return null;
    }

    /** A tap on the row of the label (the row takes the tap). */
    private static void tap(View menu, String label) {
        ((View) findText(menu, label).getParent()).performClick();
        AppStartTest.idle();
    }

    /** The drawable that the row of the label shows as its icon. */
    private static int icon(View menu, String label) {
        ImageView icon = ((View) findText(menu, label).getParent()).findViewById(R.id.right_details_menu_icon_iv);
        assertTrue(icon.isShown());
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** A live room of anchor 7 as the server gives it, opened as its callers open it (portrait). */
    private Activity openRoom(boolean vr) {
        return openRoomController(vr).get();
    }

    private ActivityController<VideoRoomActivity> openRoomController(boolean vr) {
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.room_attr = new SLiveRoomAttribute();
        room.room_attr.is_vr_room = vr;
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
        room.stream_info.stream_infos = new ArrayList<>(Collections.singletonList(stream));
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "Anchor Seven";
        server.reply("get_live_room_base_info", room);
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        return Screens.openRoom(1);
    }
}
