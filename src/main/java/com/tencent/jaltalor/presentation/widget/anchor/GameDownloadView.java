/*
 * A clickable download button for one game that starts, pauses and shows the progress of a
 * download run by the NoticeDownloader singleton. setData or bindAppId sets the app identity;
 * enableDownload or enableDownloadBytesStyle turns it on and registers the view for downloader
 * callbacks. Clicks branch on the status the downloader reports for the app id. Callbacks are
 * matched on download URL or package name and update the text, as a percentage or as megabytes.
 * Paused and finished byte counts are shared with the downloader's paused and install maps, keyed
 * by package name, and destroy must be called to unregister and stop work.
 */
package com.tencent.jaltalor.presentation.widget.anchor;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.model.video.DownloadDetailItem;
import com.tencent.jaltalor.databinding.GameDownloadViewBinding;
import com.tencent.jaltalor.domain.interactor.maskplay.GetGameDownLoadDetail;
import com.tencent.jaltalor.helper.download.NoticeDownloadListener;
import com.tencent.jaltalor.helper.download.NoticeDownloader;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GameDownloadView extends FrameLayout implements View.OnClickListener, NoticeDownloadListener {
    private static final String TAG = "GameDownloadView";

    /**
     * Percentage style shows text like "42%"; bytes style shows text like "50 M / 100 M".
     */
    public static final int STYLE_PERCENTAGE = 0;
    public static final int STYLE_BYTES = STYLE_PERCENTAGE + 1;

    private String mAppName;
    private String mAppId;
    private String mAppDownloadUrl;
    private String mAppPackageName;

    /**
     * Gates startDownload, pauseDownload, stopDownload, onProgress and onDownloadPaused; enable
     * methods set it and disableDownload clears it.
     */
    private boolean mEnableDownload;    // 是否可以下载
    /**
     * Held weakly so the view does not keep the listener alive; onInstall checks for a cleared
     * reference.
     */
    private WeakReference<OnGameInstalledListener> mInstalledListener;

    private GameDownloadViewBinding mViewBinding;
    private Context mContext;

    private ObjectAnimator mArrowAnim;

    private String mStartTip;
    private String mPauseTip;
    private String mContinueTip;
    private String mInstallTip;

    private Drawable drawableBottom;
    private Drawable drawableArrow;
    private Drawable drawablePause;

    /**
     * -1 means no shared colour is set, so setTextColor uses the colour it is given;
     * setStyleForTagDetail sets a fixed colour that then wins.
     */
    private int mUnitedTextColor = -1;
    private int downLoadStyle = STYLE_PERCENTAGE;

    /**
     * Last byte counts from onProgress in bytes style, copied into the paused map on pause and the
     * install map on completion.
     */
    private long mTotalBytes;
    private long mDownloadedBytes;
    /**
     * At most one detail request is kept; it is disposed before a new one starts, on stop and on
     * destroy.
     */
    private Disposable subscription;

    private String videoId;

    private GameDownloadStateListener listener;

    public GameDownloadView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GameDownloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public boolean isEnableDownload() {
        return mEnableDownload;
    }

    public void setOnGameDownloadStateListener(GameDownloadStateListener gameDownloadStateListener) {
        this.listener = gameDownloadStateListener;
    }

    /**
     * Runs from both constructors; the view starts disabled and handles its own clicks.
     */
    private void init(@NonNull Context context) {
        mContext = context;
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_download_view,
                this, true);
        mEnableDownload = false;
        // If loading fails the drawables stay null, and setting a null drawable later just shows
        // no image.
        try {
            drawableBottom = context.getResources().getDrawable(R.drawable.d_bottom);
            drawableArrow = context.getResources().getDrawable(R.drawable.d_arrow);
            drawablePause = context.getResources().getDrawable(R.drawable.d_pause);
        } catch (Throwable e) {
            GLog.e(TAG, e.getMessage());
        }
        mStartTip = context.getString(R.string.game_download_start);
        mPauseTip = context.getString(R.string.game_download_pause);
        mContinueTip = context.getString(R.string.game_download_continue);
        mInstallTip = context.getString(R.string.install_game);
        setOnClickListener(this);
    }

    /**
     * 设置下载数据  会自动取消任何的之前的状态
     *
     * @param name name
     * @param id   id
     * @param url  url
     */
    public void setData(String name, String id, String url, String pkgName) {
        mAppName = name;
        mAppId = id;
        mAppDownloadUrl = url;
        mAppPackageName = pkgName;

        GLog.i(TAG, "appName=" + name + " appId=" + id + " appPackage=" + pkgName + " appUrl=" + url);
        disableDownload();
        // 恢复初始状态
        int status = NoticeDownloader.getInstance().getInitStatus(mAppId, mAppDownloadUrl, mAppPackageName);
        GLog.i(TAG, "initStatus: " + status);
        if (status == NoticeDownloader.STATUS_DOWNLOADED) {
            mViewBinding.gameName.setText(R.string.install_game);
        } else if (status == NoticeDownloader.STATUS_PAUSED) {
            mViewBinding.gameName.setText(R.string.game_download_continue);   // 暂停中点击继续
        }

        checkAppid();
    }

    private void checkAppid() {
        if (TextUtils.isEmpty(mAppId)) {
            GLog.e(TAG, "appid is empty, appid:" + mAppId);
            // Only hides; nothing here makes the view visible again when a valid id arrives later.
            setVisibility(GONE);
        }
    }

    public void setDownLoadStyle(int downLoadStyle) {
        this.downLoadStyle = downLoadStyle;
    }

    /**
     * 允许下载
     */
    public void enableDownload() {
        mEnableDownload = true;
        mViewBinding.gameName.setText(R.string.download_soon);
        mViewBinding.downloadIcon.setImageDrawable(drawableBottom);
        mViewBinding.downloadIcon.setVisibility(VISIBLE);
        mViewBinding.downloadArrow.setImageDrawable(drawableArrow);
        mViewBinding.downloadArrow.setVisibility(VISIBLE);
        setTextColor(mContext.getResources().getColor(R.color.white));
        setProgress(-1);
        NoticeDownloader.getInstance().addDownloadListener(this);
    }

    /**
     * 允许下载（进度为字节数）
     */
    public void enableDownloadBytesStyle() {
        mEnableDownload = true;
        setTextColor(mContext.getResources().getColor(R.color.black));
        setProgressBytes(-1L, -1L, -1);
        NoticeDownloader.getInstance().addDownloadListener(this);
    }

    /**
     * 禁止下载
     */
    public void disableDownload() {
        mEnableDownload = false;
        mViewBinding.gameName.setText(R.string.download_soon);
        mViewBinding.downloadIcon.setVisibility(GONE);
        mViewBinding.downloadArrow.setVisibility(GONE);
        setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
        setProgress(-1);
    }

    /**
     * 开始下载游戏
     */
    public void startDownload() {
        if (!mEnableDownload) {
            return;
        }
        if (listener != null) {
            listener.onDownLoadStart();
        }
        AppParams params = new AppParams(mAppDownloadUrl, mAppId, mAppPackageName);
        params.mVia = "anchor_tab";
        params.mAppName = mAppName;
        NoticeDownloader.getInstance().startDownload(params);
        startDownloadInner();
    }

    /**
     * Bytes style has its own path, and the arrow animation is not used there.
     */
    private void startDownloadInner() {
        if (downLoadStyle == STYLE_BYTES) {
            startDownloadInnerBytesStyle();
            return;
        }

        mViewBinding.gameName.setText(mStartTip);
        mViewBinding.downloadIcon.setImageDrawable(drawableBottom);
        mViewBinding.downloadArrow.setImageDrawable(drawableArrow);
        mViewBinding.downloadArrow.setVisibility(VISIBLE);
        // The animator is built once and reused: over 1.5 s the arrow rises by 3 dp at the
        // midpoint and returns, repeating until cancelled.
        if (mArrowAnim == null) {
            float dy = DensityUtil.dp2px(mContext, 3.0f);
            PropertyValuesHolder scaleX = PropertyValuesHolder
                    .ofKeyframe("translationY", Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.5f, -dy)
                            , Keyframe.ofFloat(1, 0f));
            mArrowAnim = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.downloadArrow, scaleX);
            mArrowAnim.setDuration(1500);
            mArrowAnim.setRepeatCount(ObjectAnimator.INFINITE);
            mArrowAnim.setRepeatMode(ObjectAnimator.RESTART);
        }
        mArrowAnim.start();
    }

    private void startDownloadInnerBytesStyle() {
        mViewBinding.gameName.setText("");
        setTextColor(mContext.getResources().getColor(R.color.black));
        mViewBinding.gameProgressBytes.setVisibility(VISIBLE);
        // The paused map is shared through the downloader and keyed by package name; the entry is
        // removed once read. Example: 52,428,800 of 104,857,600 bytes gives "50 M / 100 M", and
        // integer division turns 1,500,000 bytes into "1 M".
        ConcurrentHashMap<String, AppParams> map = NoticeDownloader.getInstance().getCurrentPausedMap();
        AppParams appParams = map.get(mAppPackageName);
        if (appParams != null) {
            map.remove(mAppPackageName);
            mViewBinding.gameProgressBytes.setText(appParams.mDownloadedBytes / 1024 / 1024 + " M / " + appParams.mTotalBytes / 1024 / 1024 + " M");
        }
    }

    /**
     * 暂停下载游戏
     */
    public void pauseDownload() {
        GLog.i(TAG, "pauseDownload");
        if (!mEnableDownload) {
            return;
        }
        if (listener != null) {
            listener.onDownLoadPause();
        }
        NoticeDownloader.getInstance().pauseDownload(mAppDownloadUrl);
    }

    /**
     * Percentage style shows the pause icon and tip, hides the arrow, stops its animation and
     * hides the progress labels.
     */
    public void pauseDownloadInner() {
        if (downLoadStyle == STYLE_BYTES) {
            pauseDownloadInnerBytesStyle();
            return;
        }
        mViewBinding.gameName.setText(mPauseTip);
        mViewBinding.downloadIcon.setImageDrawable(drawablePause);
        mViewBinding.downloadArrow.setVisibility(GONE);
        if (mArrowAnim != null) {
            mArrowAnim.cancel();
        }
        setProgress(-1);
    }

    /**
     * Saves the last byte counts into the shared paused map so startDownloadInnerBytesStyle can
     * show them when the download resumes.
     */
    public void pauseDownloadInnerBytesStyle() {
        setProgressBytes(-1L, -1L, -1);
        mViewBinding.gameName.setText(mContinueTip);
        AppParams params = new AppParams(mAppDownloadUrl, mAppId, mAppPackageName);
        params.mDownloadedBytes = mDownloadedBytes;
        params.mTotalBytes = mTotalBytes;
        NoticeDownloader.getInstance().getCurrentPausedMap().put(mAppPackageName, params);
    }

    /**
     * The label is shown only while the downloader reports downloading and progress is within
     * 0..100; any other value, such as -1, hides both labels. The name text is cleared while the
     * percentage shows.
     */
    public void setProgress(int progress) {
        if (getDownloadStatus() == NoticeDownloader.STATUS_DOWNLOADING && progress >= 0 && progress <= 100) {
            mViewBinding.gameName.setText("");
            mViewBinding.gameProgressBytes.setVisibility(GONE);
            mViewBinding.gameProgress.setVisibility(VISIBLE);
            mViewBinding.gameProgress.setText(progress + "%");
        } else {
            mViewBinding.gameProgress.setVisibility(GONE);
            mViewBinding.gameProgressBytes.setVisibility(GONE);
        }
    }

    /**
     * Same gate as setProgress, checked on progress, while the byte values only feed the megabyte
     * text.
     */
    public void setProgressBytes(long totalBytes, long downloadedBytes, int progress) {
        if (getDownloadStatus() == NoticeDownloader.STATUS_DOWNLOADING && progress >= 0 && progress <= 100) {
            mViewBinding.gameName.setText("");
            mViewBinding.gameProgress.setVisibility(GONE);
            mViewBinding.gameProgressBytes.setVisibility(VISIBLE);
            mViewBinding.gameProgressBytes.setText(downloadedBytes / 1024 / 1024 + " M / " + totalBytes / 1024 / 1024 + " M");
        } else {
            mViewBinding.gameProgress.setVisibility(GONE);
            mViewBinding.gameProgressBytes.setVisibility(GONE);
        }
    }

    /**
     * 停止下载游戏
     */
    public void stopDownload() {
        if (!mEnableDownload) {
            return;
        }
        if (mArrowAnim != null) {
            mArrowAnim.cancel();
        }
        if (subscription != null) {
            subscription.dispose();
        }
        if (downLoadStyle == STYLE_BYTES) {
            mEnableDownload = true;
            setProgressBytes(-1L, -1L, -1);
            if (getDownloadStatus() == NoticeDownloader.STATUS_FAILED) {
                mViewBinding.gameName.setText(mContinueTip);
            } else if (getDownloadStatus() == NoticeDownloader.STATUS_DOWNLOADED) {
                mViewBinding.gameName.setText(mInstallTip);
            }
        } else {
            enableDownload();
        }
    }

    /**
     * 释放资源需要手动调用
     */
    public void destroy() {
        NoticeDownloader.getInstance().removeDownloadListener(this);
        if (mArrowAnim != null) {
            mArrowAnim.cancel();
        }
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        // The switch reads the status the downloader holds for mAppId, not a field of this view;
        // statuses not listed are ignored.
        switch (getDownloadStatus()) {
            case NoticeDownloader.STATUS_WAIT:
            case NoticeDownloader.STATUS_PAUSED:
                startDownload();
                break;
            case NoticeDownloader.STATUS_DOWNLOADING:
                pauseDownload();
                break;
            // 3001 is the business status set by isCurrentDownload; a click in that state reports,
            // then looks up the download details.
            case 3001:
                ReportConfig.newBuilder("29040102").setGameId(mAppId).setVideoId(videoId).report();
                getGameDownLoadDetail();
                break;
            case NoticeDownloader.STATUS_DOWNLOADED:
            case NoticeDownloader.STATUS_FAILED:
                startDownload();
                break;
        }
    }

    /**
     * Runs only while the status is 3001 and the id is non-empty; any pending request is disposed
     * first, so only the newest result is applied.
     */
    public void getGameDownLoadDetail() {
        if (getDownloadStatus() == 3001
                && !TextUtils.isEmpty(mAppId)) {
            if (subscription != null) {
                subscription.dispose();
            }
            subscription = new GetGameDownLoadDetail(mAppId).execute().subscribe(list -> {
                        // Each item calls setData, which resets the view, so with several items
                        // the last one's data wins; an empty list leaves the current data.
                        for (DownloadDetailItem item : list) {
                            GLog.i(TAG, "getGameDownLoadDetail AppId = " + item.getAppId() + "，AppUrl = "
                                    + item.getAppUrl() + "，AppPackage = " + item.getAppPackage() + ",AppName = " + item.getAppName());
                            setData(item.getAppName(), item.getAppId(), item.getAppUrl(), item.getAppPackage());
                        }
                        enableDownloadBytesStyle();
                        // The style is set before startDownload, so startDownloadInner takes the
                        // bytes branch.
                        setDownLoadStyle(GameDownloadView.STYLE_BYTES);
                        startDownload();
                    },
                    throwable -> {
                        GLog.e(TAG, "throwable : " + throwable.toString());
                    });
        }
    }

    /**
     * 绑定 id 用于下载状态显示
     * 下载按钮将被隐藏
     *
     * @param id id
     */
    public void bindAppId(String id, String vid) {
        GLog.i(TAG, "bindAppId " + id);
        mAppId = id;
        videoId = vid;
        setTextColor(mContext.getResources().getColor(R.color.black));
        mViewBinding.downloadIcon.setVisibility(GONE);
        mViewBinding.downloadArrow.setVisibility(GONE);
        checkAppid();
    }

    /**
     * A shared colour from setStyleForTagDetail overrides the colour passed in.
     */
    private void setTextColor(@ColorInt int color) {
        if (mUnitedTextColor == -1) {
            mViewBinding.gameName.setTextColor(color);
        } else {
            mViewBinding.gameName.setTextColor(mUnitedTextColor);
        }
    }

    /**
     * Uses one colour for both labels, shows a placeholder megabyte text and switches to bytes
     * style before any data arrives.
     */
    public void setStyleForTagDetail() {
        mUnitedTextColor = mContext.getResources().getColor(R.color.tag_detail_game_download);
        mViewBinding.gameProgressBytes.setTextColor(mUnitedTextColor);
        mViewBinding.gameProgressBytes.setText("00 M / 00 M");
        setDownLoadStyle(STYLE_BYTES);
        mViewBinding.downloadIcon.setVisibility(GONE);
        mViewBinding.downloadArrow.setVisibility(GONE);
    }

    @Override
    public void onInstall(final int code, final String packageName) {
        ThreadManager.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(packageName, mAppPackageName)) {
                    GLog.i(TAG, "onInstall");
                    // 安装完毕
                    ConcurrentHashMap<String, AppParams> map = NoticeDownloader.getInstance().getCurrentInstallMap();
                    AppParams appParams = map.get(mAppPackageName);
                    if (appParams != null) {
                        map.remove(mAppPackageName);
                    }
                    disableDownload();
                    if (mInstalledListener != null) {
                        OnGameInstalledListener listener = mInstalledListener.get();
                        if (listener != null) {
                            listener.onInstalled();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAppVerify(final int code, final AppParams params) {
        // Only the view whose package name matches shows the toast or the install text.
        if (params == null || !TextUtils.equals(params.mPackageName, mAppPackageName)) {
            return;
        }
        // Any nonzero code shows the failure toast; zero switches the text to the install prompt.
        if (code != 0) {
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.game_download_failed, Toast.LENGTH_SHORT).show();
        } else {
            mViewBinding.gameName.setText(mInstallTip);
        }
    }

    @Override
    public void onDownloadComplete(DownloadRequest request) {
        // 下载完毕
        if (request != null && TextUtils.equals(request.getDownloadUrl(), mAppDownloadUrl)) {
            GLog.i(TAG, "onDownloadComplete");
            AppParams appParams = new AppParams(mAppDownloadUrl, mAppId, mAppPackageName);
            appParams.mDownloadedBytes = mDownloadedBytes;
            appParams.mTotalBytes = mTotalBytes;
            NoticeDownloader.getInstance().getCurrentInstallMap().put(mAppPackageName, appParams);
            stopDownload();
        }
    }

    @Override
    public void onDownloadFailed(DownloadRequest request, int errorCode, String msg) {
        if (request != null && TextUtils.equals(request.getDownloadUrl(), mAppDownloadUrl)) {
            GLog.i(TAG, "onDownloadFailed");
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.game_download_failed, Toast.LENGTH_SHORT).show();
            stopDownload();
        }
    }

    @Override
    public void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int percent) {
        if (request != null && TextUtils.equals(request.getDownloadUrl(), mAppDownloadUrl)
                && mEnableDownload) {
            if (getDownloadStatus() != 2002) {
                startDownloadInner();
            }
            if (downLoadStyle == STYLE_BYTES) {
                mTotalBytes = totalBytes;
                mDownloadedBytes = downloadedBytes;
                setProgressBytes(totalBytes, downloadedBytes, percent);
            } else {
                setProgress(percent);
            }
        }
    }

    @Override
    public void onDownloadPaused(DownloadRequest request) {
        if (request != null && TextUtils.equals(request.getDownloadUrl(), mAppDownloadUrl)
                && mEnableDownload) {
            GLog.i(TAG, "onDownloadPaused");
            pauseDownloadInner();
        }
    }

    /**
     * 判断该包名是否为当前正在下载的任务
     */
    public boolean isCurrentDownload(String name, String id, String packageName) {
        //更新gamename
        boolean isPause = false;
        int status = NoticeDownloader.getInstance().getInitStatus(id, "", packageName);
        GLog.i(TAG, "initStatus: " + status);
        if (status == NoticeDownloader.STATUS_PAUSED) {
            mViewBinding.gameName.setText(mContinueTip);   // 暂停中点击继续
            isPause = true;
        } else {
            if (status == NoticeDownloader.STATUS_DOWNLOADED) {
                mViewBinding.gameName.setText(mInstallTip);
            } else {
                mViewBinding.gameName.setText(name);
            }
        }
        //更新当前的 id 信息
        setDownloadBizStatus(3001);
        //获取全部下载任务
        java.util.Collection<DownloadRequest> list = DownloadManager.getInstance(BaseApplication.getApplicationContext()).getCurrentDownloadRequests();
        // A paused download never counts as current, even when its request is still in the list.
        for (DownloadRequest request : list) {
            Object object = request.getDownloadParams();
            if (request != null && object != null && object instanceof AppParams
                    && TextUtils.equals(((AppParams) object).mPackageName, packageName) && !isPause) {
                GLog.i(TAG, " current download : " + packageName);
                mViewBinding.gameName.setText("");
                getGameDownLoadDetail();
                return true; //匹配当前的下载内容
            }
        }
        GLog.i(TAG, " this pkg not current download : " + packageName);
        return false;
    }

    /**
     * 设置游戏安装监听
     */
    public void setOnInstalledListener(OnGameInstalledListener listener) {
        // Replaces any earlier listener, and only the weak reference is kept.
        mInstalledListener = new WeakReference<>(listener);
    }

    /**
     * Every status decision goes through the shared downloader, so views with the same id share
     * one status.
     */
    private int getDownloadStatus() {
        return NoticeDownloader.getInstance().getStatus(mAppId);
    }

    private void setDownloadBizStatus(int status) {
        NoticeDownloader.getInstance().setBizStatus(mAppId, status);
    }

    /**
     * Called from onInstall on the UI thread once the matching package is installed.
     */
    public interface OnGameInstalledListener {
        void onInstalled(); // 游戏安装
    }
}
