/*
 * Fetches update information, saves it in SharedPreferences for the matching update channel, and
 * turns it into prompts: a forced-update event, red dots, a notification-bar entry or a dialog
 * event, all posted on RxBus instance 1. requestUpdate passes each valid response to dealUpdate,
 * which reads the bitmask in the version's show field to choose prompts. Before asking for a
 * dialog, dealUpdate checks the daily and per-task dialog counters that addShowTimes keeps. Gray
 * versions (versionType 0) use a store whose file name includes the account uid; other versions
 * share one store, and getUpdateSp picks between the two. downloadUpdate starts the APK download,
 * and installUpdate later compares the file's MD5 with the saved value before launching the
 * installer, so requestUpdate must have saved the MD5 and URL first.
 */
package com.tencent.jaltalor.helper.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.JaltaLorUpdateUtil;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.FileUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.MD5FileUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.model.update.UpdateVersion;
import com.tencent.jaltalor.domain.interactor.update.GetUpdate;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.download.NoticeDownloader;
import com.tencent.jaltalor.helper.exception.InstallException;
import com.tencent.jaltalor.helper.rxevent.UpdateAlertEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.AppUtilKt;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.helper.util.UpdateReportUtil;
import com.tencent.jaltalor.notification.AppNotificationManager;
import com.tencent.jaltalor.notification.NoticeParam;
import com.tencent.jaltalor.notification.NoticeUpdateHandler;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SRedPathNodeInfo;
import com.tencent.jaltalor.reddot.RedDotManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 灰度升级提示信息Manager
 * 1. 下载灰度新版本
 * 2. 提示用户升级
 * 3. 安装升级包
 */
public class UpdateManager implements NoticeUpdateHandler.OnNoticeCallback {
    private static final String TAG = "UpdateManager";

    /**
     * These preference keys are written by requestUpdate into the store chosen by getUpdateSp;
     * installUpdate and getDownloadPath later read the MD5, version and URL back.
     */
    public static final String KEY_DOWNLOAD_MD5 = "download_md5";

    public static final String KEY_VERSION = "new_version";

    private static final String KEY_UPDATE_TYPE = "update_type";

    /**
     * Holds the same show bitmask that is also stored under KEY_SHOW_TYPE.
     */
    private static final String KEY_INFORM_TYPE = "inform_type";
    public static final String KEY_TITLE = "title";

    public static final String KEY_CONTENT = "content";

    public static final String KEY_SHOW_TYPE = "show";//0x10 强制更新,0x1 红点提示,0x4 弹窗提示,0x2 NotificationBar
    /**
     * 全量升级的sp文件标识
     */
    private static final String OFFICAL_SP = "_offical_update";

    public static final String KEY_DOWNLOAD_URL = "download_url";

    public static final String KEY_GRAY_END_TIME = "end_time";

    public static final String KEY_GRAY_PICS = "gray_pics";
    /**
     * 弹窗次数
     */
    private static final String KEY_SHOW_TIMES = "show_day_times";
    /**
     * sp文件标识
     */
    public static final String GRAY_UPDATE_SP_NAME = "gray_update";
    /**
     * 强制更新标识
     */
    private static final int BIT_FORCE = 0x10;
    /**
     * NotificationBar提示
     */
    private static final int BIT_NOTICE = 0x2;
    /**
     * 红点提示
     */
    private static final int BIT_RED_DOT = 0x1;
    /**
     * 弹窗提示
     */
    public static final int BIT_DIALOG = 0x4;

    /**
     * Holds the last response from requestUpdate. It is set before the validity checks, so it can
     * hold an expired or older version, and being static it is shared by every instance.
     */
    private static UpdateVersion mUpdateVersion;

    public static final String JaltaLor_SELF_UPDATE = "jaltalor_self";
    /**
     * 支持任务粒度弹窗
     */
    private static final String KEY_TASK_LIMIT_TIMES = "task_limit_times";
    /**
     * 全量升级限制弹窗的次数
     */
    private static final String KEY_LIMIT_TIMES = "limit_times";
    /**
     * 任务粒度的弹窗标识
     */
    private static final String KEY_TASK_SHOW_RECORD = "task_show_record";

