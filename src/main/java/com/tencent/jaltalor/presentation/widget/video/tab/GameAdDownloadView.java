/*
 * A game ad button that shows an icon, a name and one action button whose label and click
 * behaviour come from the integer status in mCurStatus. initView chooses one of three modes from a
 * VodDetailItem: an SPA advertiser link, an app entry (H5 game, booking or native download), or
 * hidden. onClick switches on mCurStatus to start or pause a download, launch the installed app,
 * open a page in BrowserActivity, or book the game. While attached, the view is a NoticeDownloader
 * listener whose callbacks, filtered by appid, move the status and label, and every Rx
 * subscription lives in one CompositeDisposable that is cleared on detach. initView must run
 * before attach, because onAttachedToWindow registers the download listener only when appid is
 * non-empty.
 */
package com.tencent.jaltalor.presentation.widget.video.tab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.model.video.DownloadDetailItem;
import com.tencent.jaltalor.data.model.video.recomm.AdDownloadItem;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.model.video.recomm.spa.VodSpaAdvertiserInfo;
import com.tencent.jaltalor.databinding.GameAdDownloadViewBinding;
import com.tencent.jaltalor.domain.interactor.game.BookGame;
import com.tencent.jaltalor.domain.interactor.game.GetGameBookStatus;
import com.tencent.jaltalor.domain.interactor.video.GetGameDownLoadDetail;
import com.tencent.jaltalor.helper.download.NoticeDownloadListener;
import com.tencent.jaltalor.helper.download.NoticeDownloader;
import com.tencent.jaltalor.helper.rxevent.AppBookEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.VideoSpaReportUtil;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.GameBookingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/*
  游戏下载按钮
 * */
public class GameAdDownloadView extends FrameLayout implements View.OnClickListener, NoticeDownloadListener {

    private static final String TAG = "GameAdDownloadView";

    /**
     * Status codes stored in mCurStatus. onClick acts only on INTI, PAUSE, DOWNLOADING, OPEN_GAME,
     * LINK, OPEN_H5_GAME and UNBOOK, so a click in COMPLETE, BOOKED, FORBIDDEN or DEFAULT does
     * nothing.
     */
    public static final int STATUS_FORBIDDEN = 0;//禁止安装
    public static final int STATUS_INTI = 1;//初始状态可以进行下载
    public static final int STATUS_DOWNLOADING = 2;//下载中
    public static final int STATUS_PAUSE = 3;//下载暂停
    public static final int STATUS_COMPLETE = 5;//下载完成
    public static final int STATUS_FAILED = 6;//下载失败
    public static final int STATUS_OPEN_GAME = 7;//打开游戏
    public static final int STATUS_LINK = 8;//专区投放点击跳转链接
    public static final int STATUS_OPEN_H5_GAME = 9;//打开h5游戏
    public static final int STATUS_UNBOOK = 10;//未预约
    public static final int STATUS_BOOKED = 11;//已经预约
    public static final int STATUS_DEFAULT = -1;//默认状态

    private Context mContext;
    private GameAdDownloadViewBinding mViewBinding;
    /**
     * Holds the int default 0, which equals STATUS_FORBIDDEN, until initView or an async result
     * sets it. A logged-in booking check leaves it unchanged until the response arrives.
     */
    private int mCurStatus;
    /**
     * Stops overlapping download-detail requests. It is reset on success, on error and on detach,
     * so a detach during a request cannot leave startDownload blocked.
     */
    private boolean mGetGameDetailing = false;//是否正在获取游戏下载地址
    /**
     * Holds every request and event subscription of this view. clear() disposes them but keeps the
     * container usable, so the view can be attached again.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();

    /**
     * Key that download callbacks and AppBookEvents are matched against. A callback for any other
     * app is ignored.
     */
    private String appid;
    /**
     * Set by startDownload on success, or recovered in onProgress. pauseDownload can only reach
     * the downloader when it is non-empty.
     */
    private String mAppDownloadUrl;//下载地址
    private String pkgName;//包名

    /**
     * Ensures a single RxBus subscription. It is reset on detach because clear() drops that
     * subscription too.
     */
    private boolean mInitAppBookEvent = false;//是否初始化appbook监听

    private VodDetailItem videoInfo;

    /**
     * Used only in SPA link mode and stays null when the ad carries no report info.
     */
    @Nullable
    private String clickUrl;

    public GameAdDownloadView(Context context) {
        super(context);
        init(context);
    }

