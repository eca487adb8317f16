/*
 * Before each case, the app is started to its main screen and Screens.netStepsRun runs. Pushes are
 * then fed in through Screens.push as JSON strings. In the command case, a private preference key
 * is stored and the server's cloud command names that file and key; the case passes once the key
 * is gone. In the tip case, overlays are allowed and a message push is sent. The case searches
 * every window for one showing both texts, clears earlier started intents, taps the tip and
 * expects JumpActivity with the push's target as its data.
 */
package com.tencent.jaltalor.helper.push;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.push;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.Screens;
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
        Screens.netStepsRun();
    }

    @Test
    public void cloudCommandPushRunsTheServersCommand() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("cloud_test", Context.MODE_PRIVATE);
        // commit writes synchronously, so the key is surely stored before the push asks for its
        // removal.
        prefs.edit().putString("stale", "1").commit();
        String command = new JSONObject().put("cmd", "rm_sp_pair")
                .put("extra", new JSONObject().put("sp_file", "cloud_test").put("key", "stale")).toString();
        // try-with-resources closes the server when the case ends, whether it passes or fails.
        try (LoopbackWnsServer server = new LoopbackWnsServer().reply("get_cmd_config",
                new SGetCmdConfigRsp(new ArrayList<>(Collections.singletonList(new SCmdItem(command, 0, 5, 0)))))) {
            // Type "1" marks a command push; its content sets a delay of 0.
            push(new JSONObject().put("type", "1").put("msgid", "c1").put("cmd", "pgg_push_cmd")
                    .put("content", "{\"delay\":0}").toString());
            // The case passes only once the cloud command has removed "stale" from the file it
            // named.
            waitFor(() -> !prefs.contains("stale"));
        }
    }

    @Test
    public void statusBarTipShowsOverTheScreen() throws Exception {
        // The tip is drawn as a window over the screen, which needs the overlay permission granted
        // here.
        ShadowSettings.setCanDrawOverlays(true);
        push(new JSONObject().put("type", "0").put("msgid", "m2").put("show", "256").put("service_type", "4")
                .put("title_tips", "Anchor Seven is live").put("button_tips", "Watch")
                .put("target", "jaltalor://video/room?aid=7").toString());
        // A one-element array lets the lambda hand the found window back to the case.
        View[] tip = new View[1];
        waitFor(() -> {
            // Every window view is searched, since the tip is not inside the activity's own view
            // tree.
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                boolean both = findText(window, "Anchor Seven is live") != null && findText(window, "Watch") != null;
                tip[0] = both ? window : tip[0];
            }
            return tip[0] != null;
        });
        // a tap on the tip opens what the push targets
        while (shadowOf(app).getNextStartedActivity() != null) { }
        tip[0].performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(JumpActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("jaltalor://video/room?aid=7", opened.getDataString());
    }
}
