package com.tencent.jaltalor.component.push.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.app.startup.step.Step;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A push that one of the push SDKs hands to its receiver reaches the app's push dispatcher (registered at the start)
 * and shows its notice: the message's keys come Base64-packed under "push_message", as the server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {
    private static final String NOTICE = "{\"type\":\"0\",\"msgid\":\"m1\",\"title\":\"Match tonight\","
            + "\"content\":\"Starts at eight\",\"show\":\"2\"}";
    private static final String PACKED = Base64.encodeToString(NOTICE.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);

    private Application app;

    @Before
    public void start() throws Exception {
        AppStartTest.startToMain();
        app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // the start's network steps (the push step registers the dispatchers) run in order on one thread
        CountDownLatch netStepsRan = new CountDownLatch(1);
        Step.getNetThreadHandler().post(netStepsRan::countDown);
        assertTrue(netStepsRan.await(20, TimeUnit.SECONDS));
    }

    private String shownTitle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            AppStartTest.idle();
            List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getAllNotifications();
            if (!shown.isEmpty()) {
                return shown.get(0).extras.getString(Notification.EXTRA_TITLE);
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void xgMessageShowsItsNotice() throws Exception {
        app.sendBroadcast(new Intent(app, XGPushReceiver.class).putExtra("content", "")
                .putExtra("custom_content", "{\"push_message\":\"" + PACKED + "\"}"));
        assertEquals("Match tonight", shownTitle());
    }

    @Test
    public void miPassThroughMessageShowsItsNotice() throws Exception {
        MiPushMessage message = new MiPushMessage("", "", "", new java.util.HashMap<>(
                Collections.singletonMap("push_message", PACKED)));
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE).setClass(app, MiPushReceiver.class)
                .putExtra("key_message", message).putExtra("key_type", "pass_through"));
        assertEquals("Match tonight", shownTitle());
    }

    @Test
    public void huaweiPassThroughMessageShowsItsNotice() throws Exception {
        String content = "{\"content\":\"{\\\"push_message\\\":\\\"" + PACKED + "\\\"}\"}";
        app.sendBroadcast(new Intent(PushReceiver.ACTION_MESSAGE).setClass(app, HwPushReceiver.class)
                .putExtra("msg_data", content.getBytes()));
        assertEquals("Match tonight", shownTitle());
    }
}