    public GameAdDownloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors end here. The layout is inflated with this view as its attached root, and
     * both the whole view and the button share one listener, so a click anywhere runs the same
     * status switch.
     */
    private void init(Context context) {
        mContext = context;
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_ad_download_view, this, true);
        setOnClickListener(this);
        mViewBinding.gameProgress.setOnClickListener(this);
    }

    public void initView(@NonNull VodDetailItem videoItem) {
        AdDownloadItem adDownloadItem = videoItem.adDownloadItem;
        VodSpaAdvertiserInfo advertiserInfo = null;
        if (videoItem.spaAdInfo != null) {
            advertiserInfo = videoItem.spaAdInfo.advertiserInfo;
        }

        videoInfo = videoItem;

        // The app id comes from the download item when present, otherwise from the video. For
        // example, a video with appid "a1" and no download item gives appid "a1" and a null
        // pkgName.
        appid = adDownloadItem != null ? adDownloadItem.appid : videoItem.appid;
        pkgName = adDownloadItem != null ? adDownloadItem.androidPkgName : null;

        // SPA mode wins over the download item: with both present, the button becomes a link and
        // initAppBtn is skipped.
        if (videoItem.isSpaVideo() && advertiserInfo != null) {
            GLog.i(TAG, "initView show spa video " + advertiserInfo);
            String gameIcon = advertiserInfo.corporateLogo;
            DataBindingHelperKt.setImgUrlStr(mViewBinding.gameIcon, gameIcon);
            mViewBinding.gameName.setText(advertiserInfo.corporateImageName);

            mCurStatus = STATUS_LINK;
            mViewBinding.gameProgress.setText(R.string.btn_ad_link);

            // Cleared first, so missing report info makes the click do nothing rather than open a
            // link left from an earlier item.
            clickUrl = null;
            if (videoItem.spaAdInfo.reportInfo != null) {
                clickUrl = videoItem.spaAdInfo.reportInfo.clickUrl;
            }
        } else if (adDownloadItem != null) {
            GLog.i(TAG, "initView show downloadApp " + adDownloadItem);
            String gameIcon = adDownloadItem.picUrl;
            DataBindingHelperKt.setImgUrlStr(mViewBinding.gameIcon, gameIcon);
            mViewBinding.gameName.setText(adDownloadItem.appName);

            initAppBtn(adDownloadItem);
        } else {
            GLog.e(TAG, "initView params error");
            // The view is hidden, but mCurStatus keeps its previous value.
            setVisibility(GONE);
        }
    }

    /**
     * The checks run in a fixed order: H5 game, then booking, then a known package, else the
     * button is hidden. The first match decides the mode.
     */
    private void initAppBtn(AdDownloadItem adDownloadItem) {
        // 处理游戏下载按钮状态
        pkgName = adDownloadItem.androidPkgName;
        appid = adDownloadItem.appid;

        mViewBinding.gameProgress.setVisibility(View.VISIBLE);

        // H5 mode needs a non-empty web URL; without one, the item falls through to booking or
        // download handling.
        if (adDownloadItem.isH5Game && adDownloadItem.webGameInfo != null && !TextUtils.isEmpty(adDownloadItem.webGameInfo.url)) {
            mCurStatus = STATUS_OPEN_H5_GAME;
            mViewBinding.gameProgress.setText(R.string.btn_open_h5_game);
        } else if (adDownloadItem.supportSubscribe) {
            // The label is filled in asynchronously by the booking status request.
            getGameBookStatus(adDownloadItem);
        } else if (!TextUtils.isEmpty(pkgName)) {
            AppParams localAppParams = NoticeDownloader.getInstance().getAppParams(pkgName);
            GLog.i(TAG, "initAppBtn getAppParams pkgName=" + pkgName + "," + localAppParams);
            // Starts as a fresh download and is refined below. If saved params exist but match no
            // branch (state not 1 and total size 0), it stays INTI.
            mCurStatus = STATUS_INTI;
            mViewBinding.gameProgress.setText(R.string.btn_download_game);
            // 检查是否已经安装app
            if (PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(), pkgName)) {
                mCurStatus = STATUS_OPEN_GAME;
                mViewBinding.gameProgress.setText(R.string.btn_open_game);
            } else if (localAppParams != null) {
                if (NoticeDownloader.getInstance().isDownloadFinish(localAppParams)) {
                    mCurStatus = STATUS_COMPLETE;
                    mViewBinding.gameProgress.setText(R.string.install_game);
                } else if (localAppParams.downloadState == 1) {
                    mCurStatus = STATUS_PAUSE;
                    mViewBinding.gameProgress.setText(R.string.game_download_continue);
                } else if (localAppParams.mTotalBytes > 0) {
                    mCurStatus = STATUS_DOWNLOADING;
                    // The byte counts become megabytes through float division. For example,
                    // 5242880 of 10485760 bytes gives 5.0 and 10.0 as the format arguments.
                    String statusText = getResources().getString(R.string.label_downloading_game_process, (float) localAppParams.mDownloadedBytes / 1024 / 1024, (float) localAppParams.mTotalBytes / 1024 / 1024);
                    mViewBinding.gameProgress.setText(statusText);
                }
            }
        } else {
            mCurStatus = STATUS_DEFAULT;
            mViewBinding.gameProgress.setVisibility(View.GONE);
        }
    }

    // 获取游戏预约状态
    private void getGameBookStatus(AdDownloadItem adDownloadItem) {
        if (adDownloadItem != null && adDownloadItem.supportSubscribe) {
            ArrayList<String> appIdList = new ArrayList<>();
            appIdList.add(adDownloadItem.appid);

            // When logged out, no request is made and the button shows "subscribe". A click then
            // reaches bookGame, which starts the login flow.
            if (AccountUtil.isLogin()) {
                GetGameBookStatus getGameBookStatus = new GetGameBookStatus(appIdList);
                mSubscription.add(getGameBookStatus.execute().subscribe(booked -> {
                    GLog.i(TAG, "getGameBookStatus success " + booked);
                    // An app id missing from the result map counts as not booked.
                    boolean isBooked = booked.containsKey(adDownloadItem.appid) && booked.get(adDownloadItem.appid);
                    if (isBooked) {
                        mCurStatus = STATUS_BOOKED;
                        mViewBinding.gameProgress.setText(R.string.btn_subscribe_game_succ);
                    } else {
                        mCurStatus = STATUS_UNBOOK;
                        mViewBinding.gameProgress.setText(R.string.btn_subscribe_game);
                    }
                }, exception -> {
                    // Any error falls back to the unbooked label, so the button stays clickable.
                    GLog.e(TAG, "get game book status exception:" + exception.toString());
                    mCurStatus = STATUS_UNBOOK;
                    mViewBinding.gameProgress.setText(R.string.btn_subscribe_game);
                }));
            } else {
                mCurStatus = STATUS_UNBOOK;
                mViewBinding.gameProgress.setText(R.string.btn_subscribe_game);
            }

            // The booking event listener is registered whether or not the user is logged in, so a
            // booking made elsewhere still updates this button.
            initAppBookEvent();
        }
    }

    private void initAppBookEvent() {
        if (!mInitAppBookEvent) {
            mInitAppBookEvent = true;
            mSubscription.add(RxBus.getInstance().toObservable(AppBookEvent.class).subscribe(appBookEvent -> {
                // Events change the label only while the button is in a booking state, so they
                // cannot overwrite a download or link state.
                if (mCurStatus == STATUS_BOOKED || mCurStatus == STATUS_UNBOOK) {
                    if (TextUtils.equals(appBookEvent.getAppId(), appid)) {
                        if (appBookEvent.getBook()) {
                            mCurStatus = STATUS_BOOKED;
                            mViewBinding.gameProgress.setText(R.string.btn_subscribe_game_succ);
                        } else {
                            mCurStatus = STATUS_UNBOOK;
                            mViewBinding.gameProgress.setText(R.string.btn_subscribe_game);
                        }
                    }
                }
            }, e -> {
                GLog.e(TAG, "initAppBookEvent exception:" + e.getMessage());
            }));
        }
    }

    // 开始下载
    public void startDownload() {
        GLog.i(TAG, "startDownload mGetGameDetailing=" + mGetGameDetailing + ",pkgName=" + pkgName);
        // startDownload never sets mCurStatus. The label changes only when downloader callbacks
        // such as onProgress arrive.
        if (!mGetGameDetailing) {
            mGetGameDetailing = true;
            GetGameDownLoadDetail getDetail = new GetGameDownLoadDetail(appid);
            mSubscription.add(getDetail.execute()
                    .subscribe(downloadDetailItem -> {
                                if (downloadDetailItem != null && !downloadDetailItem.isEmpty()) {
                                    //只处理只有一条游戏的情况
                                    DownloadDetailItem gameInfo = downloadDetailItem.get(0);
                                    // Only the first detail entry is used. If it lacks an app id
                                    // or URL, nothing is started and no toast is shown.
                                    if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getAppId()) && !TextUtils.isEmpty(gameInfo.getAppUrl())) {
                                        mAppDownloadUrl = gameInfo.getAppUrl();
                                        AppParams appParams = new AppParams(mAppDownloadUrl, gameInfo.getAppId(), gameInfo.getAppPackage());
                                        appParams.mVia = "anchor_tab";
                                        appParams.mAppName = gameInfo.getAppName();
                                        NoticeDownloader.getInstance().startDownload(appParams);
                                    }
                                } else {
                                    QQToast.makeText(BaseApplication.getApplicationContext(), R.string.game_download_failed,
                                            Toast.LENGTH_SHORT).show();
                                }
                                // Reached after both the started and the empty-result branches, so
                                // a second click can retry.
                                mGetGameDetailing = false;
                            }, throwable -> {
                                GLog.e(TAG, "throwable : " + throwable.toString());
                                QQToast.makeText(BaseApplication.getApplicationContext(), R.string.game_download_failed,
                                        Toast.LENGTH_SHORT).show();
                                mGetGameDetailing = false;
                            }
                    ));
        }
    }

    // 暂停下载
    public void pauseDownload() {
        GLog.i(TAG, "pauseDownload");
        // The paused label is set before the downloader is called. With an empty URL the button
        // still shows "continue", and the next click fetches the details again through
        // startDownload.
        mCurStatus = STATUS_PAUSE;
        mViewBinding.gameProgress.setText(R.string.game_download_continue);
        if (!TextUtils.isEmpty(mAppDownloadUrl)) {
            NoticeDownloader.getInstance().pauseDownload(mAppDownloadUrl);
        } else {
            GLog.e(TAG, "pauseDownload appDownloadUrl is empty");
        }
    }

    @Override
    public void onClick(View v) {
        GLog.i(TAG, "click button mCurStatus=" + mCurStatus);
        switch (mCurStatus) {
            case STATUS_INTI:
            case STATUS_PAUSE: {
                // 下载游戏
                startDownload();
                break;
            }
            case STATUS_DOWNLOADING: {
                // 暂停下载
                pauseDownload();
                break;
            }
            case STATUS_OPEN_GAME: {
                // 打开游戏
                AppUtil.startApp(mContext, pkgName, null, 0);
                break;
            }
            case STATUS_LINK: {
                // 打开广告链接
                if (!TextUtils.isEmpty(clickUrl)) {
                    if (videoInfo != null) {
                        // The report is sent only when the video info is known, and only when a
                        // non-empty link is actually opened.
                        VideoSpaReportUtil.report(videoInfo, "29210402", null);
                    }
                    BrowserActivity.start(v.getContext(), clickUrl);
                }
                break;
            }
            case STATUS_OPEN_H5_GAME: {
                // 打开h5游戏
                if (videoInfo != null) {
                    AdDownloadItem adDownloadItem = videoInfo.adDownloadItem;
                    // The URL is read again from videoInfo rather than cached, so a missing URL at
                    // click time just does nothing.
                    if (adDownloadItem != null && adDownloadItem.webGameInfo != null && !TextUtils.isEmpty(adDownloadItem.webGameInfo.url)) {
                        BrowserActivity.start(mContext, adDownloadItem.webGameInfo.url);
                    }
                }
                break;
            }
            case STATUS_UNBOOK: {
                if (videoInfo != null && videoInfo.adDownloadItem != null) {
                    AdDownloadItem adDownloadItem = videoInfo.adDownloadItem;
                    // The click path only ever books; the book flag is always true here.
                    bookGame(adDownloadItem.appid, adDownloadItem.appName, true);
                }
                break;
            }
        }
    }

    private void bookGame(final String appId, final String appName, final boolean book) {
        // When logged out, the login flow starts and the status stays UNBOOK, so the user must
        // click again after logging in.
        if (AccountUtil.isLogin()) {
            BookGame bookGame = new BookGame(appId, book);
            mSubscription.add(bookGame.execute().subscribe(bookGameRsp -> {
                if (book) {
                    mCurStatus = STATUS_BOOKED;
                    mViewBinding.gameProgress.setText(R.string.btn_subscribe_game_succ);
                    // After a successful booking, the label switches first and then the booking
                    // dialog opens with the response's warehouse flag.
                    GameBookingDialog dialog = new GameBookingDialog(getContext(), new GameBookingDialog.Param(bookGameRsp.getShowWarehouse(), appId, appName, 3));
                    dialog.show();
                } else {
                    mCurStatus = STATUS_UNBOOK;
                    mViewBinding.gameProgress.setText(R.string.btn_subscribe_game);
                }
            }, exception -> {
                GLog.e(TAG, "book game exception:" + exception.toString());
                // On failure only a toast is shown, and the button keeps its current state.
                ToastUtil.showToast(BaseApplication.getString(R.string.compete_register_title_fail));
            }));
        } else {
            AccountUtil.loginAction(mContext);
        }
    }

    @Override
    public void onInstall(int result, String packageName) {
        // Posted to the UI handler so the label is changed on the main thread. This match uses the
        // package name, not appid.
        ThreadManager.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(packageName, pkgName)) {
                    mViewBinding.gameProgress.setText(R.string.start_game);
                    mCurStatus = STATUS_OPEN_GAME;
                }
            }
        });
    }

    @Override
    public void onAppVerify(int result, AppParams appParams) {
        // A non-zero verify result for this view's app is shown as a failed download.
        if (result != 0 && appParams != null && TextUtils.equals(appParams.mAppId, appid)) {
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.game_download_failed,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDownloadComplete(DownloadRequest request) {
        // The download params are cast to AppParams. The COMPLETE state shows "install", but
        // clicking in that state does nothing.
        if (request != null && TextUtils.equals(((AppParams) request.getDownloadParams()).mAppId, appid)) {
            GLog.i(TAG, "onDownloadComplete appid=" + appid);
            mCurStatus = STATUS_COMPLETE;
            mViewBinding.gameProgress.setText(R.string.install_game);
        }
    }

    @Override
    public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMsg) {
        if (request != null && TextUtils.equals(((AppParams) request.getDownloadParams()).mAppId, appid)) {
            GLog.e(TAG, "onDownloadFailed appid=" + appid);
            // A failure is shown as paused, so the next click retries through startDownload.
            mCurStatus = STATUS_PAUSE;
            mViewBinding.gameProgress.setText(R.string.game_download_continue);
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.game_download_failed, Toast
                    .LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgress(DownloadRequest request, long totalBytesCount, long downloadedBytesCount, int percent) {
        if (request != null && TextUtils.equals(((AppParams) request.getDownloadParams()).mAppId, appid)) {
            // Progress with an unknown total size is ignored, which avoids showing zero-of-zero
            // before the size is known.
            if (totalBytesCount > 0) {
                // Recovers the package name and URL when this view did not start the download
                // itself, so that pause and launch still work.
                if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(mAppDownloadUrl)) {
                    pkgName = ((AppParams) request.getDownloadParams()).mPackageName;
                    mAppDownloadUrl = request.getDownloadUrl();
                }
                String statusText = mContext.getResources().getString(R.string.label_downloading_game_process, (float)
                        downloadedBytesCount / 1024 / 1024, (float) totalBytesCount / 1024 / 1024);
                mCurStatus = STATUS_DOWNLOADING;
                mViewBinding.gameProgress.setText(statusText);
            }
        }
    }

    @Override
    public void onDownloadPaused(DownloadRequest request) {
        if (request != null && TextUtils.equals(((AppParams) request.getDownloadParams()).mAppId, appid)) {
            GLog.i(TAG, "onDownloadPaused appid=" + appid);
            // A pause reported by the downloader returns the button to "continue" for the matching
            // app only.
            mCurStatus = STATUS_PAUSE;
            mViewBinding.gameProgress.setText(R.string.game_download_continue);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-subscribes to booking events, because detach cleared both the subscription and its
        // flag.
        if (videoInfo != null && videoInfo.adDownloadItem != null && videoInfo.adDownloadItem.supportSubscribe) {
            initAppBookEvent();
        }
        if (!TextUtils.isEmpty(appid)) {
            GLog.i(TAG, "onAttachedToWindow add download listener appid=" + appid);
            // Registration happens only when appid is set, so a hidden or error-state view gets no
            // download callbacks.
            NoticeDownloader.getInstance().addDownloadListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSubscription != null) {
            // Disposes pending requests and the event subscription so that no callback updates the
            // view after detach.
            mSubscription.clear();
        }
        // These flags are reset so the next attach and the next click start fresh, even if a
        // request was cancelled midway.
        mGetGameDetailing = false;
        mInitAppBookEvent = false;
        if (!TextUtils.isEmpty(appid)) {
            GLog.i(TAG, "onDetachedFromWindow remove download listener appid=" + appid);
            NoticeDownloader.getInstance().removeDownloadListener(this);
        }
    }
}
