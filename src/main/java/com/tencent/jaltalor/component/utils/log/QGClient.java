/*
 * Routes LogClient calls to the AdConfig logger and gathers its log files for upload. Info,
 * warning and error messages always go to AdConfig and are echoed to the Android log when
 * GLog.isQTATestVersion is set; debug and verbose messages reach AdConfig.debug only when
 * GLog.isOfficalVersion is false. getMergeFile turns a millisecond range into day strings with
 * getDays and has AdConfig merge those days' logs into one file.
 */
package com.tencent.jaltalor.component.utils.log;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.jaltalor.component.utils.GLog;
import com.vas.qglog.AdConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QGClient implements LogClient{
    @Override
    public void i(String tag, String msg) {
        if (GLog.isQTATestVersion) {
            Log.i(tag, msg);
        }
        AdConfig.info(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        if (GLog.isQTATestVersion) {
            Log.i(tag, msg, tr);
        }
        AdConfig.info(tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg) {
        if (!GLog.isOfficalVersion) {
            AdConfig.debug(tag, msg);
            if (GLog.isQTATestVersion) {
            }
        }
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        if (!GLog.isOfficalVersion) {
            AdConfig.debug(tag, msg, tr);
            if (GLog.isQTATestVersion) {
            }
        }
    }

    /**
     * Verbose also writes through AdConfig.debug, so v and d output share one level.
     */
    @Override
    public void v(String tag, String msg) {
        if (!GLog.isOfficalVersion) {
            AdConfig.debug(tag, msg);
            if (GLog.isQTATestVersion) {

            }
        }
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        if (!GLog.isOfficalVersion) {
            AdConfig.debug(tag, msg, tr);
            if (GLog.isQTATestVersion) {

            }
        }
    }

    @Override
    public void w(String tag, String msg) {
        if (GLog.isQTATestVersion) {
            Log.w(tag, msg);
        }
        AdConfig.warn(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        if (GLog.isQTATestVersion) {
            Log.w(tag, msg, tr);
        }
        AdConfig.warn(tag, msg, tr);
    }

    @Override
    public void e(String tag, String msg) {
        if (GLog.isQTATestVersion) {
            Log.e(tag, msg);
        }
        AdConfig.error(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        if (GLog.isQTATestVersion) {
            Log.e(tag, msg, tr);
        }
        AdConfig.error(tag, msg, tr);
    }

    @Override
    public void flush() {
        AdConfig.flush();
    }

    @Override
    public File getMergeFile(long startTs, long endTs) {
        String[] days = getDays(startTs, endTs);
        // A null result comes from an empty day list (startTs not below endTs) or from a null or
        // empty path returned by AdConfig.
        if (days.length > 0) {
            String mergePath = AdConfig.mergeLogFiles(days);
            if (!TextUtils.isEmpty(mergePath)) {
                return new File(mergePath);
            }
        }
        return null;
    }

    /**
     * Lists the yyyy-MM-dd dates, in the default time zone, that startTs..endTs touches by
     * stepping whole days from startTs and then adding endTs's date if no step hit it. Example:
     * start 23:00 on day D, end 01:00 on D+1; D is added, the next step (23:00 on D+1) is past the
     * end so the loop adds nothing, and D+1 comes from endTs.
     */
    private static String[] getDays(long startTs, long endTs) {
        List<String> list = new ArrayList<>();
        if (startTs < endTs) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            long cursor = TimeUnit.DAYS.toMillis(1);
            long ts = startTs;
            list.add(sdf.format(new Date(ts)));
            ts += cursor;
            int count = 0;
            // count is tested before its increment and only while ts is below endTs, so the loop
            // adds at most 10 days; with the start and end days the array holds at most 12.
            while (ts < endTs && (count++) < 10) {
                list.add(sdf.format(new Date(ts)));
                ts += cursor;
            }
            String endDayStr = sdf.format(new Date(endTs));
            // Skips the end date when the last step already landed on that day.
            if (!list.contains(endDayStr)) {
                list.add(endDayStr);
            }
        }
        String[] arry = new String[list.size()];
        list.toArray(arry);
        return arry;
    }

    @Override
    public File getRdmReportFile(long startTs) {
        String debuginfoPath = AdConfig.getDebugInfoPath();
        if (!TextUtils.isEmpty(debuginfoPath)) {
            return new File(debuginfoPath);
        }
        return null;
    }

    /**
     * Prints getDays for an end 500 ms before the start, which gives an empty array, and for ends
     * about half a day, one day and two days after the start.
     */
    public static void main(String[] args) {
        long curts = System.currentTimeMillis();
        String[] arry = getDays(curts, curts - 500);
        System.out.println(Arrays.toString(arry));

        arry = getDays(curts, TimeUnit.DAYS.toMillis(1)/2 + curts + 500);
        System.out.println(Arrays.toString(arry));

        arry = getDays(curts, TimeUnit.DAYS.toMillis(1) + curts + 500);
        System.out.println(Arrays.toString(arry));

        arry = getDays(curts, TimeUnit.DAYS.toMillis(2) + curts + 500);
        System.out.println(Arrays.toString(arry));
    }
}
