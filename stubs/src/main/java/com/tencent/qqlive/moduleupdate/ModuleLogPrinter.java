// Stand-in for the TVK module updater's log printer interface (the app called it by an obfuscated letter; this is a
// plain name for it).
package com.tencent.qqlive.moduleupdate;

public interface ModuleLogPrinter {
    void printLog(String tag, int level, int id, String fileName, String msg);
}
