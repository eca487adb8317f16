/*
 * Receives log lines split by severity, each as a tag and message.
 */
package com.jaltalor.danmaku;

public interface ILogListener {

    void onInfo(String tag, String msg);

    void onError(String tag, String msg);

    void onDebug(String tag, String msg);

    void onWarn(String tag, String msg);
}
