/*
 * Wraps one game's APK download: it finds or creates the download request for the game's URL,
 * registers it with the shared download manager, and turns the request's callbacks into messages
 * posted to a main-looper handler. Each message carries a NoticeParam kept per URL in
 * mNoticeParams. That param is created on first use and dropped when the download completes or
 * fails. The destination path is built from the package name and a hash of the URL, and the
 * request, the notice and installGame all use it. removeDownloadListener and getDownloadRequest
 * only see a request after startDownload has run.
 */
package com.tencent.jaltalor.presentation.widget.game;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.downloader.IDownloadManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.MD5FileUtil;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.helper.download.JaltaLorDownloadReporter;
import com.tencent.jaltalor.helper.util.AppUtilKt;
import com.tencent.jaltalor.notification.NoticeParam;
import com.tencent.jaltalor.notification.NoticeUpdateHandler;

import java.io.File;
import java.util.HashMap;

public class GameDownloader {

    private Context mContext;
    private GameDetail mGameDetail;
    private DownloadRequest<GameDetail> mDownloadRequest;
    private DownloadListener<GameDetail> mDownloadListener;
    /**
     * Notice state per download URL. Entries are reused across progress and pause updates, so the
     * creation time and other fields stay fixed. They are removed on completion or failure, so a
     * later download starts from fresh values.
     */
    private HashMap<String, NoticeParam> mNoticeParams = new HashMap<>();
    private Handler mHandler;
    public static final String TAG = "GameDownloader";

    public GameDownloader(GameDetail gameDetail) {
        mContext = BaseApplication.getBaseApplication().getApplication().getApplicationContext();
        mGameDetail = gameDetail;
        // 进度通知更新 handler
        mHandler = new NoticeUpdateHandler(Looper.getMainLooper());
    }


    /**
     * A null argument is ignored and any earlier listener stays in place; use
     * removeDownloadListener to clear it. The listener is attached to a request only when
     * startDownload runs.
     */
    public void setDownloadListener(DownloadListener<GameDetail> downloadListener) {
        if (downloadListener != null) {
            mDownloadListener = downloadListener;
        }
    }

    /**
     * Detaches the external listener from the request obtained by the last startDownload. Before
     * that call there is no request, so only the field is cleared.
     */
    public void removeDownloadListener() {
        GLog.i(TAG, "removeDownloadListener");
        if (mDownloadRequest != null && mDownloadListener != null) {
            mDownloadRequest.removeDownloadListener(mDownloadListener);
        }
        mDownloadListener = null;
    }

    /**
     * The file name is the package name, an underscore, the MD5 of the download URL and .apk,
     * placed under the APK directory; for package p the name is p_<md5 of url>.apk. The same game
     * and URL always give the same file, and isApkReady and installGame rely on that.
     */
    public String getDownloaderPath() {
        String downloadUrlHash = MD5FileUtil.getMD5String(mGameDetail.downloadUrl);
        String fileName = mGameDetail.pkgName + "_" + downloadUrlHash + ".apk";
        String path = AppConstants.APK_DISK_PATH + fileName;
        return path;
    }

    /**
     * Asks the manager for the request registered under this URL instead of using
     * mDownloadRequest, so it also works on an instance that never called startDownload. If no
     * request is registered, the download counts as not paused.
     */
    public boolean isDownloadPause() {
        DownloadRequest<GameDetail> downloadRequest = DownloadManager.getInstance(mContext.getApplicationContext())
                .getDownloadRequestByUrl(mGameDetail.downloadUrl);
        if (null != downloadRequest && downloadRequest.isPaused()) {
            return true;
        }
        return false;
    }

    /**
     * Pending, started and running statuses count as downloading; a paused status or any other
     * value returned by query does not.
     */
    public boolean isDownloading() {
        int status = DownloadManager.getInstance(mContext.getApplicationContext()).query(mGameDetail.downloadUrl);
        return status == IDownloadManager.STATUS_PENDING || status == IDownloadManager.STATUS_STARTED
                || status == IDownloadManager.STATUS_RUNNING;
    }

    /**
     * True once the APK file exists at getDownloaderPath().
     */
    public boolean isApkReady() {
        return new File(getDownloaderPath()).exists();
    }

