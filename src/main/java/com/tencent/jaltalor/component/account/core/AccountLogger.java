/*
 * Sink for tagged log messages that AccountManager routes its progress messages through.
 */
package com.tencent.jaltalor.component.account.core;

public interface AccountLogger {
    /**
     * add log
     */
    void log(String tag, String msg);
}
