/*
 * Each test starts the app to its main screen and runs the network steps, then sends one message
 * along one path: Screens.push, an explicit broadcast to MiPushReceiver, or one to HwPushReceiver.
 * shownTitle waits for any notification and returns the title of the first, which every test
 * expects to be the title inside NOTICE. PACKED is NOTICE as URL-safe Base64 without line breaks;
 * it goes under push_message in the Mi extras map and inside the escaped JSON of the Huawei
 * content.
 */
package com.tencent.jaltalor.component.push.receiver;

import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.Screens;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * A push that one of the push SDKs hands to its receiver reaches the app's push dispatcher (registered at the start)
 * and shows its notice: the message's keys come Base64-packed under "push_message", as the server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {
    private static final String NOTICE = "{\"type\":\"0\",\"msgid\":\"m1\",\"title\":\"Match tonight\","
            + "\"content\":\"Starts at eight\",\"show\":\"2\"}";
    /**
     * URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP leaves out line breaks, so
     * the text can sit inside a JSON string without escaping.
     */
    private static final String PACKED = Base64.encodeToString(NOTICE.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);

    private Application app;

    @Before
    public void start() throws Exception {
        AppStartTest.startToMain();
        app = RuntimeEnvironment.getApplication();
        // Runs the network steps before every test, after the main screen is up.
        Screens.netStepsRun();
    }

    /**
     * Waits until at least one notification is posted and returns the first one's title; each test
     * posts a single notice.
     */
    private String shownTitle() throws InterruptedException {
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> !shadowOf(notices).getAllNotifications().isEmpty());
        return shadowOf(notices).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void xgMessageShowsItsNotice() throws Exception {
        Screens.push(NOTICE);
        assertEquals("Match tonight", shownTitle());
    }

    @Test
    public void miPassThroughMessageShowsItsNotice() throws Exception {
        // The extras map holds only push_message; the other constructor arguments are empty
        // strings.
        MiPushMessage message = new MiPushMessage("", "", "", new java.util.HashMap<>(
                Collections.singletonMap("push_message", PACKED)));
        // An explicit broadcast to MiPushReceiver, carrying the message under key_message and
        // pass_through under key_type.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE).setClass(app, MiPushReceiver.class)
                .putExtra("key_message", message).putExtra("key_type", "pass_through"));
        assertEquals("Match tonight", shownTitle());
    }

    @Test
    public void miMessageWhosePlainTextHoldsABraceStillShowsItsNotice() throws Exception {
        // Same packed notice, but the message's text holds braces; the notice must still come from
        // push_message.
        MiPushMessage message = new MiPushMessage("", "", "Final {3:1} tonight", new java.util.HashMap<>(
                Collections.singletonMap("push_message", PACKED)));
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE).setClass(app, MiPushReceiver.class)
                .putExtra("key_message", message).putExtra("key_type", "pass_through"));
        assertEquals("Match tonight", shownTitle());
    }

    @Test
    public void huaweiPassThroughMessageShowsItsNotice() throws Exception {
        // The push_message object is itself a JSON string nested in the content field, so its
        // quotes are escaped once more: {"content":"{\"push_message\":\"…\"}"}.
        String content = "{\"content\":\"{\\\"push_message\\\":\\\"" + PACKED + "\\\"}\"}";
        // The content goes in msg_data as raw bytes.
        app.sendBroadcast(new Intent(PushReceiver.ACTION_MESSAGE).setClass(app, HwPushReceiver.class)
                .putExtra("msg_data", content.getBytes()));
        assertEquals("Match tonight", shownTitle());
    }
}
