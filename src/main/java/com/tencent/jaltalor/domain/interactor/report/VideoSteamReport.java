/*
 * Sends one video stream report, made of an id and a server IP plus network, device and account
 * fields, through CommonReport. report() checks the id synchronously and returns whether work was
 * queued. Building the maps, the network call and error logging all happen inside the Runnable
 * handed to ThreadManager.executeOnSubThread.
 */
package com.tencent.jaltalor.domain.interactor.report;

import android.text.TextUtils;

import com.tencent.hybrid.utils.Util;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.repository.CommonReportRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频流上报
 */
public class VideoSteamReport {

    private static final String TAG = "VideoSteamReport";

    private static final String S_REPORT_ID = "dc01697";

    private static final String PLAT_KEY = "plat";
    private static final String NETWORK_TYPE_KEY = "networktype";
    private static final String ID_KEY = "pvid";
    private static final String IMSI_KEY = "imsi";
    private static final String UID_KEY = "uid";
    private static final String SVR_IP_KEY = "pvip";

    //值为int64 类型，2：android
    private static final long S_PLAT_ANDROID = 2;

    private final String mId;
    private final String mSvrIp;

    public VideoSteamReport(String id, String svrIp) {
        mId = id;
        mSvrIp = svrIp;
    }

    public boolean report() {
        // A null or empty id stops the report before any thread work and returns false; an empty
        // mSvrIp is still sent.
        if (TextUtils.isEmpty(mId)) {
            GLog.w(TAG, "onUploadLogFile wrong ,id is empty");
            return false;
        }

        ThreadManager.executeOnSubThread(new Runnable() {
            @Override
            public void run() {
                // Values are split by type: the platform goes into the int64 map, and everything
                // else, including the uid turned into text with String.valueOf, goes into the
                // string map.
                Map<String, Long> int64Maps = new HashMap<>();
                int64Maps.put(PLAT_KEY, S_PLAT_ANDROID);

                Map<String, String> stringTmp = new HashMap<>();
                stringTmp.put(NETWORK_TYPE_KEY, Util.getNetWorkTypeString(BaseApplication.getApplicationContext()));
                stringTmp.put(ID_KEY, mId);
                stringTmp.put(SVR_IP_KEY, mSvrIp);
                stringTmp.put(IMSI_KEY, DeviceInfoUtil.getIMSI(BaseApplication.getApplicationContext()));
                stringTmp.put(UID_KEY, String.valueOf(AccountUtil.getUid()));

                // The subscription is not kept, so the request cannot be cancelled from here;
                // failures only reach logError.
                new CommonReport(new CommonReportRepositoryImpl(),
                        S_REPORT_ID,
                        int64Maps,
                        stringTmp).execute().subscribe((Integer var) -> onReportSuccess(var), (Throwable err) -> logError(err));
            }

            private void onReportSuccess(Integer integer) throws Exception {
            }

            private void logError(Throwable err) throws Exception {
                GLog.e(TAG, "onUploadLogFile error, msg=" + err.getMessage());
            }
        });

        // True means only that the work was handed to ThreadManager, not that the upload
        // succeeded.
        return true;
    }

}