    /**
     * Server time at which requestUpdate saved the response.
     */
    private static final String KEY_LAST_REQUEST_TIME = "last_request_time";
    /**
     * 版本类型
     */
    public static final String KEY_VERSION_TYPE = "version_type";

    /**
     * 下载存储路径
     */
    public static final String DOWNLOAD_DST_PATH = AppConstants.APK_DISK_PATH + JaltaLor_SELF_UPDATE;
    /**
     * 灰度下载标志
     */
    private volatile ConcurrentHashMap<String, Boolean> mDownloadGrayMap = new ConcurrentHashMap<>();
    /**
     * 下载监听列表
     */
    private ArrayList<DownloadListener> mListeners = new ArrayList<>();
    /**
     * Used to clear the update red dot and to add red-dot links; the package-private constructor
     * can supply a different manager.
     */
    private RedDotManager mRedDotManager;

    /**
     * volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * instance.
     */
    private volatile static UpdateManager mInstance = null;

    /**
     * The normal path, through getInstance, binds to the shared RedDotManager.
     */
    private UpdateManager() {
        mRedDotManager = RedDotManager.getInstance();
    }

    /**
     * Takes the given RedDotManager in place of the shared one; an object built here is not stored
     * as the singleton.
     */
    UpdateManager(RedDotManager manager) {
        RedDotManager.getInstance();
        mRedDotManager = manager;
    }

