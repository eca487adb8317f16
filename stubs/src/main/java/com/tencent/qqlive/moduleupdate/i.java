// Stand-in for the TVK module updater's entry (its obfuscated name i): a(printer) names the printer for its log lines.
// There are no modules to update here, so nothing is ever printed.
package com.tencent.qqlive.moduleupdate;

public final class i {
    private i() {
    }

    public static void a(b_2 logPrinter) {
    }
}
