package com.tencent.jaltalor.component.utils;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Named timing traces. traceStart marks when a point begins (now, or a given elapsedRealtime);
 * traceEnd(key) sets the point's sysCost to the milliseconds since its start, and
 * traceEnd(start, end, keepFirst) records the point end with the time since start began (with
 * keepFirst, an end already recorded keeps its first value).
 */
public class TimeTrace {
    public static class TimePoint {
        public long startTime;
        public long sysCost;
    }

    private static final HashMap<String, TimeTrace> TRACES = new HashMap<>();

    private final HashMap<String, TimePoint> timePointMap = new HashMap<>();

    public static synchronized TimeTrace getTrace(String name) {
        TimeTrace trace = TRACES.get(name);
        if (trace == null) {
            trace = new TimeTrace();
            TRACES.put(name, trace);
        }
        return trace;
    }

    /** The trace of that name if one was started, else null. */
    public static synchronized TimeTrace getRealTrace(String name) {
        return TRACES.get(name);
    }

    public synchronized void traceStart(String key) {
        traceStart(key, SystemClock.elapsedRealtime());
    }

    public synchronized void traceStart(String key, long startTime) {
        TimePoint point = new TimePoint();
        point.startTime = startTime;
        timePointMap.put(key, point);
    }

    public synchronized void traceEnd(String key) {
        TimePoint point = timePointMap.get(key);
        if (point != null) {
            point.sysCost = SystemClock.elapsedRealtime() - point.startTime;
        }
    }

    public synchronized void traceEnd(String start, String end, boolean keepFirst) {
        TimePoint from = timePointMap.get(start);
        if (from == null || (keepFirst && timePointMap.containsKey(end))) {
            return;
        }
        TimePoint point = new TimePoint();
        point.startTime = from.startTime;
        point.sysCost = SystemClock.elapsedRealtime() - from.startTime;
        timePointMap.put(end, point);
    }

    public synchronized void traceEnd(String start, String end) {
        traceEnd(start, end, false);
    }

    /** Logs every point's cost. */
    public synchronized void tracePrint() {
        for (java.util.Map.Entry<String, TimePoint> e : timePointMap.entrySet()) {
            GLog.i("TimeTrace", e.getKey() + " cost=" + e.getValue().sysCost + "ms");
        }
    }

    public synchronized HashMap<String, TimePoint> getTimePointMap() {
        return timePointMap;
    }

    public synchronized void reset() {
        timePointMap.clear();
    }
}
