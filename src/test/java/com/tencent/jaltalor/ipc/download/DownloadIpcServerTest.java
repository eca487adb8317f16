/*
 * A local HttpServer serves a 36-byte file and honours Range. A temporary folder holds
 * "gift.zip.fcd" containing the file's first 10 bytes. DownloadIpcServer is registered, and a
 * download request for the no-limit group is sent on the "downloader" channel through
 * IpcServerHandler. The case then waits up to about five seconds for "gift.zip" and requires its
 * content to equal all 36 served bytes.
 */
package com.tencent.jaltalor.ipc.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;
import com.tencent.jaltalor.ipc.IpcServerHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Downloads a client process asks the downloader service for, as they arrive on the "downloader" channel.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadIpcServerTest {

    /** A gift left half downloaded in the limited group is asked for again in the no-limit group: it goes on from its end. */
    @Test
    public void aHalfDownloadedFileGoesOnFromWhereItStoppedInTheNoLimitGroup() throws Exception {
        byte[] gift = "0123456789abcdefghijklmnopqrstuvwxyz".getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gift.zip", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // From a header such as "bytes=10-" the offset is 10; without a Range header the body
            // starts at 0.
            int from = range == null ? 0 : Integer.parseInt(range.substring("bytes=".length(), range.indexOf('-')));
            // HEAD answers with the total length only; -1 tells the server there is no body.
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(gift.length));
                exchange.sendResponseHeaders(200, -1);
            } else {
                // A ranged request gets 206 and the rest of the file: for offset 10 that is 36 -
                // 10 = 26 bytes.
                exchange.sendResponseHeaders(range == null ? 200 : 206, gift.length - from);
                exchange.getResponseBody().write(gift, from, gift.length - from);
            }
            exchange.close();
        });
        server.start();
        try {
            File dir = Files.createTempDirectory("gifts").toFile();
            // The partial file holds the first 10 bytes, so a resume is expected to ask for
            // "bytes=10-".
            Files.write(new File(dir, "gift.zip.fcd").toPath(), Arrays.copyOf(gift, 10));
            // The server is registered before the request is sent, so the channel has a handler to
            // receive it.
            DownloadIpcServer.INSTANCE.register();
            Bundle params = new Bundle();
            params.putString(DownloadParams.ACTION, DownloadParams.ACTION_DOWNLOAD);
            params.putString(DownloadParams.GROUP, DownloadIpcServer.NO_LIMIT_GROUP);
            params.putParcelable(DownloadParams.REQUEST, IpcRequest.builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/gift.zip")
                    .fileDir(dir.getPath()).build());
            IpcServerHandler.INSTANCE.sendToServer("downloader", params);

            File done = new File(dir, "gift.zip");
            // The case polls every 50 ms, up to 100 times, until the finished file appears.
            for (int i = 0; i < 100 && !done.exists(); i++) {
                Thread.sleep(50);
            }
            assertTrue(done.exists());
            // The whole 36 bytes must match, so any error at the join between the kept and the
            // fetched bytes fails the case.
            assertArrayEquals(gift, Files.readAllBytes(done.toPath()));
        } finally {
            server.stop(0);
        }
    }
}