    public void startDownload() {
        if (mGameDetail == null) {
            GLog.i(TAG, "startDownload gameDetail is empty");
            return;
        }
        GLog.i(TAG, "startDownload gameDetail:" + mGameDetail.toString());
        // A request already registered for this URL is reused as it is, so the notification
        // listener below is attached only when the request is first created here.
        mDownloadRequest = DownloadManager.getInstance(mContext.getApplicationContext())
                .getDownloadRequestByUrl(mGameDetail.downloadUrl);
        if (mDownloadRequest == null) {
            mDownloadRequest = new DownloadRequest<>(mGameDetail.downloadUrl);
            mDownloadRequest.setDestinationPath(getDownloaderPath());
            mDownloadRequest.setDownloadReporter(new JaltaLorDownloadReporter<>("game"));
            mDownloadRequest.setPriority(2);
            mDownloadRequest.addDownloadListener(new DownloadListener<GameDetail>() {
                // The notice text is set and the message is sent before the entry is removed, so
                // the next download of this URL builds new notice params.
                @Override
                public void onDownloadComplete(DownloadRequest<GameDetail> downloadRequest) {
                    GLog.i(TAG, "onDownloadComplete");
                    String url = mGameDetail.downloadUrl;
                    NoticeParam param = getNoticeParams(url);
                    param.content = mGameDetail.name + mContext.getResources().getString(R.string.game_download_finish);
                    sendNotification(8, param);
                    mNoticeParams.remove(url);
                }

                @Override
                public void onDownloadFailed(DownloadRequest<GameDetail> downloadRequest, int errCode, String errorMsg) {
                    GLog.e(TAG, "onDownloadFailed errCode=" + errCode + ",errorMsg=" + errorMsg);

                    // Failure follows the same steps as completion, with a different action code
                    // and text.
                    String url = mGameDetail.downloadUrl;
                    NoticeParam param = getNoticeParams(url);
                    param.content = mGameDetail.name + mContext.getResources().getString(R.string.game_download_fail);
                    sendNotification(16, param);
                    mNoticeParams.remove(url);
                }


                @Override
                public void onProgress(DownloadRequest<GameDetail> downloadRequest, long soFarBytes, long totalBytes, int percent) {

                    // Each progress callback reuses the cached param, overwriting its text and
                    // percent before posting action 4; the entry is kept for later callbacks.
                    String url = mGameDetail.downloadUrl;
                    NoticeParam param = getNoticeParams(url);
                    param.content = mGameDetail.name + mContext.getResources().getString(R.string.game_download_progress);
                    param.progress = percent;

                    sendNotification(4, param);
                }

                @Override
                public void onDownloadPaused(DownloadRequest<GameDetail> downloadRequest) {
                    GLog.i(TAG, "onDownloadPaused");
                    // Pausing keeps the cached param, so a resumed download continues with the
                    // same notice fields.
                    String url = mGameDetail.downloadUrl;
                    NoticeParam param = getNoticeParams(url);
                    param.content = mGameDetail.name + mContext.getResources().getString(R.string.game_download_paused);
                    sendNotification(32, param);
                }
            });
        }
        // The external listener is added on every call, whether the request was just created or
        // reused.
        if (mDownloadListener != null) {
            mDownloadRequest.addDownloadListener(mDownloadListener);
        }
        DownloadManager.getInstance(mContext).add(mDownloadRequest);

        // Posts action 4 right after queuing, before any callback arrives; for a new download the
        // param still holds its initial text and progress 0.
        sendNotification(4, getNoticeParams(mGameDetail.downloadUrl));
    }

    public boolean installGame() {

        String path = getDownloaderPath();

        // Returns whatever installApp reports for the APK at the computed path; isApkReady is not
        // checked first.
        return AppUtilKt.installApp(mContext, path);
    }


    public DownloadRequest getDownloadRequest() {
        return mDownloadRequest;
    }

    /**
     * Builds the notice for a URL from the current game detail on first use and stamps its
     * creation time once. Later calls return the same object, so every caller changes shared
     * state.
     */
    private NoticeParam getNoticeParams(String downloadUrl) {
        if (mNoticeParams.containsKey(downloadUrl)) {
            return mNoticeParams.get(downloadUrl);
        }

        NoticeParam param = new NoticeParam();
        param.title = mGameDetail.name;
        param.packName = mGameDetail.pkgName;
        param.time = System.currentTimeMillis();
        param.nKey = mGameDetail.appid;
        param.content = mContext.getResources().getString(R.string.game_download_progress_name);
        param.progress = 0;
        param.dUrl = mGameDetail.downloadUrl;
        param.savePath = getDownloaderPath();
        param.autoInstall = 1;
        mNoticeParams.put(downloadUrl, param);
        return param;
    }


    /**
     * Wraps the param in a Bundle under the key notice_params and uses the action as the message's
     * what value. The handler is bound to the main looper, so the message is handled on the main
     * thread whichever thread called this.
     */
    public void sendNotification(int action, NoticeParam param) {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage();
            message.what = action;
            Bundle data = new Bundle();
            data.putSerializable("notice_params", param);
            message.setData(data);
            mHandler.sendMessage(message);
        }
    }

}
