package com.tencent.jaltalor.animplayer.util;

/** Where the player's log lines go. */
public interface IALog {
    void i(String tag, String msg);

    void d(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
