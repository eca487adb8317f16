/*
 * Robolectric tests that bring the app up to its main screen before each test, then script a
 * LoopbackWnsServer with one reply per command and check what the app leaves behind: posted
 * notifications and their channel, activities started by clicks, the next keepalive request
 * decoded from the bytes the server recorded, deleted files and preferences, and the alarm a
 * started service schedules. Asynchronous results are awaited by hand-written loops that idle the
 * main looper and sleep 50 ms per round, with a cap on the number of rounds, so a result that
 * never comes fails at the assertion after the loop instead of hanging. Each server is closed by
 * try-with-resources before most assertions run.
 */
package com.tencent.jaltalor.app.startup.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.taf.jce.JcePacket;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.heartbeat.JaltaLorGlobalHeartBeatManager;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SDCKeepaliveReq;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SDCKeepaliveRsp;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointReference;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.keepalive.service.KeepAliveAlarmService;
import com.tencent.jaltalor.notification.LiveNotificationManager;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.activity.NotificationJumpActivity;
import com.tencent.jaltalor.protocol.Hotpatch.SHotpatchQueryRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetUserSystemInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The start's system steps, once the phone is on a network: the live notification (its step asks the server for the
 * user's live summary 10 s later and posts the app notification, on a channel that shows the launcher badge, beside
 * the pushes' notices), and a tap on a room's notice, posted while the app is in the background, brings the room back;
 * the polling heartbeat (the websocket one is off by the server's config) takes its interval
 * from the server's answer and sends the answer's reference back with the next beat; the hot patch check, which finds no patch on the server, drops the old patch files and the
 * app goes on; the keep-alive alarm service, once started, arms its own next start.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemStepsTest {
    /**
     * Set in start(); gives the system services, the files folder, the preferences and the shadow
     * that records started activities.
     */
    private Application app;
    /**
     * The activity startToMain returns; only the hot patch test reads it, to check the app stayed
     * on its main screen.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        // Runs before every test, so each one begins from a started app; the network steps are run
        // separately by the tests that need them.
        main = AppStartTest.startToMain();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void liveNotificationShowsHowManyFollowedAnchorsAreLive() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Stays null until the APP notification is posted; the polling loop below stops at the
        // first non-null value.
        Notification shown = null;
        try (LoopbackWnsServer server = new LoopbackWnsServer()
                .reply("get_user_system_info", new SGetUserSystemInfoRsp(3, new ArrayList<>(), 1, 0))) {
            Screens.netStepsRun();
            // Each push has show "2"; all three titles must still be present after the live
            // notification is posted.
            for (int i = 1; i <= 3; i++) { // three pushes' notices come first
                Screens.push("{\"type\":\"0\",\"msgid\":\"m" + i + "\",\"title\":\"Push " + i + "\",\"content\":\"Tonight\",\"show\":\"2\"}");
            }
            Screens.waitFor(() -> titles(notifications).containsAll(Arrays.asList("Push 1", "Push 2", "Push 3")));
            // Advances the main looper's clock by 11 seconds, past the 10 s delay before the
            // live-summary request, so the delayed task runs without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            // Up to 100 rounds of 50 ms, about 5 s of real time, for the reply to come back over
            // the loopback server and the notification with the APP id to be posted.
            for (int i = 0; i < 100 && shown == null; i++) {
                AppStartTest.idle();
                Thread.sleep(50);
                shown = shadowOf(notifications).getNotification(LiveNotificationManager.NotificationType.APP.getNotificationId());
            }
        }
        assertNotNull(shown);
        // The titles list is passed as the failure message, so a failure shows which notifications
        // were left.
        assertTrue(titles(notifications).toString(), titles(notifications).containsAll(Arrays.asList("Push 1", "Push 2", "Push 3")));
        assertTrue(notifications.getNotificationChannel(shown.getChannelId()).canShowBadge());
        // Inflates the notification's RemoteViews into a throwaway FrameLayout, so its child views
        // can be read and clicked like ordinary views.
        View content = shown.contentView.apply(app, new FrameLayout(app));
        TextView tips = content.findViewById(R.id.notification_live_tips);
        // Expects the follow-live string formatted with 3, the count from the server's reply.
        assertEquals(app.getString(R.string.notification_follow_live, 3), tips.getText().toString());
        assertTrue(tips.getText().toString(), tips.getText().toString().contains("3"));
        // signed in but not signed for today: the sign-in button in place of the gold miner
        assertEquals(View.VISIBLE, content.findViewById(R.id.notification_sign_in).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.notification_gold_miner).getVisibility());
        // signed in, the follow button opens the followed anchors
        while (shadowOf(app).getNextStartedActivity() != null) { }
        content.findViewById(R.id.notification_follow).performClick();
        AppStartTest.idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationJumpActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(LiveNotificationManager.JumpType.FOLLOW_ANCHOR, opened.getSerializableExtra(LiveNotificationManager.KEY_JUMP_TYPE));
    }

    /**
     * Reads EXTRA_TITLE from every notification the shadow holds, in the shadow's order; a
     * notification with no title contributes null.
     */
    private static List<String> titles(NotificationManager notifications) {
        return shadowOf(notifications).getAllNotifications().stream()
                .map(shown -> shown.extras.getString(Notification.EXTRA_TITLE)).collect(Collectors.toList());
    }

    @Test
    public void aTapOnTheRoomsNoticeBringsTheRoomBack() throws Exception {
        ActivityManager.AppTask task = ShadowAppTask.newInstance(); // the app's task, the room on top of it
        // Makes that task the only app task, so a move to the front can be observed on its shadow
        // at the end.
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Only the program title and the anchor's nick are set; the other reply fields stay at
        // their defaults.
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.program_info = new SLiveProgramInfo();
        room.program_info.title = "Evening ranked";
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "Anchor Seven";
        int live = LiveNotificationManager.NotificationType.LIVE.getNotificationId();
        try (LoopbackWnsServer server = new LoopbackWnsServer().reply("get_live_room_base_info", room)) {
            // The room notice is requested over the network, so the device is put on Wi-Fi first.
            AppStartTest.onWifi(app);
            // Opens room 1 and runs it through pause and stop, so the room screen is no longer in
            // the foreground.
            Screens.openRoom(1).pause().stop();
            RxBus.getInstance().post(new SwitchFrontAndBackEvent(1)); // the app's last screen stopped
            Screens.waitFor(() -> shadowOf(notifications).getNotification(live) != null);
        }
        shadowOf(notifications).getNotification(live).contentIntent.send(); // the notice's body tapped
        AppStartTest.idle();
        assertTrue(shadowOf(task).hasMovedToFront());
    }

    @Test
    public void pollHeartbeatTakesTheServersIntervalAndSendsBackItsReference() throws Exception {
        // Reply values: 4 is the interval getReportInterval must return afterwards; the reference
        // carries seq 77, tm 1000 and auto_incre_seq 5, which the next request must send back; the
        // "ctx" string and the empty map are not checked.
        SDCKeepaliveRsp answer = new SDCKeepaliveRsp(4, new SEndPointReference(77, 1000, "ctx", new HashMap<>(), 5), new ArrayList<>());
        SDCKeepaliveReq next = null;
        try (LoopbackWnsServer server = new LoopbackWnsServer().reply("keepalive", answer)) {
            Screens.netStepsRun();
            // Up to 600 rounds of 50 ms, about 30 s: a keepalive sent before the reply has no
            // reference, so the loop decodes the bytes recorded for keepalive on each round until
            // they carry seq 77.
            for (int i = 0; i < 600 && (next == null || next.refer == null || next.refer.seq != 77); i++) {
                AppStartTest.idle();
                Thread.sleep(50);
                if (server.requests.containsKey("keepalive")) {
                    JcePacket sent = new JcePacket();
                    // The recorded bytes are a JCE packet; the request body is read from its
                    // req_data entry into a fresh SDCKeepaliveReq.
                    sent.decode(server.requests.get("keepalive"));
                    next = sent.get("req_data", new SDCKeepaliveReq());
                }
            }
        }
        assertNotNull(next);
        assertEquals(77, next.refer.seq);
        assertEquals(1000, next.refer.tm);
        assertEquals(5, next.refer.auto_incre_seq);
        // Read from the heartbeat manager singleton, which kept the interval from the reply.
        assertEquals(4, JaltaLorGlobalHeartBeatManager.INSTANCE.getReportInterval());
    }

    @Test
    public void hotPatchCheckFindingNoPatchClearsOldPatchFilesAndTheAppGoesOn() throws Exception {
        // A leftover patch file under files/patch; the polling loop below ends once the start step
        // has deleted it.
        File stale = new File(app.getFilesDir(), "patch/old_patch.apk");
        // mkdirs returns false when the folder already exists, so an existing directory is
        // accepted too.
        assertTrue(stale.getParentFile().mkdirs() || stale.getParentFile().isDirectory());
        assertTrue(stale.createNewFile());
        SharedPreferences patchConfig = app.getSharedPreferences("patch_config", Context.MODE_PRIVATE);
        // commit writes the entry synchronously, so it is stored before the net steps run.
        patchConfig.edit().putString("old", "1").commit();
        // An empty query reply means the server has no patch for the app.
        try (LoopbackWnsServer server = new LoopbackWnsServer().reply("query", new SHotpatchQueryRsp())) {
            Screens.netStepsRun(); // the account's auth ran at the start: the net step asks the server for a patch
            for (int i = 0; i < 100 && stale.exists(); i++) {
                AppStartTest.idle();
                Thread.sleep(50);
            }
            // Checked inside the try, while the server still holds the recorded requests.
            assertNotNull(server.requests.get("query"));
        }
        assertFalse(stale.exists());
        assertFalse(patchConfig.contains("old"));
        assertFalse(AppSetting.mIsLoadPatch);
        // The app went on: the main activity from the start is still there and not finishing.
        assertTrue(main instanceof MainActivity);
        assertFalse(main.isFinishing());
    }

    @Test
    public void keepAliveAlarmServiceArmsItsNextStart() {
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // Read before the service starts; the expected trigger time is this value plus 3 minutes.
        long now = SystemClock.elapsedRealtime();
        // Starts the service with PARAM_KEY 3 and appid 7; create then startCommand with flags 0
        // and start id 1 runs onCreate and onStartCommand in the system's order.
        Robolectric.buildService(KeepAliveAlarmService.class,
                new Intent(app, KeepAliveAlarmService.class).putExtra(KeepAliveAlarmService.PARAM_KEY, 3).putExtra("appid", 7))
                .create().startCommand(0, 1);
        ShadowAlarmManager.ScheduledAlarm next = null;
        // Keeps the last scheduled alarm whose PendingIntent names KeepAliveAlarmService as its
        // component; alarms with no operation or no component are passed over.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent target = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            next = target != null && target.getComponent() != null
                    && KeepAliveAlarmService.class.getName().equals(target.getComponent().getClassName()) ? alarm : next;
        }
        assertNotNull(next);
        // Worked number: PARAM_KEY 3 gives 3 × 60,000 = 180,000 ms after the time read before the
        // start.
        assertEquals(now + 3 * 60_000L, next.getTriggerAtMs());
        assertTrue(shadowOf(next.operation).isServiceIntent());
        Intent again = shadowOf(next.operation).getSavedIntent();
        // The alarm's intent carries the same extras, so the next start arms the alarm the same
        // way again.
        assertEquals(3, again.getIntExtra(KeepAliveAlarmService.PARAM_KEY, 0));
        assertEquals(7, again.getIntExtra("appid", 0));
    }
}
