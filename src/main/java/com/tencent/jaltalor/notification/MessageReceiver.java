/*
 * Handles the actions sent from download notifications. It reads a NoticeParam from the Intent and
 * picks a path by action: it opens the app by package name, pauses or resumes the DownloadRequest
 * registered for param.dUrl, installs the file at param.savePath, or starts an update download.
 * Every action except open needs a non-empty dUrl. Any exception is caught and logged, so a
 * malformed broadcast does nothing.
 */
package com.tencent.jaltalor.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.helper.download.AppDownloadReporter;
import com.tencent.jaltalor.helper.manager.UpdateManager;
import com.tencent.jaltalor.helper.util.AppUtilKt;

public class MessageReceiver extends BroadcastReceiver {
    public static final String TAG = "MessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        GLog.i(TAG, "onReceive###");
        if (intent != null) {
            try {
                GLog.i(TAG, "onReceive### action: " + intent.getAction());
                String action = intent.getAction();
                // The extra uses the same key that NoticeUpdateHandler reads from its message
                // Bundle; an extra that is not a NoticeParam throws ClassCastException, which the
                // catch below absorbs.
                NoticeParam param = (NoticeParam) intent.getSerializableExtra(NoticeUpdateHandler.PARAM_KEY);
                if (param == null)
                    return;
                // Open is tested before the dUrl check so it still works for params that have no
                // download URL.
                if (AppNotificationManager.ACTION_DOWNLOAD_OPEN.equals(action)) {
                    AppUtil.startAppNoData(context, param.packName);
                    return;
                }
                String dUrl = param.dUrl;
                if (TextUtils.isEmpty(dUrl))
                    return;
                DownloadManager downloadManager = DownloadManager.getInstance(BaseApplication.getBaseApplication().getApplication());
                if (AppNotificationManager.ACTION_DOWNLOAD_PAUSE.equals(action)) {
                    // The pause is issued only when query returns 4 for this URL; any other status
                    // leaves the download untouched.
                    int status = downloadManager.query(dUrl);
                    if (status == 4) {
                        DownloadRequest downloadRequest = downloadManager.getDownloadRequestByUrl(dUrl);
                        if (downloadRequest != null) {
                            Object appParams = downloadRequest.getDownloadParams();
                            if (appParams != null && appParams instanceof AppParams) {
                                AppParams ap = (AppParams) appParams;
                                // actionFrom is changed on the request's own params object before
                                // pause is called, so anything that reads the params during the
                                // pause sees 2.
                                ap.actionFrom = 2;
                                downloadRequest.setDownloadParams(ap);
                            }
                            downloadManager.pause(downloadRequest);
                        }
                    }
                } else if (AppNotificationManager.ACTION_DOWNLOAD_START.equals(action)) {
                    int status = downloadManager.query(dUrl);
                    // Resume is the mirror of pause: the status must not be 4 and the request must
                    // report isPaused, and then the same request object goes back to
                    // DownloadManager.add.
                    if (status != 4) {
                        DownloadRequest downloadRequest = downloadManager.getDownloadRequestByUrl(dUrl);
                        if (downloadRequest != null && downloadRequest.isPaused()) {
                            Object appParams = downloadRequest.getDownloadParams();
                            if (appParams != null && appParams instanceof AppParams) {
                                AppParams ap = (AppParams) appParams;
                                ap.actionFrom = 2;
                                downloadRequest.setDownloadParams(ap);
                                // The report is sent only when the params are AppParams; a request
                                // without them is still re-added.
                                AppDownloadReporter.getReportBuilder("90200203",
                                        (AppParams) appParams).report();
                            }
                            downloadManager.add(downloadRequest);
                        }
                    }
                }

                if (AppNotificationManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    String savePath = param.savePath;
                    if (!TextUtils.isEmpty(savePath)) {
                        AppUtilKt.installApp(context, savePath);
                    }
                }

                // The gray flag comes from the param and defaults to true when the sender never
                // set it.
                if (AppNotificationManager.ACTION_GRAY_DOWNLOAD_WAIT.equals(action)) {
                    UpdateManager.getInstance().downloadUpdate(dUrl,
                            param.isGray);
                }
            } catch (Exception e) {
                GLog.e(TAG, "onReceive exception:" + e.toString());
            }
        }
    }

}
