/*
 * Downloads images for Fresco with plain HttpURLConnection. For each request, fetch submits one
 * download task to a shared pool and passes the response stream to Fresco's callback, then closes
 * the stream and the connection. When the producer context asks for cancellation, the task is
 * interrupted, and cancellation is reported only if the task had not yet finished.
 */
package com.tencent.jaltalor.app;

import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fresco's network fetcher for the app: loads each image over HttpURLConnection on a small pool
 * and hands the body to Fresco; a cancelled request stops its download.
 */
public class JaltalorNetworkFetchProducer extends BaseNetworkFetcher<FetchState> {
    private static final int TIMEOUT_MS = 15000;
    /**
     * Static, so every instance shares these three threads. A fourth request waits in the pool's
     * queue until a thread frees up.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
        return new FetchState(consumer, context);
    }

    @Override
    public void fetch(final FetchState fetchState, final Callback callback) {
        final Future<?> future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream is = null;
                try {
                    // A uri that does not open an HTTP connection fails this cast, and the catch
                    // below reports that as a failure.
                    connection = (HttpURLConnection) new URL(fetchState.getUri().toString()).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    is = connection.getInputStream();
                    // The length is -1 when the server sends none. The callback must finish
                    // reading the stream before it returns, because the finally block closes it.
                    callback.onResponse(is, connection.getContentLength());
                } catch (Throwable e) {
                    callback.onFailure(e);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                // cancel returns false once the task has finished or was already cancelled, so a
                // completed fetch never also gets onCancellation.
                if (future.cancel(true)) {
                    callback.onCancellation();
                }
            }
        });
    }
}
