package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.LoopbackWnsServer.liveStatus;
import static com.tencent.jaltalor.Screens.find;
import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.findTextContaining;
import static com.tencent.jaltalor.Screens.pageCall;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.component.cloudgame.CloudGameManager;
import com.tencent.jaltalor.databinding.WirelessDisplayDeviceSearchListBinding;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.cloudgame.FloatMenusLayout;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayBuyInfo;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SMatchInfo;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayPlayInfo;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SUserPayInfo;
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SGetUserPayInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SGetUserPayInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager;
import com.tencent.qgplayer.rtmpsdk.QGPlayerView;
import com.tencent.qgplayer.rtmpsdk.VideoViewWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The live room's player extras, in a room opened as a caller opens it and fed by the loopback server: the definition
 * switch, the floating player that leaving a playing room starts, the screen cast's device search, paid live and the
 * cloud game up to its plugin engine.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerExtrasTest {

    private static final String HD_URL = "http://127.0.0.1:9/live7_hd.flv";

    private final Application app = RuntimeEnvironment.getApplication();
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    /**
     * Turned to landscape, a live room's clarity button lists the definitions the server gives for the stream; the one
     * picked shows on the button and the player switches to its stream: the room buffers until that stream (not the
     * one before) renders its first frame.
     */
    @Test
    public void aPickedDefinitionReachesThePlayer() throws Exception {
        AppStartTest.startToMain();
        server = serveRoom(new LoopbackWnsServer(), liveRoom());
        AppStartTest.onWifi(app);
        ActivityController<VideoRoomActivity> controller = Screens.openRoom(1);
        Activity room = controller.get();
        waitFor(() -> server.requests.containsKey("keepalive"));
        QGPlayerNativeManager.dispatchPlayEvent(HD_URL, 4005, new Bundle()); // the engine renders the first frame
        AppStartTest.idle();
        ShadowChoreographer.setPaused(true); // frames only as the clock moves (the landscape room animates forever)
        RuntimeEnvironment.setQualifiers("+land"); // the phone is turned
        controller.configurationChange(app.getResources().getConfiguration());
        AppStartTest.idle();

        TextView clarity = room.findViewById(R.id.top_bar_clarity);
        assertEquals("Blu-ray", clarity.getText().toString());
        clarity.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Blu-ray") != null);
        Dialog panel = ShadowDialog.getLatestDialog();
        findText(panel.getWindow().getDecorView(), "Smooth").performClick();
        waitFor(() -> !panel.isShowing());
        assertEquals("Smooth", clarity.getText().toString());
        assertNotNull(find(room.getWindow().getDecorView(), CommonLoadingView.class));
        QGPlayerNativeManager.dispatchPlayEvent(HD_URL, 4005, new Bundle());
        AppStartTest.idle();
        assertNotNull(find(room.getWindow().getDecorView(), CommonLoadingView.class));
        QGPlayerNativeManager.dispatchPlayEvent("http://127.0.0.1:9/live7_sd.flv", 4005, new Bundle());
        waitFor(() -> find(room.getWindow().getDecorView(), CommonLoadingView.class) == null);
    }

    /**
     * A player view sized for its landscape video and turned to 90 degrees, then turned to 90 degrees again with no
     * size change in between, shows the picture as after the first turn: the second rotation replaces the first.
     */
    @Test
    public void aRotationSetTwiceReplacesTheFirst() {
        QGPlayerView once = new QGPlayerView(app);
        once.adjustVideoViewSize(1080, 1920, 1080, 608);
        once.setRenderRotation(90, 1080, 1920, 1080, 608);
        QGPlayerView twice = new QGPlayerView(app);
        twice.adjustVideoViewSize(1080, 1920, 1080, 608);
        twice.setRenderRotation(90, 1080, 1920, 1080, 608);
        twice.setRenderRotation(90, 1080, 1920, 1080, 608);

        float[] expected = new float[9];
        float[] actual = new float[9];
        once.getTransform(new Matrix()).getValues(expected);
        twice.getTransform(new Matrix()).getValues(actual);
        assertArrayEquals(expected, actual, 0.001f);
    }

    /**
     * A fill mode asked for before the player knows the video's size holds once the size comes: the landscape video
     * in a portrait view is scaled up to fill it, not left at the fit mode's scale of 1.
     */
    @Test
    public void aRenderModeSetBeforeTheVideoSizeHolds() {
        QGPlayerView view = new QGPlayerView(app);
        VideoViewWrapper wrapper = new VideoViewWrapper(view);
        wrapper.setRenderMode(0);
        wrapper.setVideoViewSize(1080, 1920, 1280, 720);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1920f / 607, view.getScaleX(), 0.01f);
    }

    /**
     * With the overlay permission granted, a viewer who leaves a live room whose stream plays (the heartbeat says the
     * anchor is live, the engine renders the stream's first frame) gets the floating player: the service the room
     * binds shows the stream's view over other apps.
     */
    @Test
    public void leavingAPlayingLiveRoomStartsTheFloatingPlayer() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowPlayerService service = Robolectric.buildService(FloatWindowPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatWindowPlayerService.class),
                service.onBind(new Intent()));
        Activity room = openLiveRoom();
        waitFor(() -> server.requests.containsKey("keepalive"));
        QGPlayerNativeManager.dispatchPlayEvent(HD_URL, 4005, new Bundle()); // the engine renders the first frame
        AppStartTest.idle();

        room.findViewById(R.id.top_bar_back).performClick();
        waitFor(() -> service.fetchFloatWindowView() != null && service.fetchFloatWindowView().getAlpha() == 1f);
        assertTrue(room.isFinishing());
        assertEquals(FloatWindowPlayerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        assertTrue(windows.getViews().contains(service.fetchFloatWindowView()));
    }

    /**
     * The cast button of a live room on Wi-Fi lists the renderers found; the DLNA stand-in finds none, so after its
     * five second search the list shows that it found none.
     */
    @Test
    public void aScreenCastThatFindsNoDeviceSaysSo() throws Exception {
        Activity room = openLiveRoom();
        room.findViewById(R.id.top_bar_wireless_display).performClick();
        AppStartTest.idle();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        WirelessDisplayDeviceSearchListBinding binding = DataBindingUtil.getBinding(
                find(list.getWindow().getDecorView(), ConstraintLayout.class));
        assertEquals(View.VISIBLE, binding.searchingGroup.getVisibility());
        Thread.sleep(4000); // the search runs five seconds
        waitFor(() -> binding.searchingFailGroup.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.searchingGroup.getVisibility());
    }

    /** A room closed with the cast list open clears the list, and the work its window has pending still runs. */
    @Test
    public void closingTheRoomWithTheCastListOpenKeepsItsWindowsPendingWork() throws Exception {
        AppStartTest.startToMain();
        server = serveRoom(new LoopbackWnsServer(), liveRoom());
        AppStartTest.onWifi(app);
        ActivityController<?> room = Screens.openRoom(1);
        waitFor(() -> server.requests.containsKey("get_live_room_base_info"));
        room.get().findViewById(R.id.top_bar_wireless_display).performClick();
        AppStartTest.idle();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AtomicBoolean ran = new AtomicBoolean();
        list.post(() -> ran.set(true));
        room.get().finish(); // as the app closes a room, e.g. when another one opens
        AppStartTest.idle();
        assertTrue(ran.get());
    }

    /**
     * A paid live room with no free watch time: for a signed-in viewer whom the server counts unpaid (the pay stand-in
     * never takes a payment), the mask over the video asks to pay; a tap on it offers the ticket gifts to send.
     */
    @Test
    public void aPaidLiveRoomAsksTheUnpaidViewerToPay() throws Exception {
        SLivePayInfo pay = new SLivePayInfo();
        pay.play_info = new SLivePayPlayInfo();
        pay.play_info.pay_live = 1;
        pay.play_info.match_info = new SMatchInfo();
        pay.play_info.status = 1; // the room charges
        pay.play_info.support_platform = new ArrayList<>(Collections.singletonList(2)); // Android
        pay.buy_info = new SLivePayBuyInfo();
        pay.buy_info.fee = 100;
        pay.buy_info.ticket_gift_ids = new ArrayList<>();
        SGetLiveRoomBaseInfoRsp room = liveRoom();
        room.pay_info = pay;
        SGetUserPayInfoRsp viewer = new SGetUserPayInfoRsp();
        viewer.live_pay_info = pay;
        viewer.user_pay_info = new SUserPayInfo(); // nothing paid, nothing watched
        Activity main = AppStartTest.startToMain();
        server = Screens.signIn(main, loopback -> serveRoom(loopback, room).reply("get_user_pay_info", viewer));

        Activity screen = openRoom();
        waitFor(() -> server.requests.containsKey("get_user_pay_info"));
        assertEquals(7, server.request("get_user_pay_info", new SGetUserPayInfoReq()).anchor_id);
        String askToPay = app.getString(R.string.pay_video_room_mask_tip_mid);
        waitFor(() -> findTextContaining(screen.getWindow().getDecorView(), askToPay) != null);
        findTextContaining(screen.getWindow().getDecorView(), askToPay).performClick();
        String offered = app.getString(R.string.pay_video_room_alert_content_pre);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findTextContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), offered) != null);
    }

    /**
     * Cloud game: a live room offers itself to the game (its anchor to return to, its lowest stream to watch beside the
     * game); a page of the app asks the app to load the game's plugin, whose version server (the plugin engine's, an
     * outside service) can't be reached from here, so the page hears that it failed; a game it starts then fails too.
     */
    @Test
    public void aCloudGameFromAPageFailsWithoutItsPluginServer() throws Exception {
        openLiveRoom();
        assertEquals(7, CloudGameManager.INSTANCE.getLiveRoomContext().getAnchorId());
        assertEquals("http://127.0.0.1:9/live7_sd.flv",
                CloudGameManager.INSTANCE.getLiveRoomContext().getVideoInfo().videoStreamInfos.get(0).videoUrl);
        assertTrue(Arrays.asList(CloudGameManager.INSTANCE.getMenus()).containsAll(
                Arrays.asList(FloatMenusLayout.Menu.RETURN_LIVE, FloatMenusLayout.Menu.OPEN_VIDEO)));

        shadowOf(app).clearNextStartedActivities();
        BrowserActivity.start(app, "https://m.example.qq.com/game", app.getString(R.string.back), "Game", 0);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AppStartTest.idle();
        WebView page = find(browser.getWindow().getDecorView(), WebView.class);
        assertTrue(pageCall(page, "jsbridge://cloudgame/checkplugin?p=" + Uri.encode("{\"callback\":\"onPlugin\"}")));
        waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("onPlugin"));
        String loaded = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(loaded, loaded.contains("'result':-1, 'msg':\"step1:failed to get server plugin version"));
        assertTrue(pageCall(page,
                "jsbridge://cloudgame/start?p=" + Uri.encode("{\"callback\":\"onStart\",\"gameId\":35}")));
        waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("onStart"));
        String started = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(started, started.endsWith("[\"onStart\", {\"result\":-1,\"msg\":\"startGame failed, code=-1\"}]);"));
    }

    /** Anchor 7's live room, opened from the main screen as a caller opens it; the heartbeat says it is live. */
    private Activity openLiveRoom() throws Exception {
        AppStartTest.startToMain();
        server = serveRoom(new LoopbackWnsServer(), liveRoom());
        AppStartTest.onWifi(app);
        return openRoom();
    }

    private LoopbackWnsServer serveRoom(LoopbackWnsServer loopback, SGetLiveRoomBaseInfoRsp room) {
        SGetAnchorCardRsp card = new SGetAnchorCardRsp();
        card.nick_name = "Anchor Seven";
        return loopback.reply("get_live_room_base_info", room).reply("get_anchor_card_info", card)
                .keepalive(liveStatus());
    }

    private Activity openRoom() throws Exception {
        Activity room = Screens.openRoom(1).get();
        waitFor(() -> server.requests.containsKey("get_live_room_base_info"));
        AppStartTest.idle();
        return room;
    }

    /** Anchor 7's live program, on the air, with two definitions of its stream. */
    private static SGetLiveRoomBaseInfoRsp liveRoom() {
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.program_info = new SLiveProgramInfo();
        room.program_info.pid = "pid7";
        room.program_info.title = "Evening ranked";
        room.program_info.video_type = 1;
        room.program_info.play_state = 1;
        room.stream_info = new SLiveStreamInfo();
        room.stream_info.channel_id = "channel7";
        room.stream_info.provider = 2;
        room.stream_info.stream_infos = new ArrayList<>();
        room.stream_info.stream_infos.add(stream("Blu-ray", 4, HD_URL));
        room.stream_info.stream_infos.add(stream("Smooth", 1, "http://127.0.0.1:9/live7_sd.flv"));
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "Anchor Seven";
        return room;
    }

    private static SStreamInfo stream(String desc, int level, String url) {
        SStreamInfo stream = new SStreamInfo();
        stream.desc = desc;
        stream.level_type = level;
        stream.play_url = url;
        stream.bitrate = level * 500;
        return stream;
    }
}
