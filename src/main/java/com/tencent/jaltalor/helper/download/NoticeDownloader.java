/*
 * A task enters through startDownload, which files it by package name, marks it waiting and queues
 * a DownloadRequest for its url. The queue then calls back onProgress, onDownloadPaused,
 * onDownloadFailed or onDownloadComplete on this object, which updates the task's fields, its
 * status and the notification before it forwards the event to each registered listener; package
 * broadcasts arrive through onInstall the same way. Tasks and the paused and install maps are
 * keyed by package name, but statuses are keyed by app id, so each lookup must use the matching
 * key.
 */
package com.tencent.jaltalor.helper.download;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.MD5FileUtil;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.helper.webview.PackageInstallReceiver;
import com.tencent.jaltalor.notification.NoticeParam;
import com.tencent.jaltalor.notification.NoticeUpdateHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's APK downloader: runs AppParams tasks through the component DownloadManager, keeps each
 * task's state, shows it in the notification bar, installs finished APKs and fans download and
 * install events out to the registered listeners.
 * Status codes (getStatus / getInitStatus): 1001 installed, 1002 downloaded, 2001 waiting,
 * 2002 downloading, 2003 paused, 2005 failed; views may set their own (3001) with setBizStatus.
 */
public class NoticeDownloader implements NoticeDownloadListener<AppParams>, PackageInstallReceiver.InstallListener {

    private static final String TAG = "NoticeDownloader";
    public static final int STATUS_INSTALLED = 1001;
    public static final int STATUS_DOWNLOADED = 1002;
    public static final int STATUS_WAIT = 2001;
    public static final int STATUS_DOWNLOADING = 2002;
    public static final int STATUS_PAUSED = 2003;
    public static final int STATUS_FAILED = 2005;

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built instance.
     */
    private static volatile NoticeDownloader sInstance;

