/*
 * Routes LogClient calls to the WNS client log and prepares WNS log files for upload. Info,
 * warning and error messages always go to WnsClientLog and, when GLog.isQTATestVersion is set, are
 * also echoed to the Android log; verbose messages are written only when GLog.isOfficalVersion is
 * false. Both file getters ask WnsTracer for a report log file covering a time span and pass it
 * through deleteServiceLog, which copies it into a sibling .tmp file cut off at the server-log
 * marker line.
 */
package com.tencent.jaltalor.component.utils.log;

import android.util.Log;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.wns.client.WnsClientLog;
import com.tencent.wns.debug.WnsTracer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class WnsClient implements LogClient{
    private static final String TAG = "WnsClient";
    /**
     * Marker text; deleteServiceLog copies nothing from the first line containing it onward.
     */
    private static final String WNS_LOG_HINT = "------wns log. block count";

    @Override
    public void i(String tag, String msg) {
        if (GLog.isQTATestVersion) {
            Log.i(tag, msg);
        }
        WnsClientLog.i(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        if (GLog.isQTATestVersion) {
            Log.i(tag, msg, tr);
        }
        WnsClientLog.i(tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg) {
        if (!GLog.isOfficalVersion) {
            if (GLog.isQTATestVersion) {
            }
        }
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        if (!GLog.isOfficalVersion) {
            if (GLog.isQTATestVersion) {
            }
        }
    }

    @Override
    public void v(String tag, String msg) {
        if (!GLog.isOfficalVersion) {
            WnsClientLog.v(tag, msg);
            if (GLog.isQTATestVersion) {
                Log.v(tag, msg);
            }
        }
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        if (!GLog.isOfficalVersion) {
            WnsClientLog.v(tag, msg, tr);
            if (GLog.isQTATestVersion) {
                Log.v(tag, msg);
            }
        }
    }

    @Override
    public void w(String tag, String msg) {
        WnsClientLog.w(tag, msg);
        if (GLog.isQTATestVersion) {
            Log.w(tag, msg);
        }
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        WnsClientLog.w(tag, msg, tr);
        if (GLog.isQTATestVersion) {
            Log.w(tag, msg, tr);
        }
    }

    @Override
    public void e(String tag, String msg) {
        WnsClientLog.e(tag, msg);
        if (GLog.isQTATestVersion) {
            Log.e(tag, msg);
        }
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        WnsClientLog.e(tag, msg, tr);
        if (GLog.isQTATestVersion) {
            Log.e(tag, msg, tr);
        }
    }

    @Override
    public void flush() {
        WnsClientLog.getInstance().flush();
    }

    @Override
    public File getMergeFile(long startTs, long endTs) {
        // Passes endTs and the span length endTs - startTs; for startTs 1000 and endTs 4600 that
        // is (4600, 3600). A null file from WnsTracer gives null.
        return deleteServiceLog(WnsTracer.prepareReportLogFileByTime(endTs, endTs - startTs));
    }

    /**
     * 去掉wnslog中服务器日志标记之后的内容, 写入临时文件
     *
     * @param file 旧的wns文件
     */
    private File deleteServiceLog(File file) {
        // Null input, a failed .tmp creation or any Throwable while copying all return null; only
        // a finished copy returns the temp file.
        if (file != null) {
            BufferedWriter bufferedWriter = null;
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                // The copy goes beside the source as <path>.tmp; an existing file of that name is
                // reused, and FileWriter truncates it before writing.
                File tempFile = new File(file.getPath() + ".tmp");
                if (!tempFile.exists()) {
                    if (!tempFile.createNewFile()) {
                        GLog.e(TAG, "deleteServiceLog error, create file error");
                        return null;
                    }
                }
                bufferedWriter = new BufferedWriter(new FileWriter(tempFile));
                String s;
                while ((s = bufferedReader.readLine()) != null) {
                    //遇到服务器日志标记即停止复制
                    if (s.contains(WNS_LOG_HINT)) {
                        break;
                    } else {
                        bufferedWriter.write(s);
                        // newLine writes the platform line separator, so the copy's line endings
                        // may differ from the source's.
                        bufferedWriter.newLine();
                    }
                }
                // Flushing inside the try makes a write failure reach the catch and return null,
                // instead of surfacing only in close, where it would just be logged after the temp
                // file was already returned.
                bufferedWriter.flush();
                return tempFile;
            } catch (Throwable e) {
                GLog.e(TAG, "deleteServiceLog error:" + e.getMessage());
            } finally {
                // Both streams are closed whether the copy finished, returned early or threw;
                // close failures are only logged.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        GLog.e(TAG, "deleteServiceLog error:" + e.getMessage());
                    }
                }
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        GLog.e(TAG, "deleteServiceLog error:" + e.getMessage());
                    }
                }
            }
        }
        return null;
    }

    @Override
    public File getRdmReportFile(long startTs) {
        // Uses the current time as the span end, so the span is now - startTs milliseconds.
        long now = System.currentTimeMillis();
        return deleteServiceLog(WnsTracer.prepareReportLogFileByTime(now, now - startTs));
    }
}
