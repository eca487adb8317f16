package com.tencent.jaltalor.data.model.search;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.HashSet;

/**
 * Records what the search page has reported as exposed, and per result type the item count and
 * whether the result was recommended.
 */
public class ExposureRecorder {

    /** The position of the next result block that reports its exposure. */
    public static int SearchResultBlockPos = 0;

    private static final HashSet<Object> set = new HashSet<>();

    private static final SparseIntArray exposureCount = new SparseIntArray();

    private static final SparseBooleanArray exposureRecomm = new SparseBooleanArray();

    /**
     * 是否曝光过，未曝光过则记录
     */
    public static boolean hasExposure(Object item) {
        if (item == null) {
            return true;
        }
        boolean flag = set.contains(item);
        if (!flag) {
            set.add(item);
        }
        return flag;
    }

    /** A new result set: its rows and blocks report again. */
    public static void resetExposureSet() {
        set.clear();
        SearchResultBlockPos = 0;
    }

    public static void setExposureCount(int type, int count) {
        exposureCount.put(type, count);
    }

    public static int getExposureCount(int type) {
        return exposureCount.get(type);
    }

    public static void setExposureRecomm(int type, boolean isRecomm) {
        exposureRecomm.put(type, isRecomm);
    }

    public static boolean getExposureRecomm(int type) {
        return exposureRecomm.get(type);
    }

    public static void clear() {
        resetExposureSet();
        exposureCount.clear();
        exposureRecomm.clear();
    }
}
