/*
 * A download reporter whose download callbacks do nothing. Reporting happens only through explicit
 * reportDownload calls, and each call sends one analytics report built from its arguments.
 */
package com.tencent.jaltalor.helper.download;

import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.downloader.IDownloadReporter;
import com.tencent.jaltalor.helper.util.ReportConfig;

public class JaltaLorDownloadReporter<T> implements IDownloadReporter<T> {

    private static final String TAG = "JaltaLorDownloadReporter";

    public static final String VIA_ANCHOR_TAB = "anchor_tab";

    public static final String VIA_GAME = "game";

    public static final String VIA_REWARDS = "rewards";

    public static final String VIA_UPDATE = "update";

    public static final String VIA_TASK = "task";

    public static final String VIA_PATCH = "patch";

    public static final String VIA_BATTLE = "battle";

    public static final String APP_PLATFORM = "jaltalor";

    public static final String WEB_PLATFORM = "web";

    private String mVia;

    public JaltaLorDownloadReporter(String via) {
        mVia = via;
    }


    /**
     * Maps the arguments onto report fields: flowFlag becomes the game id, extra1 the position,
     * successRatio the content text, and status, extra2 and extra3 the extras, in that order.
     */
    public void reportDownload(String appId, int status, float successRatio, String extra1, String extra2, String extra3, String flowFlag) {
        // Null strings become empty, so no report field receives null.
        appId = checkNull(appId);
        extra1 = checkNull(extra1);
        extra2 = checkNull(extra2);
        extra3 = checkNull(extra3);
        flowFlag = checkNull(flowFlag);
        // Numbers are sent as text: a successRatio of 0.5f becomes "0.5", and a status of 2
        // becomes "2".
        ReportConfig.newBuilder("90060101").setOpertype("7").setGameId(flowFlag)
                .setPosition(extra1).setContent(String.valueOf(successRatio))
                .setExtras(String.valueOf(status), extra2, extra3).report();
    }

    /**
     * None of the lifecycle callbacks send anything.
     */
    @Override
    public void onDownloadComplete(DownloadRequest<T> request) {
    }

    @Override
    public void onDownloadFailed(DownloadRequest<T> request, int errorCode, String errorMsg) {
    }

    @Override
    public void onDownloadPaused(DownloadRequest<T> request) {
    }

    @Override
    public void onProgress(DownloadRequest<T> request, long downloadedLength, long total, int percent) {
    }

    private String checkNull(String content) {
        if (content == null) {
            return "";
        }
        return content;
    }
}
