package com.tencent.jaltalor.component.wns;

import com.tencent.jaltalor.component.utils.GLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Retry handler shaped for Observable.retryWhen: each upstream error becomes either a delayed
 * signal to try again or, once the budget is spent, the final error.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private static final String TAG = "RetryWithDelay";
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts errors over the instance's whole life and is never reset, so streams sharing one
     * instance share one budget.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // With maxRetries 2, the first two errors give counts 1 and 2 and wait
                // retryDelayMillis; the third gives 3 and is passed on.
                if (++retryCount <= maxRetries) {
                    GLog.i(TAG, "wns client retry after " + retryDelayMillis + "ms, retry count " + retryCount);
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
