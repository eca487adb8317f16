/*
 * Builds WNS push intents by encoding a JceAttributes packet into the EXTRA_PUSH extra and hands
 * two of them straight to a new WnsPushReceiver: one without a data entry and one with. A
 * dispatcher registered on the PushManager singleton records each message and counts a latch down.
 * The test waits for the first dispatch, then checks that only one message arrived and how its
 * JSON fields were flattened.
 */
package com.tencent.jaltalor.component.push.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.qq.taf.jce.JceAttributes;
import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.push.base.IPushDispatcher;
import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.wns.ipc.PushReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A WNS push that reaches the receiver goes to the push dispatchers with the fields of its JSON "data". */
@RunWith(RobolectricTestRunner.class)
public class WnsPushReceiverTest {

    private static Intent push(String data) {
        JceAttributes packet = new JceAttributes();
        // The encoding is set before any put, so the string values are written as UTF-8.
        packet.setServerEncoding("utf-8");
        if (data != null) {
            packet.put("data", data);
        }
        // Added to every packet, with or without data.
        packet.put("other", "ignored");
        return new Intent().putExtra(PushReceiver.EXTRA_PUSH, packet.encode());
    }

    @Test
    public void aPushWithDataIsDispatchedAndOneWithoutIsDropped() throws InterruptedException {
        List<PushBaseMessage> received = new CopyOnWriteArrayList<>();
        // A count of 1: the test waits for one dispatch only.
        CountDownLatch latch = new CountDownLatch(1);
        PushManager.getInstance().registerPushDispatcher(new IPushDispatcher<PushBaseMessage>() {
            @Override
            public void onPushMessageReceived(PushBaseMessage message) {
                received.add(message);
                latch.countDown();
            }

            @Override
            public void onPushMessageClicked(PushBaseMessage message) {
            }
        });
        WnsPushReceiver receiver = new WnsPushReceiver();
        // The packet without data goes first, so a dispatch of it would be the first entry in the
        // list.
        receiver.onReceive(RuntimeEnvironment.getApplication(), push(null));
        receiver.onReceive(RuntimeEnvironment.getApplication(), push("{\"type\":\"7\",\"room\":{\"id\":42}}"));

        // Waits up to 5 s for the first dispatch.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // Gives a second, unwanted dispatch 200 ms to arrive before the size is checked.
        Thread.sleep(200);
        assertEquals(1, received.size());
        PushBaseMessage message = received.get(0);
        assertEquals(PushBaseMessage.PUSH_FROM_WNS, message.pushFrom);
        // Worked example: data {"type":"7","room":{"id":42}} gives type "7", and the nested room
        // object is kept as its own JSON text, {"id":42}.
        assertEquals("7", message.extContentMap.get("type"));
        assertEquals("{\"id\":42}", message.extContentMap.get("room"));
    }
}
