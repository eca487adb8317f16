/*
 * Captures a message code and two arguments at construction and, when run, hands them unchanged to
 * DownloadFacade.dispatchCallback. This lets a callback be posted to another thread as a plain
 * Runnable.
 */
package com.tencent.p2pproxy;

/** Runs one callback of the download facade on its handler's thread. */
final class CallbackRunnable implements Runnable {
    private final DownloadFacade facade;
    private final int message;
    private final Object argument1;
    private final Object argument2;

    CallbackRunnable(DownloadFacade facade, int message, Object argument1, Object argument2) {
        this.facade = facade;
        this.message = message;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public void run() {
        facade.dispatchCallback(message, argument1, argument2);
    }
}
