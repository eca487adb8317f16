/*
 * Runs FdTokenManager.triggerReport for one manager on its own thread, catching every Throwable so
 * a failure cannot end the thread with an uncaught exception.
 */
package com.tencent.turingfd.sdk.mfa;

public class BreakRunner extends Thread {

    public final FdTokenManager breaker;

    public BreakRunner(FdTokenManager breaker) {
        this.breaker = breaker;
    }

    @Override
    public void run() {
        try {
            FdTokenManager.triggerReport(breaker);
        } catch (Throwable ignored) {
        }
    }
}
