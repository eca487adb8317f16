/*
 * Bridges the hybrid WebView layer's DownloadInterface to the app's NoticeDownloader and
 * DownloadManager. Start requests from pages and WebView download events become AppParams handed
 * to NoticeDownloader, while restart and remove look up the matching DownloadRequest by URL in
 * DownloadManager. A single process-wide instance registers an anonymous NoticeDownloadListener
 * when it is built. Each download callback updates the AppParams carried by the request, copies it
 * into a fresh DownloadInfo and forwards that to every WebView listener in mWebViewListeners.
 * Pages add and drop those listeners through the register and unregister methods, and
 * queryDownload converts NoticeDownloader's current AppParams list the same way.
 */
package com.tencent.jaltalor.helper.webview.inject;

import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.hybrid.download.DownloadInfo;
import com.tencent.hybrid.download.DownloadListener;
import com.tencent.hybrid.interfaces.DownloadInterface;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.MD5FileUtil;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.helper.download.NoticeDownloadListener;
import com.tencent.jaltalor.helper.download.NoticeDownloader;
import com.tencent.jaltalor.helper.util.ToastUtil;

import java.util.ArrayList;

public class WebViewDownloader implements DownloadInterface {
    private static final String TAG = "WebViewDownloader";

    /**
     * Prefix for every path built by getDestPath; the file name is appended directly, so this
     * value is expected to end with a separator.
     */
    private static final String DOWNLOAD_PATH = AppConstants.APK_DISK_PATH;

    /**
     * Registered WebView listeners keyed by their hashCode, so one listener object occupies at
     * most one slot no matter how often it registers.
     */
    private SparseArray<DownloadListener> mWebViewListeners = new SparseArray<DownloadListener>();

    private static volatile WebViewDownloader mInstance;

