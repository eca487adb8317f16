/*
 * Serves fixed bytes from a local HttpServer and starts a download of them through
 * NoticeDownloader with AppParams. It then polls until an install intent for a package archive has
 * been started. The file at NoticeDownloader.getDestPath must hold exactly the served bytes. Next
 * it polls the notification manager for the notice whose content intent carries
 * ACTION_DOWNLOAD_COMPLETE. Sending that intent must start an install of the same data URI again.
 */
package com.tencent.jaltalor.helper.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.notification.AppNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * A game's download, as a download button starts it: the file lands in the APK folder, the installer is asked for it
 * (auto-install), and the finished notice, tapped, asks the installer again through the notification receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDownloadTest {

    @Test
    public void theDownloadedGameGoesToTheInstallerAndItsNoticeOpensItAgain() throws Exception {
        byte[] apk = "the game's package".getBytes();
        // Port 0 binds any free port; the URL reads it back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            // The declared length equals the body, so the downloader gets a complete, fixed-length
            // reply.
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppStartTest.onWifi(app);
            AppParams params = new AppParams("http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk",
                    "1001", "com.example.game");
            params.mAppName = "Example Game";
            NoticeDownloader.getInstance().startDownload(params);

            Intent install = null;
            // The case allows up to 100 rounds of 50 ms, about five seconds. Each round idles
            // posted main-thread work, then sleeps to give the transfer time.
            for (int i = 0; i < 100 && install == null; i++) {
                AppStartTest.idle();
                install = shadowOf(app).getNextStartedActivity();
                Thread.sleep(50);
            }
            assertNotNull(install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The destination path is derived from the id "1001" and the URL, the same pair the
            // params carried.
            assertArrayEquals(apk, Files.readAllBytes(new File(NoticeDownloader.getDestPath("1001", params.mUrl)).toPath()));

            Notification finished = null;
            // This second wait is shorter, 40 rounds or about two seconds, because the install
            // intent has already proved the download is finished.
            for (int i = 0; i < 40 && finished == null; i++) {
                AppStartTest.idle();
                for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                        .getAllNotifications()) {
                    // Notices are told apart by the action of the intent their PendingIntent
                    // saved, not by their text.
                    if (n.contentIntent != null && AppNotificationManager.ACTION_DOWNLOAD_COMPLETE.equals(
                            shadowOf(n.contentIntent).getSavedIntent().getAction())) {
                        finished = n;
                    }
                }
                Thread.sleep(50);
            }
            assertNotNull(finished);
            assertEquals("Example Game", finished.extras.getString(Notification.EXTRA_TITLE));
            finished.contentIntent.send();
            AppStartTest.idle();
            // The intent started by the tap must point at the same file as the first install.
            assertEquals(install.getData(), shadowOf(app).getNextStartedActivity().getData());
        } finally {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
