package com.tencent.qgplayer.rtmpsdk;

/**
 * Takes the player's log lines: priority 1 debug, 2 info, 4 warn, 5 error; line is -1 when unknown.
 */
public interface ILogListener {
    void onLog(int priority, String tag, int line, String msg);
}
