// Stand-in for the LiteAV SDK's TXDRApi: its daily-use report. The stand-in reports nothing.
package com.tencent.liteav.data_report;

import android.content.Context;

public final class TXDRApi {
    private TXDRApi() {
    }

    public static void txReportDAU(Context context, int event, int errCode, String errInfo, String module, String sdkVersion) {
    }
}
