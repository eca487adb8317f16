/*
 * Sends one image-load error event. report checks the URL first, then on a background thread looks
 * up an address for it. It builds a four-entry map of address, URL, message and provider, sends
 * that synchronously under a fixed event name, and logs whether the send succeeded.
 */
package com.tencent.jaltalor.domain.interactor.report;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.helper.http.HttpDnsManager;
import com.tencent.jaltalor.helper.util.ReportUtil;

import java.util.HashMap;

public class ImageErrorReport {
    private static final String TAG = "NetworkFetchReport";

    private final String mErrMsg;
    private final String mUrl;
    private final String mProvider;

    private static final String JALTALOR_IMAGE_ERROR_EVENT_NAME = "jaltalor_image_error_event";

    public ImageErrorReport(String errMsg, String url, String provider) {
        mUrl = url;
        mErrMsg = errMsg;
        mProvider = provider;
    }

    public void report() {
        // An empty or null URL ends the report before any thread work starts, with only a warning
        // logged.
        if (TextUtils.isEmpty(mUrl)) {
            GLog.w(TAG, "onUploadLogFile failed, empty url");
            return;
        }
        ThreadManager.executeOnSubThread(new Runnable() {
            @Override
            public void run() {
                String ip = HttpDnsManager.getInstance().getHostAddress(mUrl);
                HashMap<String, String> params = new HashMap<>();
                params.put("ip", ip);
                params.put("url", mUrl);
                // A null message is sent as an empty string, while the address and provider are
                // put as they are.
                params.put("errMsg", mErrMsg == null ? "" : mErrMsg);
                params.put("provider", mProvider);
                boolean success = ReportUtil.reportMtaEventSync(JALTALOR_IMAGE_ERROR_EVENT_NAME, params, true, true);
                GLog.i(TAG, "onUploadLogFile success " + success);
            }
        });
    }
}
