package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.data.repository.CrashReportRepositoryImpl;

/**
 * Crash reporting. A Java crash is stored (time, not native, the exception's class name as its
 * type) before the handler that was installed before runs; the crashes stored by earlier runs are
 * reported once the network is usable.
 */
public class RdmStep extends Step {

    @Override
    protected boolean doStep() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            CrashReportRepositoryImpl.getInstance().writeSynCrash(System.currentTimeMillis(), false, e.getClass().getName());
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
        return true;
    }

    @Override
    protected void doNetStep() {
        CrashReportRepositoryImpl.getInstance().delayReportCrash();
    }
}
