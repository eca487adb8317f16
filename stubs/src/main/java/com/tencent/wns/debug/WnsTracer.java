// Stand-in for the WNS SDK's WnsTracer: gathers the WnsClientLog lines of a time window into one file
// for a log report.
package com.tencent.wns.debug;

import com.tencent.wns.client.WnsClientLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public final class WnsTracer {
    private WnsTracer() {
    }

    /** The lines logged in [endTime - span, endTime], in a new file next to the log; null when there is no log. */
    public static File prepareReportLogFileByTime(long endTime, long span) {
        File log = WnsClientLog.logFile();
        if (log == null || !log.isFile()) {
            return null;
        }
        WnsClientLog.getInstance().flush();
        File out = new File(log.getParentFile(), "wns_report_" + endTime + ".log");
        try (BufferedReader in = new BufferedReader(new FileReader(log));
             BufferedWriter w = new BufferedWriter(new FileWriter(out))) {
            for (String line; (line = in.readLine()) != null; ) {
                int sp = line.indexOf(' ');
                long t;
                try {
                    t = Long.parseLong(sp > 0 ? line.substring(0, sp) : line);
                } catch (NumberFormatException e) {
                    continue;
                }
                if (t >= endTime - span && t <= endTime) {
                    w.write(line);
                    w.newLine();
                }
            }
        } catch (IOException e) {
            return null;
        }
        return out;
    }
}
