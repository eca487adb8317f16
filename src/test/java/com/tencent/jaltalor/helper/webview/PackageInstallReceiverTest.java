/*
 * Registers a PackageInstallReceiver for added, removed and replaced package broadcasts. Each
 * listener call is recorded as "code packageName" and counts down a latch. Broadcasts are sent
 * with a "package:" URI and the main looper is idled to deliver them. The first case expects one
 * entry per action, with the code each action is asserted to give. The second case expects data
 * that splits into more than one name to give no callback at all.
 */
package com.tencent.jaltalor.helper.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The package broadcasts reach the install listeners with the code of each change and the package's name. */
@RunWith(RobolectricTestRunner.class)
public class PackageInstallReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write, so entries added by the listener are seen by the test thread that reads them
     * after the latch.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();

    private CountDownLatch listen(PackageInstallReceiver receiver, int expected) {
        CountDownLatch latch = new CountDownLatch(expected);
        receiver.addInstallListener((code, packageName) -> {
            heard.add(code + " " + packageName);
            latch.countDown();
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Android matches a filter that names a data scheme only against intents with that scheme;
        // the broadcasts carry "package:" URIs, so this line is needed for them to reach the
        // receiver.
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        return latch;
    }

    private void send(String action, String data) {
        context.sendBroadcast(new Intent(action, Uri.parse(data)));
        // Idling the main looper delivers the broadcast that was just sent.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addedRemovedAndReplacedPackagesReachTheListener() throws InterruptedException {
        CountDownLatch latch = listen(new PackageInstallReceiver(), 3);
        send(Intent.ACTION_PACKAGE_ADDED, "package:com.example.game");
        send(Intent.ACTION_PACKAGE_REMOVED, "package:com.example.old");
        send(Intent.ACTION_PACKAGE_REPLACED, "package:com.example.game");
        // The wait is up to five seconds for all three callbacks.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertTrue(heard.contains("6 com.example.game"));
        assertTrue(heard.contains("9 com.example.old"));
        assertTrue(heard.contains("13 com.example.game"));
    }

    @Test
    public void aDataStringWithoutOnePackageNameIsIgnored() throws InterruptedException {
        CountDownLatch latch = listen(new PackageInstallReceiver(), 1);
        // Two colons after the scheme give no single package name, so the receiver must skip this
        // broadcast.
        send(Intent.ACTION_PACKAGE_ADDED, "package:a:b");
        send(Intent.ACTION_PACKAGE_ADDED, "package:com.example.next");
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // The extra wait leaves room for a late callback from the skipped broadcast before the
        // count is checked.
        Thread.sleep(200);
        assertEquals(1, heard.size());
        assertEquals("6 com.example.next", heard.get(0));
    }
}
