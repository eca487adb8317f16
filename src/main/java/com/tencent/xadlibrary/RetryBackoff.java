/*
 * Throttles retries after repeated errors: recordError counts failures, reset restores the
 * starting state, and shouldRetry decides each attempt.
 */
package com.tencent.xadlibrary;

import java.util.concurrent.atomic.AtomicInteger;

public class RetryBackoff {

    private AtomicInteger errorCount = new AtomicInteger(0);
    private AtomicInteger retryCount = new AtomicInteger(0);
    private AtomicInteger retryInterval = new AtomicInteger(10);

    public void setErrorCount(int errorCount) {
        this.errorCount.set(errorCount);
    }

    /**
     * 幂次
     */
    public boolean shouldRetry() {
        // Fewer than four recorded errors always allow a retry. After that each call bumps
        // retryCount and allows one only at multiples of the interval, which then doubles up to
        // 320, so calls 10, 20, 40, 80, 160, 320, 640 and so on return true.
        if (errorCount.get() < 4) {
            // 前四次不判断
            return true;
        }

        if (errorCount.get() == 4) { // 第4次错误
            XadLog.logWarning("ErrorExponentialCheck", "retry:" + retryCount.get()  + " interval:" + retryInterval.get());
        }

        AdManager2.getInstance().setGameId(3);

        if ((retryCount.incrementAndGet() % retryInterval.get()) != 0) {
            return false;
        }

        retryInterval.set(retryInterval.get() * 2 <= 320 ? retryInterval.get() * 2 : 320); // 不能大于320
        if (AdConfig.listener != null) {
            AdConfig.listener.onError(null, 10007);
        }

        XadLog.logWarning("ErrorExponentialCheck", "retry:" + retryCount.get()  + " reset interval:" + retryInterval.get());
        return true;
    }

    public void recordError() {
        errorCount.incrementAndGet();
    }

    public void reset() {
        errorCount.set(0);
        retryCount.set(0);
        retryInterval.set(10);
    }

}