    private final Context mContext;
    private final DownloadManager mManager;
    /**
     * Bound to the main looper, so notification updates run on the main thread whatever thread the
     * download callbacks arrive on.
     */
    private final NoticeUpdateHandler mNoticeHandler = new NoticeUpdateHandler(Looper.getMainLooper());
    /** Tasks by package name. */
    private final ConcurrentHashMap<String, AppParams> mAppParams = new ConcurrentHashMap<>();
    /**
     * Package names of paused tasks: filled by pauseDownload and onDownloadPaused, cleared for a
     * package when startDownload runs for it again; getCurrentPausedMap hands out this live map.
     */
    private final ConcurrentHashMap<String, AppParams> mPausedMap = new ConcurrentHashMap<>();
    /**
     * Tasks whose APK was handed to the installer by autoInstallStart; getCurrentInstallMap hands
     * out this live map.
     */
    private final ConcurrentHashMap<String, AppParams> mInstallMap = new ConcurrentHashMap<>();
    /** Status by app id. */
    private final ConcurrentHashMap<String, Integer> mStatus = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so a listener may add or remove listeners while an event is being fanned out
     * without breaking the loop.
     */
    private final CopyOnWriteArrayList<NoticeDownloadListener<AppParams>> mListeners = new CopyOnWriteArrayList<>();

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static NoticeDownloader getInstance() {
        if (sInstance == null) {
            synchronized (NoticeDownloader.class) {
                if (sInstance == null) {
                    sInstance = new NoticeDownloader();
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs once and uses the application context, so the receiver registered here lives as long as
     * the process. Package broadcasts carry a package: URI, so without the data scheme the filter
     * would match none of them. If registration fails it is only logged, and onInstall then never
     * fires.
     */
    private NoticeDownloader() {
        mContext = BaseApplication.getApplicationContext();
        mManager = DownloadManager.getInstance(mContext);
        PackageInstallReceiver receiver = new PackageInstallReceiver();
        receiver.addInstallListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        filter.addDataScheme("package");
        try {
            mContext.registerReceiver(receiver, filter);
        } catch (Exception e) {
            GLog.e(TAG, "register install receiver failed: " + e);
        }
    }

    /**
     * The APK file of a task: "<appId>_<md5 of url>.apk" in the APK folder, "" for an empty url.
     */
    public static String getDestPath(String appId, String url) {
        // An empty url gives "", which isApkExisted reads as no file.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String fileName = MD5FileUtil.getMD5String(url);
        // For app id "123" the name is "123_" + md5(url) + ".apk"; with an empty app id the "123_"
        // prefix is dropped, so the same url then maps to another file.
        return AppConstants.APK_DISK_PATH + (TextUtils.isEmpty(appId) ? "" : appId + "_") + fileName + ".apk";
    }

    public void addDownloadListener(NoticeDownloadListener<AppParams> listener) {
        // Null and an already registered listener are ignored, so each listener gets each event
        // once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeDownloadListener(NoticeDownloadListener<AppParams> listener) {
        mListeners.remove(listener);
    }

    public void startDownload(GameDetail gameDetail, String fromType) {
        if (gameDetail == null) {
            return;
        }
        // Only the url, ids, name, icon and source are copied; the action code keeps whatever the
        // AppParams constructor gives it.
        AppParams params = new AppParams(gameDetail.downloadUrl, gameDetail.appid, gameDetail.pkgName);
        params.mAppName = gameDetail.name;
        params.mIconUrl = gameDetail.icon;
        params.mFromType = fromType;
        startDownload(params);
    }

    /**
     * Runs the task's action: a pause action pauses it, start and restart (re)start it. A finished
     * APK that is already on disk is not fetched again.
     */
    public void startDownload(AppParams params) {
        // String concatenation prints a null params as "null", so the log line itself cannot fail.
        if (params == null || TextUtils.isEmpty(params.mUrl)) {
            GLog.e(TAG, "startDownload: empty url, " + params);
            return;
        }
        // A pause action stops the task by url and registers nothing new.
        if (params.mActionCode == AppParams.ACTION_CODE_PAUSE) {
            pauseDownload(params.mUrl);
            return;
        }
        // The task replaces any earlier one for the same package and loses its paused mark before
        // any other step, so isPaused is false from here on.
        mAppParams.put(params.mPackageName, params);
        mPausedMap.remove(params.mPackageName);
        // Unless this is a restart, a task already marked finished whose file is still on disk
        // skips the network and goes straight to onFinished (status 1002, completion notice,
        // install if asked); a restart always fetches again.
        if (params.mActionCode != AppParams.ACTION_CODE_RESTART && isDownloadFinish(params)) {
            onFinished(params);
            return;
        }
        // A request still known for this url is reused, so resuming keeps it; only a new request
        // gets the destination path, notice flag and reporter.
        DownloadRequest<AppParams> request = mManager.getDownloadRequestByUrl(params.mUrl);
        if (request == null) {
            request = new DownloadRequest<>(params.mUrl);
            request.setDestinationPath(getDestPath(params.mAppId, params.mUrl));
            request.setIsShowNotice(params.getFlagEnable(AppParams.FLAG_SHOW_SYSTEM_NOTIFICATION));
            request.setDownloadReporter(new JaltaLorDownloadReporter<>("notice"));
        }
        // The current params and this listener are attached on every start, so the callbacks
        // update the task just registered.
        request.setDownloadParams(params);
        request.addDownloadListener(this);
        params.downloadState = AppParams.DOWNLOAD_STATE_WAIT;
        // The status and notice are set to waiting before the request is queued, so views read
        // 2001 even if the queue calls back at once.
        setBizStatus(params.mAppId, STATUS_WAIT);
        notifySystemBar(1, params);
        mManager.add(request);
    }

    public void pauseDownload(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The queue is told first; then each task using this url, which may be several package
        // names, is marked paused. No notice is sent here; onDownloadPaused sends it if the queue
        // reports the pause.
        mManager.pause(url);
        for (AppParams params : mAppParams.values()) {
            if (TextUtils.equals(params.mUrl, url)) {
                params.downloadState = AppParams.DOWNLOAD_STATE_PAUSE;
                mPausedMap.put(params.mPackageName, params);
                setBizStatus(params.mAppId, STATUS_PAUSED);
            }
        }
    }

    public List<AppParams> getAppParams() {
        // A copy, so callers may iterate or change it without touching the task map.
        return new ArrayList<>(mAppParams.values());
    }

    public AppParams getAppParams(String packageName) {
        // Empty names are filtered here because the map cannot take a null key.
        return TextUtils.isEmpty(packageName) ? null : mAppParams.get(packageName);
    }

    public ConcurrentHashMap<String, AppParams> getCurrentPausedMap() {
        return mPausedMap;
    }

    public ConcurrentHashMap<String, AppParams> getCurrentInstallMap() {
        return mInstallMap;
    }

    public boolean isPaused(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        AppParams params = mAppParams.get(packageName);
        // A task counts as paused if it is in the paused map or its own state is paused; either
        // alone is enough.
        return mPausedMap.containsKey(packageName)
                || (params != null && params.downloadState == AppParams.DOWNLOAD_STATE_PAUSE);
    }

    public boolean isApkExisted(String appId, String url) {
        String path = getDestPath(appId, url);
        // Checks the same path the download writes to; false for an empty url.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public boolean isDownloadFinish(AppParams params) {
        // Needs both the finished state and the file, so a deleted APK is fetched again.
        return params != null && params.downloadState == AppParams.DOWNLOAD_STATE_FINISH
                && isApkExisted(params.mAppId, params.mUrl);
    }

    public int getStatus(String appId) {
        Integer status = appId == null ? null : mStatus.get(appId);
        // 0 when the app id is null or has no status yet; 0 is none of the status codes.
        return status == null ? 0 : status;
    }

    public void setBizStatus(String appId, int status) {
        // Null ids are dropped since the map rejects null keys.
        if (appId != null) {
            mStatus.put(appId, status);
        }
    }

    /**
     * The state a download view starts from: paused (2003), downloaded (1002) or the last status.
     */
    public int getInitStatus(String appId, String url, String packageName) {
        // The checks run in order: paused wins over a file on disk, which wins over the stored
        // status. With an empty url the task's own url is used, so a view that passes url "" for a
        // known package still finds its APK; with no task and no file the result is the last
        // status, or 0.
        AppParams params = getAppParams(packageName);
        if (isPaused(packageName)) {
            return STATUS_PAUSED;
        }
        if (isApkExisted(appId, TextUtils.isEmpty(url) && params != null ? params.mUrl : url)) {
            return STATUS_DOWNLOADED;
        }
        return getStatus(appId);
    }

    /**
     * Installs the task's downloaded APK.
     */
    public void autoInstallStart(AppParams params) {
        if (params == null) {
            return;
        }
        // The path is rebuilt from app id and url exactly as the download chose it, so it names
        // the file the request wrote.
        String path = getDestPath(params.mAppId, params.mUrl);
        GLog.i(TAG, "autoInstallStart: " + path);
        // The task is recorded before the installer is started.
        mInstallMap.put(params.mPackageName, params);
        AppUtil.installApp(mContext, path);
    }

    /**
     * Shows the task in the notification bar; action is NoticeUpdateHandler's state code (4
     * downloading, 1 pending, 32 paused, 16 error, 8 complete).
     */
    public void notifySystemBar(int action, AppParams params) {
        // Tasks without the system-notification flag never reach the bar.
        if (params == null || !params.getFlagEnable(AppParams.FLAG_SHOW_SYSTEM_NOTIFICATION)) {
            return;
        }
        NoticeParam param = new NoticeParam();
        param.title = params.mAppName;
        param.content = params.mAppName;
        param.packName = params.mPackageName;
        param.nKey = params.mAppId;
        param.dUrl = params.mUrl;
        param.via = params.mVia;
        param.savePath = getDestPath(params.mAppId, params.mUrl);
        param.progress = params.mProgress;
        param.time = System.currentTimeMillis();
        // The auto-install flag travels as a byte, 1 for set and 0 for not set.
        param.autoInstall = (byte) (params.getFlagEnable(AppParams.FLAG_AUTO_INSTALL) ? 1 : 0);
        // The action becomes the message's what, and the notice data rides in its Bundle under the
        // handler's key.
        Message message = mNoticeHandler.obtainMessage(action);
        Bundle data = new Bundle();
        data.putSerializable(NoticeUpdateHandler.PARAM_KEY, param);
        message.setData(data);
        mNoticeHandler.sendMessage(message);
    }

    /**
     * Shared by a fresh completion and by a start whose APK is already on disk; progress is forced
     * to 100 so the notice shows it full, and the install starts only when the task asks for it.
     */
    private void onFinished(AppParams params) {
        params.downloadState = AppParams.DOWNLOAD_STATE_FINISH;
        params.mProgress = 100;
        setBizStatus(params.mAppId, STATUS_DOWNLOADED);
        notifySystemBar(8, params);
        if (params.getFlagEnable(AppParams.FLAG_AUTO_INSTALL)) {
            autoInstallStart(params);
        }
    }

    @Override
    public void onDownloadComplete(DownloadRequest<AppParams> downloadRequest) {
        // The task is updated first and the listeners told after, so they read the new state; they
        // are told even when the request carries no params.
        AppParams params = downloadRequest.getDownloadParams();
        if (params != null) {
            onFinished(params);
        }
        for (NoticeDownloadListener<AppParams> l : mListeners) {
            l.onDownloadComplete(downloadRequest);
        }
    }

    @Override
    public void onDownloadFailed(DownloadRequest<AppParams> downloadRequest, int errorCode, String errorMsg) {
        AppParams params = downloadRequest.getDownloadParams();
        if (params != null) {
            // The error code and message are kept on the task so views can show them later.
            params.downloadState = AppParams.DOWNLOAD_STATE_ERROR;
            params.errCode = errorCode;
            params.errMsg = errorMsg;
            setBizStatus(params.mAppId, STATUS_FAILED);
            notifySystemBar(16, params);
        }
        for (NoticeDownloadListener<AppParams> l : mListeners) {
            l.onDownloadFailed(downloadRequest, errorCode, errorMsg);
        }
    }

    @Override
    public void onProgress(DownloadRequest<AppParams> downloadRequest, long soFar, long total, int percent) {
        // The queue delivers the bytes so far, the total and the percent, in that order.
        AppParams params = downloadRequest.getDownloadParams();
        if (params != null) {
            // Each progress call rewrites the byte counts, the status (2002) and the notice.
            params.downloadState = AppParams.DOWNLOAD_STATE_DOWNLOAD;
            params.mTotalBytes = total;
            params.mDownloadedBytes = soFar;
            params.mProgress = percent;
            setBizStatus(params.mAppId, STATUS_DOWNLOADING);
            notifySystemBar(4, params);
        }
        for (NoticeDownloadListener<AppParams> l : mListeners) {
            l.onProgress(downloadRequest, soFar, total, percent);
        }
    }

    @Override
    public void onDownloadPaused(DownloadRequest<AppParams> downloadRequest) {
        AppParams params = downloadRequest.getDownloadParams();
        if (params != null) {
            params.downloadState = AppParams.DOWNLOAD_STATE_PAUSE;
            // A pause reported by the queue marks the task in the paused map as pauseDownload
            // does, so isPaused agrees either way.
            mPausedMap.put(params.mPackageName, params);
            setBizStatus(params.mAppId, STATUS_PAUSED);
            notifySystemBar(32, params);
        }
        for (NoticeDownloadListener<AppParams> l : mListeners) {
            l.onDownloadPaused(downloadRequest);
        }
    }

    /**
     * Package broadcasts: 6 installed, 9 removed, 13 replaced.
     */
    @Override
    public void onInstall(int code, String packageName) {
        AppParams params = getAppParams(packageName);
        if (params != null) {
            // Any code other than 6 or 9 is taken as replaced: code 13 gives REPLACED.
            params.downloadState = code == 6 ? AppParams.DOWNLOAD_STATE_INSTALLED
                    : code == 9 ? AppParams.DOWNLOAD_STATE_UNINSTALLED : AppParams.DOWNLOAD_STATE_REPLACED;
            // Only an install changes the status; after a removal the last status, such as 1002,
            // stays. Packages without a task are still forwarded to the listeners.
            if (code == 6) {
                setBizStatus(params.mAppId, STATUS_INSTALLED);
            }
        }
        for (NoticeDownloadListener<AppParams> l : mListeners) {
            l.onInstall(code, packageName);
        }
    }

    @Override
    public void onAppVerify(int info, AppParams appParams) {
        // Verify events carry nothing this class keeps; they are only forwarded.
        for (NoticeDownloadListener<AppParams> l : mListeners) {
            l.onAppVerify(info, appParams);
        }
    }
}
