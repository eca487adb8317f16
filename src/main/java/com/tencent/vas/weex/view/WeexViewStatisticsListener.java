/*
 * Reports one Weex instance's load milestones, filling in the instance id it was built with.
 */
package com.tencent.vas.weex.view;

import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.adapter.WeexStatisticsListener;

/**
 * The load milestones of one WeexView's instance, logged with the instance's id.
 */
class WeexViewStatisticsListener extends WeexStatisticsListener {
    private static final String TAG = "WeexViewStatistics";
    private final String mInstanceId;

    WeexViewStatisticsListener(String instanceId) {
        mInstanceId = instanceId;
    }

    @Override
    public void onFirstScreen() {
        WeexLog.i(TAG, "weex onFirstScreen, instance:" + mInstanceId);
    }

    @Override
    public void onException(String instance, String errCode, String msg) {
        // A null instance from the caller is replaced by this listener's id before the parent
        // handles it.
        super.onException(instance == null ? mInstanceId : instance, errCode, msg);
    }
}
