/*
 * Wraps a response body so every read reports the running byte count, total length and an end flag
 * to a ProgressListener; type and length come straight from the wrapped body.
 */
package com.tencent.jaltalor.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Built once and cached, so repeated source() calls share one buffer and one byte
            // counter instead of restarting the count.
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);

                bytesRead += (read != -1) ? read : 0;
                // Example for a 1000-byte body read as 400, 600, then end: updates are (400, 1000,
                // false), (1000, 1000, false), (1000, 1000, true); the length may be -1 when
                // unknown.
                progressListener.update(bytesRead, responseBody.contentLength(), (read == -1));
                return read;
            }
        };
    }
}
