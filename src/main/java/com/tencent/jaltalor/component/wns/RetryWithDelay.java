package com.tencent.jaltalor.component.wns;

import com.tencent.jaltalor.component.utils.GLog;

import io.a.ab;
import io.a.ag;
import io.a.f.h_2;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements h_2<ab<? extends Throwable>, ab<?>> {

    private static final String TAG = "RetryWithDelay";
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts failures across every stream this instance handles and is never reset, so reusing one
     * instance shares a single retry budget.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ab<?> apply(ab<? extends Throwable> attempts) {
        return attempts.p(new h_2<Throwable, ag<?>>() {
            @Override
            public ag<?> apply(Throwable throwable) throws Exception {
                // With maxRetries 3, failures one to three each wait retryDelayMillis and the
                // fourth error is passed on. A maxRetries of zero or less never retries.
                if (++retryCount <= maxRetries) {
                    GLog.i(TAG, "wns client retry after " + retryDelayMillis + "ms, retry count " + retryCount);
                    return ab.b(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return ab.a(throwable);
            }
        });
    }
}
