package com.tencent.jaltalor.helper.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.app.startup.step.Step;
import com.tencent.jaltalor.component.push.receiver.XGPushReceiver;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.protocol.JaltaLorCloudCommand.SCmdItem;
import com.tencent.jaltalor.protocol.JaltaLorCloudCommand.SGetCmdConfigRsp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Pushes as a push SDK hands them to the app after the start: a command push ("type" 1) makes the app fetch and run
 * the server's cloud commands; a message push marked as a status-bar tip shows its tip over the open
 * screen, and a tap on the tip opens the push's target.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDispatcherTest {
    private Application app;

    @Before
    public void start() throws Exception {
        AppStartTest.startToMain();
        app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        CountDownLatch netStepsRan = new CountDownLatch(1);
        Step.getNetThreadHandler().post(netStepsRan::countDown);
        assertTrue(netStepsRan.await(20, TimeUnit.SECONDS));
    }

    private void push(JSONObject message) {
        String packed = Base64.encodeToString(message.toString().getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        app.sendBroadcast(new Intent(app, XGPushReceiver.class).putExtra("content", "")
                .putExtra("custom_content", "{\"push_message\":\"" + packed + "\"}"));
    }

    @Test
    public void cloudCommandPushRunsTheServersCommand() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("cloud_test", Context.MODE_PRIVATE);
        prefs.edit().putString("stale", "1").commit();
        String command = new JSONObject().put("cmd", "rm_sp_pair")
                .put("extra", new JSONObject().put("sp_file", "cloud_test").put("key", "stale")).toString();
        try (LoopbackWnsServer server = new LoopbackWnsServer().reply("get_cmd_config",
                new SGetCmdConfigRsp(new ArrayList<>(Collections.singletonList(new SCmdItem(command, 0, 5, 0)))))) {
            push(new JSONObject().put("type", "1").put("msgid", "c1").put("cmd", "pgg_push_cmd")
                    .put("content", "{\"delay\":0}"));
            for (int i = 0; i < 100 && prefs.contains("stale"); i++) {
                AppStartTest.idle();
                Thread.sleep(50);
            }
        }
        assertFalse(prefs.contains("stale"));
    }

    @Test
    public void statusBarTipShowsOverTheScreen() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        push(new JSONObject().put("type", "0").put("msgid", "m2").put("show", "256").put("service_type", "4")
                .put("title_tips", "Anchor Seven is live").put("button_tips", "Watch")
                .put("target", "jaltalor://video/room?aid=7"));
        View tip = null;
        for (int i = 0; i < 60 && tip == null; i++) {
            AppStartTest.idle();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                tip = shows(window, "Anchor Seven is live") && shows(window, "Watch") ? window : tip;
            }
        }
        assertNotNull(tip);
        // a tap on the tip opens what the push targets
        while (shadowOf(app).getNextStartedActivity() != null) { }
        tip.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(JumpActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("jaltalor://video/room?aid=7", opened.getDataString());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
