/*
 * Sends ad report data to a server at two points: on a repeating schedule while opened, and once
 * on unload. A volatile state flag switches between opened and closed. startPeriodicReport acts
 * only from the closed state, and reportOnUnload acts only from the opened state. The scheduled
 * task kept in reportTask is created by the first and cancelled by the second. Both paths build a
 * report from AdManager2, pass it through DeviceUtils.xorTransform and post it with a JSON content
 * type and a 4000 ms timeout.
 */
package com.tencent.xadlibrary;

import com.tencent.xadlibrary.callback.Callback2;

import org.json.JSONException;

class AdReporter {
    private AsyncTask<Void, Void> reportTask;
    private volatile int state = AdReporter.CLOSED;

    private static final int CLOSED = 1;
    private static final int OPENED = 0;

    /**
     * INSTANCE is created by JVM class initialisation the first time getInstance touches this
     * holder, so no explicit locking is needed for the singleton.
     */
    private static class SingletonHolder {
        private static final AdReporter INSTANCE = new AdReporter();
    }

    public AdReporter() {
    }

    static AdReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns at once when already opened, so repeated calls don't stack several repeating tasks.
     */
    void startPeriodicReport() {
        if (state == OPENED) return;

        state = OPENED;

        // The 300000L ms passed to scheduleRepeating makes the tick run every five minutes.
        reportTask = new AsyncTask<>();
        reportTask.setFunction(new Callback2<Void, Void>() {
            @Override
            public Void apply(Void v) throws JSONException {
                // A report built with argument 2 is sent, and a new session started, only when
                // AdManager2 says it is not ready; otherwise the tick does nothing.
                if (!AdManager2.getInstance().isReady()) {
                    String report = AdManager2.getInstance().buildReport(2);
                    String msg = "period report " + report;
                    // report to server
                    new StringRequest("https://ad.example/cgi/ad/report?businessid=ad-bury")
                            .setMethod("POST")
                            .addHeader("Content-Type", "application/json")
                            .setBody(DeviceUtils.xorTransform(report))
                            .setTimeout(4000)
                            .execute();
                    AdManager2.getInstance().startSession();
                }
                return null;
            }
        })
                .scheduleRepeating(300000L, null);
        XadLog.logInfo("Reporter", "new period report Task " + reportTask.toString());
    }

    /**
     * Setting closed and cancelling reportTask stops further ticks before the final report, built
     * with argument 1, is sent. A call while already closed, including before any start, returns
     * at once.
     */
    void reportOnUnload() {
        if(state == CLOSED) {
            return;
        }

        state = CLOSED;

        if (reportTask != null) {
            reportTask.cancel();
        }

        // A JSONException from buildReport is caught here, so unloading never throws it to the
        // caller.
        try {
            if (!AdManager2.getInstance().isReady()) {
                String report = AdManager2.getInstance().buildReport(1);
                String msg = "unload report " + report;
                // report to server
                new StringRequest("https://ad.example/cgi/ad/report?businessid=ad-bury")
                        .setMethod("POST")
                        .addHeader("Content-Type", "application/json")
                        .setBody(DeviceUtils.xorTransform(report))
                        .setTimeout(4000)
                        .execute();
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }
}