    /**
     * Field initializers run before the constructor body, so mNoticeListener is already assigned
     * when it is registered here; the registration lasts for the life of the singleton.
     */
    private WebViewDownloader() {
        NoticeDownloader.getInstance().addDownloadListener(mNoticeListener);
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check inside the lock stops two threads that raced past the first check from building
     * two instances and registering two notice listeners.
     */
    public static WebViewDownloader getInstance() {
        if (mInstance == null) {
            synchronized (WebViewDownloader.class) {
                if (mInstance == null) {
                    mInstance = new WebViewDownloader();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void startDownload(DownloadInfo downloadInfo) {
        // The AppParams copy is what NoticeDownloader tracks and later passes back through the
        // notice callbacks; an empty URL is logged and dropped before anything is queued.
        AppParams appParams = new AppParams(downloadInfo);
        GLog.i(TAG, "startDownload:" + appParams);
        if (TextUtils.isEmpty(appParams.mUrl)) {
            GLog.e(TAG, "startDownload wrong, url is empty");
            return;
        }
        NoticeDownloader.getInstance().startDownload(appParams);
    }

    @Override
    public void restartDownload(DownloadInfo downloadInfo) {
        GLog.i(TAG, "restartDownload:" + downloadInfo);
        DownloadManager downloadManager = DownloadManager
                .getInstance(BaseApplication.getBaseApplication().getApplication().getApplicationContext());
        DownloadRequest downloadRequest = downloadManager.getDownloadRequestByUrl(downloadInfo.mUrl);
        if (downloadRequest != null) {
            startDownload(downloadInfo);
        }
    }

    @Override
    public int removeDownload(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            DownloadManager downloadManager = DownloadManager
                    .getInstance(BaseApplication.getBaseApplication().getApplication().getApplicationContext());
            DownloadRequest downloadRequest = downloadManager.getDownloadRequestByUrl(downloadInfo.mUrl);
            if (downloadRequest != null) {
                downloadManager.cancel(downloadRequest);
                return 0;
            }
        }
        return -1;
    }

    @Override
    public ArrayList<DownloadInfo> queryDownload() {
        ArrayList<DownloadInfo> list = new ArrayList<>();
        for (AppParams appParams : NoticeDownloader.getInstance().getAppParams()) {
            DownloadInfo info = getInfoFromAppParams(appParams);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public void onWebViewDownload(IHybridView iHybridView, String url, String userAgent,
                                  String contentDisposition, String mimetype,
                                  long contentLength) {
        GLog.i(TAG, "onWebViewDownload");
        if (url != null) {
            ToastUtil.showToast(R.string.compete_register_start_download);    // 开启下载提示
            // The second argument is the URL's hashCode written as decimal text, so the same URL
            // always gives the same string, and a negative hash keeps its minus sign.
            AppParams appParams =
                    new AppParams(url, "" + url.hashCode(), "");
            NoticeDownloader.getInstance().startDownload(appParams);
        }
    }

    @Override
    public void registerWebDownloadListener(DownloadListener downloadListener) {
        GLog.i(TAG, "registerWebDownloadListener listener=" + downloadListener);
        if (downloadListener == null) {
            GLog.e(TAG, "registerWebDownloadListener params error");
            return;
        }

        final int key = downloadListener.hashCode();
        final Object object = mWebViewListeners.get(key);
        if (object == null) {
            mWebViewListeners.put(key, downloadListener);
        }
    }

    @Override
    public void unregisterWebDownloadListener(DownloadListener downloadListener) {
        GLog.i(TAG, "unregisterWebDownloadListener listener=" + downloadListener);
        if (downloadListener == null) {
            return;
        }

        final int key = downloadListener.hashCode();
        mWebViewListeners.remove(key);
    }

    /**
     * Receives every callback from NoticeDownloader and fans it out to all registered WebView
     * listeners; it mutates the shared AppParams from the request before each DownloadInfo
     * snapshot is taken.
     */
    private NoticeDownloadListener<AppParams> mNoticeListener = new NoticeDownloadListener<AppParams>() {
        @Override
        public void onInstall(int installResult, String packageName) {
            DownloadListener downloadListener;
            final int size = mWebViewListeners.size();
            for (int i = 0; i < size; ++i) {
                final int key = mWebViewListeners.keyAt(i);
                downloadListener = mWebViewListeners.get(key);
                if (downloadListener != null) {
                    // 将下载器的安装结果转换为WebView侧的结果码
                    switch (installResult) {
                        case 6:
                            downloadListener.onInstall(4, packageName);
                            break;

                        case 9:
                            downloadListener.onInstall(7, packageName);
                            break;

                        case 13:
                            downloadListener.onInstall(8, packageName);
                            break;
                    }
                }
            }
        }

        @Override
        public void onAppVerify(int errCode, AppParams appParams) {
            if (appParams != null) {
                appParams.downloadState = 12;
                appParams.errCode = errCode;
                DownloadInfo downloadInfo = getInfoFromAppParams(appParams);
                if (downloadInfo != null) {
                    DownloadListener downloadListener;
                    final int size = mWebViewListeners.size();
                    for (int i = 0; i < size; ++i) {
                        final int key = mWebViewListeners.keyAt(i);
                        downloadListener = mWebViewListeners.get(key);
                        if (downloadListener != null) {
                            downloadListener.onDownloadStateChange(downloadInfo);
                        }
                    }
                }
            } else {
                GLog.e(TAG, "onAppVerify error appParams is empty");
            }
        }

        @Override
        public void onDownloadComplete(DownloadRequest<AppParams> downloadRequest) {
            AppParams appParams = downloadRequest.getDownloadParams();
            if (appParams != null) {
                appParams.downloadState = 3;
                appParams.errCode = 0;
                DownloadInfo downloadInfo = getInfoFromAppParams(appParams);
                if (downloadInfo != null) {
                    DownloadListener downloadListener;
                    final int size = mWebViewListeners.size();
                    for (int i = 0; i < size; ++i) {
                        final int key = mWebViewListeners.keyAt(i);
                        downloadListener = mWebViewListeners.get(key);
                        if (downloadListener != null) {
                            downloadListener.onDownloadStateChange(downloadInfo);
                        }
                    }
                }
            } else {
                GLog.e(WebViewDownloader.TAG, "onDownloadComplete downloadRequest appParams empty");
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest<AppParams> downloadRequest, int statusCode, String errorMsg) {
            AppParams appParams = downloadRequest.getDownloadParams();
            if (appParams != null) {
                appParams.downloadState = 6;
                appParams.errCode = statusCode;
                appParams.errMsg = errorMsg;
                DownloadInfo downloadInfo = getInfoFromAppParams(appParams);
                if (downloadInfo != null) {
                    DownloadListener downloadListener;
                    final int size = mWebViewListeners.size();
                    for (int i = 0; i < size; ++i) {
                        final int key = mWebViewListeners.keyAt(i);
                        downloadListener = mWebViewListeners.get(key);
                        if (downloadListener != null) {
                            downloadListener.onDownloadStateChange(downloadInfo);
                        }
                    }
                }
            } else {
                GLog.e(WebViewDownloader.TAG, "onDownloadFailed downloadRequest appParams empty");
            }
        }

        @Override
        public void onProgress(DownloadRequest<AppParams> downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            AppParams appParams = downloadRequest.getDownloadParams();
            if (appParams != null) {
                appParams.downloadState = 0;
                appParams.mProgress = progress;
                appParams.mTotalBytes = totalBytes;
                appParams.mDownloadedBytes = downloadedBytes;
                appParams.errCode = 0;
                appParams.errMsg = "";
                DownloadInfo downloadInfo = getInfoFromAppParams(appParams);
                if (downloadInfo != null) {
                    DownloadListener downloadListener;
                    final int size = mWebViewListeners.size();
                    for (int i = 0; i < size; ++i) {
                        final int key = mWebViewListeners.keyAt(i);
                        downloadListener = mWebViewListeners.get(key);
                        if (downloadListener != null) {
                            downloadListener.onDownloadStateChange(downloadInfo);
                        }
                    }
                }
            } else {
                GLog.e(WebViewDownloader.TAG, "onProgress downloadRequest appParams empty");
            }
        }

        @Override
        public void onDownloadPaused(DownloadRequest<AppParams> downloadRequest) {
            AppParams appParams = downloadRequest.getDownloadParams();
            if (appParams != null) {
                appParams.downloadState = 1;
                DownloadInfo downloadInfo = getInfoFromAppParams(appParams);
                if (downloadInfo != null) {
                    DownloadListener downloadListener;
                    final int size = mWebViewListeners.size();
                    for (int i = 0; i < size; ++i) {
                        final int key = mWebViewListeners.keyAt(i);
                        downloadListener = mWebViewListeners.get(key);
                        if (downloadListener != null) {
                            downloadListener.onDownloadStateChange(downloadInfo);
                        }
                    }
                }
            } else {
                GLog.e(WebViewDownloader.TAG, "onDownloadPaused downloadRequest appParams empty");
            }
        }
    };

    /**
     * Copies identity, metadata and status fields into a new DownloadInfo, so listeners never hold
     * the AppParams that later callbacks keep mutating; returns null only for null input.
     */
    private DownloadInfo getInfoFromAppParams(AppParams params) {
        DownloadInfo downloadInfo = null;
        if (params != null) {
            downloadInfo = new DownloadInfo(params.mUrl, params.mAppId, params.mPackageName);
            downloadInfo.mActionCode = params.mActionCode;
            downloadInfo.mAppName = params.mAppName;
            downloadInfo.mIconUrl = params.mIconUrl;
            downloadInfo.mAppChannel = params.mAppChannel;
            downloadInfo.mVersionName = params.mVersionName;
            downloadInfo.mVersionCode = params.mVersionCode;
            downloadInfo.mFromUrl = params.mFromUrl;
            downloadInfo.mFromType = params.mFromType;
            downloadInfo.mVia = params.mVia;
            downloadInfo.mFlags = params.mFlags;
            downloadInfo.mStartTime = params.mStartTime;
            downloadInfo.mExpiredTime = params.mExpiredTime;
            downloadInfo.mExtData = params.mExtData;
            downloadInfo.mAdTag = params.mAdTag;
            // 下载状态
            downloadInfo.state = params.downloadState;
            downloadInfo.errCode = params.errCode;
            downloadInfo.errMsg = params.errMsg;
            downloadInfo.mProgress = params.mProgress;
            downloadInfo.mTotalBytes = params.mTotalBytes;
            downloadInfo.mDownloadedBytes = params.mDownloadedBytes;
        }

        return downloadInfo;
    }

    /**
     * An empty URL gives an empty path. Otherwise the URL's MD5FileUtil string names the file,
     * optionally prefixed by the app name: appName "game" gives DOWNLOAD_PATH + "game_" + hash +
     * ".apk", and an empty appName gives DOWNLOAD_PATH + hash + ".apk".
     */
    public static String getDestPath(String appName, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String fileName = MD5FileUtil.getMD5String(url);
        if (TextUtils.isEmpty(appName)) {
            return DOWNLOAD_PATH + fileName + ".apk";
        } else {
            return DOWNLOAD_PATH + appName + "_" + fileName + ".apk";
        }
    }
}
