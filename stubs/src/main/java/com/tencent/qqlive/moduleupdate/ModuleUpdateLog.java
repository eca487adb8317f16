// Stand-in for the TVK module updater's log entry (the app called it by an obfuscated letter; this is a plain name
// for it): setLogPrinter names the printer for its log lines. There are no modules to update here, so nothing is
// ever printed.
package com.tencent.qqlive.moduleupdate;

public final class ModuleUpdateLog {
    private ModuleUpdateLog() {
    }

    public static void setLogPrinter(ModuleLogPrinter logPrinter) {
    }
}