    /**
     * Double-checked locking: the outer null test avoids the lock once the instance exists, and
     * the inner test stops two threads from both creating one.
     */
    public static UpdateManager getInstance() {
        if (null == mInstance) {
            synchronized (UpdateManager.class) {
                if (null == mInstance) {
                    mInstance = new UpdateManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取更新信息
     *
     * @param getUpdateUseCase
     */
    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    public void requestUpdate(GetUpdate getUpdateUseCase) {
        // Test builds return before the use case runs, so no event is posted and mUpdateVersion
        // stays unchanged.
        if (AppSetting.isQtTestVersion) {
            return;//快速回归：代表兔不进行检测更新
        }
        Preconditions.checkNotNull(getUpdateUseCase, "GetUpdate cannot be null");
        GLog.i("UpdateDlgStep", "step1");
        // The subscription is not kept, so this request cannot be cancelled from here; results and
        // errors are handled on whatever thread the use case delivers on.
        getUpdateUseCase.execute()
                .subscribe((version) -> {
                    mUpdateVersion = version;
                    long uploadTime = version.endTime;
                    long curTime = BaseApplication.getBaseApplication().getServerTime();
                    // A grayVer of 0 clears the update red dot even when the response is otherwise
                    // valid.
                    checkRedDot(version);
                    // A response counts as no update when server time is past endTime or the
                    // version is not newer. For example, with VERSION_CODE 100 and grayVer 100 the
                    // red dot is cleared and nothing is stored or posted.
                    if (curTime > uploadTime || version.grayVer <= AppSetting.VERSION_CODE) {
                        mRedDotManager.clickRedDot("ID_ABOUTUS_UPDATE");
                        GLog.i(TAG, "update invalid ver=" + version.grayVer + " curVer=" + AppSetting.VERSION_CODE
                                + " uploadTime:" + uploadTime + " curTime=" + curTime);
                        return;
                    }
                    // 获取sp，
                    SharedPreferences sp = getUpdateSp(version.versionType == 0 ? true : false);

                    if (sp == null) {
                        GLog.e(TAG, "return because of sp is null");
                        return;
                    }
                    GLog.i(TAG, "get update version success:" + version.toString());

                    // Every field is overwritten on each valid response. commit writes
                    // synchronously, and dealUpdate then reads KEY_LIMIT_TIMES back from this same
                    // store.
                    SharedPreferences.Editor mEditor = sp.edit();
                    mEditor.putString(KEY_DOWNLOAD_MD5, version.md5);
                    mEditor.putString(KEY_DOWNLOAD_URL, version.downloadUrl);
                    mEditor.putLong(KEY_GRAY_END_TIME, version.endTime);
                    mEditor.putLong(KEY_LAST_REQUEST_TIME, BaseApplication.getBaseApplication().getServerTime());
                    mEditor.putInt(KEY_VERSION, version.grayVer);
                    mEditor.putInt(KEY_INFORM_TYPE, version.show);
                    mEditor.putString(KEY_CONTENT, version.content);
                    mEditor.putString(KEY_TITLE, version.title);
                    mEditor.putInt(KEY_SHOW_TYPE, version.show);
                    mEditor.putInt(KEY_LIMIT_TIMES, version.popTimes);
                    mEditor.putInt(KEY_TASK_LIMIT_TIMES, version.taskPopTimes);
                    mEditor.putInt(KEY_UPDATE_TYPE,version.versionType);
                    // Only the string form of the picture list is kept.
                    mEditor.putString(KEY_GRAY_PICS, version.verGrayPics.toString());
                    mEditor.commit();
                    dealUpdate(version);
                }, e -> {
                    GLog.e(TAG, "get gray update version exception msg=" + e.getMessage());
                    RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_UNKNOWN, null));
                });
    }

    public static UpdateVersion getUpdateVersion() {
        return mUpdateVersion;
    }

    /**
     * 检查红点
     *
     * @param version
     */
    private void checkRedDot(UpdateVersion version) {
        if (null != version) {// 没新版本
            if (version.grayVer == 0) {
                GLog.i(TAG, "clickRedDot");
                mRedDotManager.clickRedDot("ID_ABOUTUS_UPDATE");
            }
        }
    }

    /**
     * 处理灰度更新逻辑，弹窗还是其他
     */
    private void dealUpdate(UpdateVersion version) {
        // Turns a version that requestUpdate already saved into prompts. Each branch posts one
        // UpdateAlertEvent, except when the store is null, when nothing is posted.
        List<SRedPathNodeInfo> redDotList = version.redDotList;
        boolean isGray = (version.versionType == 0 ? true : false);
        GLog.i(TAG, "dealUpdate：" + version);
        SharedPreferences sp = getUpdateSp(isGray);
        if (null != sp) {
            GLog.i(TAG, "getSp success");
            int versionFlag = version.show;
            // Official updates keep the fixed official uid key; gray updates replace it with the
            // logged-in account's uid.
            long uid = UpdateAlertEvent.OFFICAL_UID_KEY;
            if (isGray) {
                // 是否需要同时判断qq 还是微信；
                Account account = AccountUtil.getAccount();
                // A gray update without an account cannot be tied to a user, so no prompt is made
                // and UNKNOWN is posted.
                if (null != account) {
                    uid = account.getUid();
                } else {
                    GLog.i(TAG, "account is null");
                    RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_UNKNOWN, null));
                    return;
                }
            }
            long curTime = BaseApplication.getBaseApplication().getServerTime();
            // Repeats the validity check using the saved values; requestUpdate has already
            // filtered out versions equal to or older than VERSION_CODE.
            if (curTime > version.endTime || version.grayVer < AppSetting.VERSION_CODE) {
                GLog.i(TAG, "not process, curTime:" + curTime + " uploadTime:" + version.endTime + " ver:" + version.grayVer + " curVer:" + AppSetting.VERSION_CODE);
                RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_UNKNOWN, null));
                return;
            }
            if (TextUtils.isEmpty(version.downloadUrl)) {
                RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_UNKNOWN, null));
                return;
            }
            Resources res = BaseApplication.getApplicationContext().getResources();
            // The force bit wins over every other bit. For example, show 0x15 (0x10 | 0x4 | 0x1)
            // takes only this branch, so no red dot, notification or dialog counter check happens.
            if ((versionFlag & BIT_FORCE) != 0) {// 强制更新
                GLog.i(TAG, "force update, showFlags:" + versionFlag);
                // Marks the app as disabled and records whether the forced update is gray; both
                // flags live on the application object for other code to read.
                BaseApplication.getBaseApplication().isAppEnable = false;
                BaseApplication.getBaseApplication().isGrayForceUpdate = isGray;
                // Marks the alert as enabled for this uid in the map shared through
                // UpdateAlertEvent.
                UpdateAlertEvent.eventEnableMap.put(uid, true);
                RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_FORCE_GRAY_ALERT, version));
            } else {
                String title = version.title;
                String content = version.content;
                if (TextUtils.isEmpty(title)) {
                    title = res.getString(R.string.app_name);
                }
                if (TextUtils.isEmpty(content)) {
                    content = res.getString(R.string.gray_update_short_tips);
                }
                PushMessage message = new PushMessage();
                // The id joins version and end time; grayVer 120 with endTime 5000 gives
                // "120-5000", so a new version or a new end time gives a new id.
                message.msgId = version.grayVer + "-" + version.endTime;
                message.title = title;
                message.content = content;
                message.target = "qgameapi://person/about_us";
                message.uid = uid;
                // 处理红点提示
                if ((versionFlag & BIT_RED_DOT) != 0) {
                    GLog.i(TAG, "need red dot, type:" + versionFlag);
                    // The bit is known to be set here, so subtracting it clears it (0x7 becomes
                    // 0x6). The changed value only shows in the log lines below.
                    versionFlag -= BIT_RED_DOT;
                    // 版本号标识
                    long showRedDotVer = SharedUtil.getSharedLong(false, SharedConstant.SHARED_KEY_UPDATE_RED_MESSAGE_VERSION, 0L);
                    if (!Checker.isEmpty(redDotList) && version.grayVer > showRedDotVer) {
                        ArrayList<RedDotMessage> redDotMessages = new ArrayList<>();
                        for (SRedPathNodeInfo info : redDotList) {
                            // Nodes with an empty path are skipped; if every node is skipped,
                            // nothing is added and the stored version is left alone.
                            if (!TextUtils.isEmpty(info.node_path)) {
                                RedDotMessage redDotMessage = new RedDotMessage(info.node_path, uid);
                                redDotMessage.showStyle = info.node_type;
                                redDotMessage.icon = info.node_icon;
                                redDotMessages.add(redDotMessage);
                            }
                        }
                        if (!Checker.isEmpty(redDotMessages)) {
                            mRedDotManager.addRedDotMessageLink(redDotMessages);
                            // Stored only after at least one link was added, so an empty result
                            // can be retried with the same version.
                            SharedUtil.putSharedLong(false, SharedConstant.SHARED_KEY_UPDATE_RED_MESSAGE_VERSION, version.grayVer);
                        } else {
                            GLog.w(TAG, "add red dot list wrong, not meaningful path");
                        }
                    } else {
                        GLog.w(TAG, "check red dot list wrong, empty list");
                    }
                }
                // 处理NotificationBar提示
                if ((versionFlag & BIT_NOTICE) != 0) {
                    GLog.i(TAG, "need Notification, type:" + versionFlag);
                    versionFlag -= BIT_NOTICE;

                    NoticeParam param = new NoticeParam();
                    // The notification key and link come from the message built above, so the
                    // notification id follows the version-endTime pair. The timestamp uses the
                    // device clock, not server time.
                    param.noticeType = 4;
                    param.nKey = message.msgId;
                    param.dUrl = message.target;
                    param.title = message.title;
                    param.content = message.content;
                    param.time = System.currentTimeMillis();
                    param.isGray = isGray;
                    AppNotificationManager.getInstance().notify(param);
                }
                // 处理弹窗提示
                if ((versionFlag & BIT_DIALOG) != 0) {
                    versionFlag -= BIT_DIALOG;
                    //处理任务粒度的显示超限逻辑
                    long taskId = version.taskId;
                    int limitTimes = version.taskPopTimes;
                    if (limitTimes > 0) {
                        int showTimes = getTaskShowTimes(taskId);
                        if (showTimes >= limitTimes) {
                            RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_UNKNOWN, null));
                            return;
                        }
                    }
                    // The daily limit is read from this channel's store and defaults to 1 when
                    // missing. A value of 0 leaves needDialog true, meaning no daily limit.
                    limitTimes = sp.getInt(KEY_LIMIT_TIMES, 1);
                    GLog.i(TAG, "need dialog, type:" + versionFlag + ", need dialog, limitTimes = " + limitTimes);
                    boolean needDialog = true;
                    if (0 != limitTimes) {
                        // The count covers only today's dialogs. With limitTimes 3, a count of 2
                        // allows a dialog and a count of 3 blocks it.
                        int showTimes = getShowTimes(isGray);
                        GLog.i(TAG, "need dialog, limitTimes= " + limitTimes + ",showTimes = " + showTimes);
                        if (showTimes < limitTimes) {
                            needDialog = true;
                        } else {
                            needDialog = false;
                        }
                    }
                    if (needDialog) {
                        // This method never increases the counters; they grow only when
                        // addShowTimes is called.
                        UpdateAlertEvent.eventEnableMap.put(uid, true);
                        RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_GRAY_ALERT, version));
                    } else {
                        RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_UNKNOWN, null));
                    }
                } else {
                    // Without the dialog bit, UNKNOWN is posted even when a red dot or a
                    // notification was just produced.
                    RxBus.getInstance(1).post(new UpdateAlertEvent(UpdateAlertEvent.EVENT_TYPE_UNKNOWN, null));
                }
            }
        }
    }

    /**
     * 开始下载
     *
     * @param url
     */
    public void downloadUpdate(String url, boolean isGray) {
        // Records which channel each URL belongs to, keyed by URL, before the download starts.
        mDownloadGrayMap.put(url, isGray);
        Resources res = BaseApplication.getApplicationContext().getResources();
        // The same id string goes to NoticeDownloader.getDestPath in getDownloadPath, so the
        // download and the later path lookup use the same key.
        AppParams appParams = new AppParams(url, "1105198412", "com.tencent.jaltalor");
        appParams.mAppName = res.getString(R.string.app_name);
        NoticeDownloader.getInstance().startDownload(appParams);
    }

    /**
     * 安装升级包
     *
     * @param callback
     */
    @SuppressLint("RxLeakedSubscription")
    public void installUpdate(InstallCallback callback, boolean isGray) {

        // The MD5 and version come from the same channel store that requestUpdate wrote, so isGray
        // must match the channel of the download.
        SharedPreferences sp = getUpdateSp(isGray);
        if (null == sp) {
            GLog.w(TAG, "install update failed, sp is null, isGray=" + String.valueOf(isGray));
            return;
        }
        final String serverMd5 = sp.getString(KEY_DOWNLOAD_MD5, "");
        final int newVersion = sp.getInt(KEY_VERSION, 0);

        // With no saved MD5 the method returns before any work, and the callback is never called.
        if (TextUtils.isEmpty(serverMd5)) {
            GLog.e(TAG, "server md5 is null");
            return;
        }

        // Hashing a whole APK is slow, so the check runs on the heavy-task scheduler and the
        // result is delivered on the main thread.
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            GLog.i(TAG, "download file path:" + getDownloadPath(isGray));
            // Hashes the file at the resolved path, which may be the path from JaltaLorUpdateUtil
            // rather than the one from the saved URL. An empty hash ends the check with error
            // 1001.
            String localMd5 = MD5FileUtil.getFileMd5BigFile(getDownloadCompleteRealPath(isGray));
            if (TextUtils.isEmpty(localMd5)) {
                emitter.onError(new InstallException("local md5 is null", 1001));
                return;
            }
            if (TextUtils.isEmpty(serverMd5)) {
                emitter.onError(new InstallException("server md5 is null", 1002));
            }
            if (null == localMd5) {
                localMd5 = "";
            }
            GLog.i(TAG, "server md5:" + serverMd5.substring(serverMd5.length() > 5 ? serverMd5.length() - 5 : 0, serverMd5.length() - 1) + " local md5:" + localMd5.substring(localMd5.length() > 5 ? localMd5.length() - 5 : 0, localMd5.length() - 1));
            // Both hashes are trimmed before comparing, so surrounding whitespace in the saved
            // value does not cause a mismatch.
            boolean isMd5Equal = TextUtils.equals(serverMd5.trim(), localMd5.trim());
            // 删除下载文件
            if (!isMd5Equal) {
                String path = getDownloadCompleteRealPath(isGray);
                FileUtil.logFileHeaderAndFooter(path, TAG);
                File oldFile = new File(path);
                if (oldFile.exists()) {
                    File newFile = new File(path + ".tmp");
                    newFile.deleteOnExit();// 告诉虚拟机删除此文件
                    if (!oldFile.renameTo(newFile)) {
                        GLog.w(TAG, "file rename failed");
                        if (!oldFile.delete()) {
                            GLog.w(TAG, "installUpdate deleteFile error");
                            emitter.onError(new InstallException("delete wrong file error", 1003));
                        }
                    }
                }
            }
            emitter.onNext(isMd5Equal);
            emitter.onComplete();
        }).subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((isMd5Equal) -> {
            if (null != callback) {
                callback.onNext(isMd5Equal);
            }
            if (isMd5Equal) {
                // Reports 0 for a gray install and 1 for an official one, the same mapping used
                // for reportInstallFailed below.
                int updateType = isGray ? 0 : 1;// 1 官网渠道灰度更新
                UpdateReportUtil.reportInstallStart(newVersion, updateType);
                String apkAbsPath = getDownloadCompleteRealPath(isGray);
                // Installs from the same resolved path that was hashed.
                AppUtilKt.installApp(BaseApplication.getBaseApplication().getApplication(), apkAbsPath);
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_about_activity_download_complete, Toast.LENGTH_SHORT).show();
            } else {
                UpdateReportUtil.reportInstallFailed(newVersion, !isGray ? 1 : 0);
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), R.string.install_error, Toast.LENGTH_SHORT).show();
            }
        }, (e) -> {
            GLog.e(TAG, "Error:" + e.getMessage());
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.install_error, Toast.LENGTH_SHORT).show();
            if (null != callback) {
                callback.onError(e);
            }
        }, () -> {
            if (null != callback) {
                callback.onCompleted();
            }
        });
    }

    /**
     * Receives installUpdate results on the main thread: onNext carries whether the hashes
     * matched, then onError or onCompleted follows.
     */
    public interface InstallCallback {

        void onNext(boolean isSuccess);

        void onError(Throwable e);

        void onCompleted();
    }

    @Override
    public void onNoticeDownloadComplete() {

    }

    /**
     * Gray stores are per account: a uid of 123 gives the file "gray_update123", while official
     * updates always use "gray_update_offical_update". Switching accounts therefore switches gray
     * stores.
     */
    public SharedPreferences getUpdateSp(boolean isGray) {
        Context context = BaseApplication.getBaseApplication().getApplication();
        SharedPreferences sp = null;
        if (isGray) {
            sp = context.getSharedPreferences(GRAY_UPDATE_SP_NAME + AccountUtil.getUid(),
                    Context.MODE_PRIVATE);
        } else {
            sp = context.getSharedPreferences(GRAY_UPDATE_SP_NAME + OFFICAL_SP, Context.MODE_PRIVATE);
        }
        return sp;
    }

    /**
     * 弹窗标记加一
     */
    public void addShowTimes(long taskId) {
        // Both counters are kept in the official store, whatever the channel. The daily record has
        // the form "yyyy-MM-dd,N"; if the saved date is not today, getShowTimes returns 0, so the
        // new record starts at 1.
        try {
            SharedPreferences sp = getUpdateSp(false);
            int showTimes = getShowTimes(false);
            if (null != sp) {
                showTimes++;
                @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String currDate = formatter.format(new Date());
                sp.edit().putString(KEY_SHOW_TIMES, currDate + "," + showTimes).apply();
            }
            // The task record holds only one task: recording taskId 7 after "42,3" gives "7,1",
            // which drops the count for 42.
            int taskShowTimes = getTaskShowTimes(taskId);
            if (null != sp) {
                taskShowTimes++;
                sp.edit().putString(KEY_TASK_SHOW_RECORD, taskId + "," + taskShowTimes).apply();
            }
        } catch (Exception e) {
            GLog.e(TAG, "addShowTimes exception:" + e.toString());
        }
    }

    /**
     * 获取任务粒度的弹窗限制
     *
     * @param taskId
     * @return
     */
    private int getTaskShowTimes(long taskId) {
        // A record of "42,3" gives 3 for taskId 42 and 0 for any other task; a missing or
        // malformed record also gives 0.
        int tasksShowTimes = 0;
        try {
            SharedPreferences sp = getUpdateSp(false);
            String tasksShowTimesSp = "";
            if (null != sp) {
                tasksShowTimesSp = sp.getString(KEY_TASK_SHOW_RECORD, "");
            }
            if (!TextUtils.isEmpty(tasksShowTimesSp)) {
                String[] showTimesInfo = tasksShowTimesSp.split(",");
                // Needs exactly two comma-separated parts, a first part equal to the task id, and
                // a digits-only second part before parsing.
                if (showTimesInfo.length == 2 && TextUtils.equals(showTimesInfo[0], String.valueOf(taskId)) && TextUtils.isDigitsOnly(showTimesInfo[1])) {
                    tasksShowTimes = Integer.parseInt(showTimesInfo[1]);
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "getTaskShowTimes error:taskId=" + taskId + ",e=" + e.toString());
        }
        GLog.i(TAG, "getTaskShowTimes taskId=" + taskId + ",taskShowTimes=" + tasksShowTimes);
        return tasksShowTimes;
    }

    /**
     * 获取弹窗次数
     *
     * @return
     */
    private int getShowTimes(boolean isGray) {
        try {
            // Reads the official store for both channels, matching where addShowTimes writes.
            SharedPreferences sp = getUpdateSp(false);
            String showTimesSp = "";
            if (null != sp) {
                showTimesSp = sp.getString(KEY_SHOW_TIMES, "");
            }
            if (!TextUtils.isEmpty(showTimesSp)) {
                String[] showTimesInfo = showTimesSp.split(",");
                @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String currDate = formatter.format(new Date());
                // Only a record dated today counts, which makes the limit reset each day; the date
                // uses the device clock and a fixed locale.
                if (showTimesInfo.length == 2 && TextUtils.equals(showTimesInfo[0], currDate)
                        && TextUtils.isDigitsOnly(showTimesInfo[1]))
                    return Integer.parseInt(showTimesInfo[1]);

            }
        } catch (Exception e) {
            GLog.e(TAG, "getShowTimes exception:" + e.toString());
        }
        // Any missing, stale or malformed record, or an exception, gives 0.
        int showTimes = 0;
        GLog.i(TAG, "getTaskShowTimes showTimes=" + showTimes);
        return showTimes;
    }

    /**
     * 获取下载文件路径
     *
     * @return
     */
    public String getDownloadPath(boolean isGray) {
        // The path comes from the saved URL, so it changes whenever requestUpdate saves a new URL
        // for the channel.
        SharedPreferences sp = getUpdateSp(isGray);
        String downloadUrl = "";
        if (null != sp) {
            downloadUrl = sp.getString(KEY_DOWNLOAD_URL, "");
        } else {
            // With no store, a fixed path under the APK directory is returned instead.
            return DOWNLOAD_DST_PATH + ".apk";
        }
        NoticeDownloader.getInstance();
        // An empty saved URL is still passed on, so the result depends on how NoticeDownloader
        // handles an empty URL.
        String apkSavePath = NoticeDownloader.getDestPath("1105198412", downloadUrl);
        GLog.i(TAG, "getDownloadPath isGray=" + String.valueOf(isGray) + ",apkSavePath=" + apkSavePath);
        return apkSavePath;
    }

    /**
     * 官网版本安装apk路径修复
     *
     * @param isGray
     * @return
     */
    private String getDownloadCompleteRealPath(boolean isGray) {
        // A non-empty JaltaLorUpdateUtil.yybJaltaLorApkAbsPath takes priority over the path derived from
        // the stored URL.
        String tempPath = JaltaLorUpdateUtil.yybJaltaLorApkAbsPath;
        // getDownloadPath is called even when tempPath wins, so the log line can show both
        // candidates.
        String originalPath = getDownloadPath(isGray);
        String path = (TextUtils.isEmpty(tempPath) ? originalPath : tempPath);
        GLog.i(TAG, "getDownloadCompleteRealPath tempPath:" + tempPath + " originalPath:" + originalPath + " result:" + path);
        return path;
    }

}
