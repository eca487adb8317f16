/*
 * Turns download and install lifecycle callbacks into analytics reports. Each callback picks a
 * fixed source id and builds a report through getReportBuilder, which copies the app parameters
 * into a ReportConfig builder, and then sends it. Start, completion, install begin and install
 * complete also send a numbered action from 1 to 4 to the game center through reportToGameCenter.
 * That method runs a DownloadReport and only logs the outcome.
 */
package com.tencent.jaltalor.helper.download;

import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.downloader.IDownloadReporter;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.domain.interactor.report.DownloadReport;
import com.tencent.jaltalor.helper.util.ReportConfig;

/**
 * 游戏相关下载报表上报
 * <p>
 * 下载开始：90200101
 * 下载暂停：90200102（actionFrom 为 2 时上报 90200202）
 * 重新开始：90200103
 * 下载完成：90200104
 * 下载失败：90200105
 * 包签名校验失败：90200106
 * 系统栏激活：90200201
 * <p>
 * 安装开始：90200301（flag 1 未开启时上报 90200302）
 * 安装完成：90200303
 */
public class AppDownloadReporter implements IDownloadReporter<AppParams> {

    public static final String TAG = "AppDownloadReporter";

    public void onDownloadStart(AppParams appParams) {
        getReportBuilder("90200101", appParams).report();

        reportToGameCenter(1, appParams);
    }

    public void onDownloadReStart(AppParams appParams) {
        getReportBuilder("90200103", appParams).report();
    }

    @Override
    public void onDownloadPaused(DownloadRequest<AppParams> request) {
        AppParams appParams = request.getDownloadParams();
        final String sourceId;
        // The null check comes first, so null params fall through to the default pause id, and
        // only actionFrom 2 picks 90200202.
        if (appParams != null && appParams.actionFrom == 2) {
            sourceId = "90200202";
        } else {
            sourceId = "90200102";
        }
        getReportBuilder(sourceId, request.getDownloadParams()).report();
    }

    @Override
    public void onDownloadComplete(DownloadRequest<AppParams> request) {
        getReportBuilder("90200104", request.getDownloadParams()).report();

        reportToGameCenter(2, request.getDownloadParams());
    }

    @Override
    public void onDownloadFailed(DownloadRequest<AppParams> request, int errorCode, String errorMsg) {
        getReportBuilder("90200105", request.getDownloadParams()).report();
    }

    @Override
    public void onProgress(DownloadRequest<AppParams> request, long soFarBytes, long totalBytes, int percent) {
    }

    /**
     * 安装开始
     */
    public void onInstallBegin(AppParams appParams) {
        // getFlagEnable is called on appParams directly, so null is not tolerated here, and flag 1
        // alone decides between the two install-begin ids.
        final String sourceId = appParams.getFlagEnable(1) ?
                "90200301" : "90200302";
        getReportBuilder(sourceId, appParams).report();

        reportToGameCenter(3, appParams);
    }

    /**
     * 安装完成
     */
    public void onInstallComplete(int result, String msg, AppParams appParams) {
        getReportBuilder("90200303", appParams).report();

        reportToGameCenter(4, appParams);
    }

    /**
     * 包签名校验错误
     */
    public void onPackageSignFail(AppParams appParams) {
        getReportBuilder("90200106", appParams).report();
    }

    /**
     * 系统栏激活上报
     */
    public void onNotifySystemBar(int type, AppParams appParams) {
        // Only type 2 produces a report, and any other type is ignored without logging.
        if (type == 2) {
            getReportBuilder("90200201", appParams).report();
        }
    }

    /**
     * Always sets operation type 7, and with null params the builder carries just the id and that
     * type, so a report is still produced.
     */
    public static ReportConfig.Builder getReportBuilder(String id, AppParams appParams) {
        ReportConfig.Builder builder = ReportConfig.newBuilder(id);
        builder.setOpertype("7");
        if (appParams != null) {
            builder.setGameId(appParams.mAppId);
            builder.setFlagType(appParams.mFlags);
            builder.setFlagInfo(appParams.mPackageName);
            builder.setPosition(appParams.mAppChannel);
            builder.setContent(appParams.mUrl);

            // 扩展参数
            builder.setExtras(appParams.mVersionName, String.valueOf(appParams.mVersionCode), appParams.mFromUrl, appParams.mFromType);

            builder.setNewsId(appParams.mVia);
            builder.setCategoryId(appParams.mAdTag);
            builder.setShareInfo(appParams.mExtData);
            // errCode is sent as text, so a code of 0 is reported as "0" rather than left out.
            builder.setExt18(String.valueOf(appParams.errCode));
        }

        return builder;
    }

    public static void reportToGameCenter(int action, AppParams appParams) {
        // Unlike getReportBuilder, null params here are logged and skipped instead of being sent.
        if (appParams == null) {
            GLog.e(TAG, "reportToGameCenter appParams null");
            return;
        }
        // The result of execute is subscribed to only for logging, with the action and app id on
        // success and the error text on failure.
        new DownloadReport(action, appParams).execute()
                .subscribe(b -> GLog.i(TAG, "reportToGameCenter success action=" + action + ",appId=" + appParams.mAppId), error -> GLog.e(TAG, "reportToGameCenter exception:" + error.toString()));
    }
}
