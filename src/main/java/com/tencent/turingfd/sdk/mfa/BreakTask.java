/*
 * Captures a manager, a context, a flag and a mode so that FdTokenManager.refreshWithRetriesFor
 * can run later with exactly those values on whatever thread runs this task.
 */
package com.tencent.turingfd.sdk.mfa;

import android.content.Context;

public class BreakTask
        implements Runnable {

    public final boolean flag;

    public final int mode;

    public final FdTokenManager breaker;

    public final Context context;

    public BreakTask(
            FdTokenManager breaker,
            Context context,
            boolean flag,
            int mode
    ) {
        this.breaker = breaker;
        this.context = context;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public void run() {
        FdTokenManager.refreshWithRetriesFor(breaker, context, flag, mode);
    }
}
