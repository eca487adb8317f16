// Stand-in for the TVK module updater's log printer interface (its obfuscated name b).
package com.tencent.qqlive.moduleupdate;

public interface b_2 {
    void printLog(String tag, int level, int id, String fileName, String msg);
}
