/*
 * Builds the about screen: a version label, rows that open the introduction, terms, privacy and
 * child-protection pages, and a hidden diagnostics panel that appears after three quick logo taps.
 * On create it wires every row to onClick and runs the GetUpdate use case. When the server offers
 * a newer version that has not expired, the update row's listener is replaced with one that opens
 * UpdateDialog. A second path, beginToDownloadNewVersion, moves a CustomDialog through confirm,
 * progress and cancel states around a DownloadRequest. When the download finishes, installUpdate
 * hashes the file on a background scheduler and installs it on the main thread only if the hash
 * equals the server MD5.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.BeaconStep;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.downloader.JaltaLorUpdateUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.MD5FileUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.data.model.update.UpdateVersion;
import com.tencent.jaltalor.data.repository.UpdateRepositoryImpl;
import com.tencent.jaltalor.databinding.ActivityAboutBinding;
import com.tencent.jaltalor.domain.interactor.update.GetUpdate;
import com.tencent.jaltalor.helper.download.JaltaLorDownloadReporter;
import com.tencent.jaltalor.helper.manager.UpdateManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.AppUtilKt;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.UpdateReportUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.UpdateDialog;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.reddot.RedDotManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;

@ClassMetaLists(tags = "person/about_us", main = "关于我们", alias = "设置 > 关于我们")
public class AboutActivity extends IphoneTitleBarActivity implements View.OnClickListener {
    private static final String TAG = "AboutActivity";
    /**
     * Starts with the layout's text; the update-check callback overwrites it with either the
     * has-new-version or the newest-version tip.
     */
    private TextView mVersionTips;
    private ActivityAboutBinding mViewBinding;
    /**
     * Start time of the current burst of logo taps; it works with mLogoClickCount to decide when
     * the diagnostics panel appears.
     */
    private long mLastClickTime;
    /**
     * Number of logo taps counted in the current one-second burst; it is reset to 0 when the burst
     * expires or the panel is shown.
     */
    private int mLogoClickCount;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and then becomes the content view, so every
        // mViewBinding field is valid from here on.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_about, null, false);
        setContentView(mViewBinding.getRoot());
        // Selectable so the diagnostics text shown by the logo easter egg can be copied.
        mViewBinding.appInfo.setTextIsSelectable(true);
        mViewBinding.updateReddot.setLocationType(5);
        // Added to the inherited mRedDotViewList together with the activity's other red-dot views.
        mRedDotViewList.add(mViewBinding.updateReddot);
        mVersionTips = mViewBinding.versionTips;

        setTitle(R.string.title_about_activity_about_us);
        // initData writes to views and starts the update check, so it must run after the binding
        // is set.
        initData();
        ReportConfig.newBuilder("400047").setOpertype("1").report();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }

    private void initData() {
        // For example, a formal build with VERSION_NAME "3.1.0" and a loaded patch shows the
        // formal_version text followed by "3.1.0_1280_patch"; without a patch the suffix is
        // dropped.
        String version = getString(AppSetting.isBetaVersion ? R.string.beta_version : R.string.formal_version) + AppSetting.VERSION_NAME + '_' + 1280 + (AppSetting.mIsLoadPatch ? "_patch" : "");
        GLog.i(TAG, "version : " + version);
        mViewBinding.version.setText(version);
        // At first this row only reports and clears the red dot through onClick;
        // handleUpdateGrayVersion replaces this listener when an update is found.
        mViewBinding.versionUpdate.setOnClickListener(this);
        mViewBinding.introduction.setOnClickListener(this);
        mViewBinding.services.setOnClickListener(this);
        mViewBinding.logoImg.setOnClickListener(this);
        mViewBinding.privacy.setOnClickListener(this);
        mViewBinding.protection.setOnClickListener(this);
        // The check is asynchronous, so mVersionTips changes later, in the subscribe callback.
        checkVersionUpdate();
    }

    private void checkVersionUpdate() {
        GetUpdate getUpdate = new GetUpdate(new UpdateRepositoryImpl());
        // The subscription is held in the inherited compositeDisposable.
        compositeDisposable.add(getUpdate.execute()
                .subscribe((version) -> {
                    GLog.i(TAG, "getUpdateVersion success, newVersion=" + version.grayVer + ", uploadTime=" + version.endTime + ", versionType=" + version.versionType);
                    // Expiry is judged by server time, not device time. Example: VERSION_CODE 100,
                    // grayVer 101 and endTime still ahead gives the new-version path; grayVer 100,
                    // or an endTime in the past, gives the newest-version tip.
                    long now = BaseApplication.getBaseApplication().getServerTime();
                    if (now <= version.endTime && version.grayVer > AppSetting.VERSION_CODE) {
                        if (version.grayVer > AppSetting.VERSION_CODE) {
                            GLog.i(TAG, "has update version");
                            mVersionTips.setText(R.string.text_about_activity_has_new_version);
                            handleUpdateGrayVersion(version);
                        }
                    } else {
                        // The log shows whether rejection came from expiry; if it is false, the
                        // offered version was simply not newer.
                        GLog.i(TAG, "invalidate version, isTimeout =" + ((now > version.endTime) ? "true" : "false"));
                        mVersionTips.setText(R.string.text_about_activity_newest_version_tip);
                    }

                }, (e) -> {
                    // On failure the error is only logged, and mVersionTips keeps whatever text it
                    // had.
                    GLog.i(TAG, "checkVersionUpdate fail, throwable=" + e.toString());
                })
        );
    }

    private void handleUpdateGrayVersion(UpdateVersion version) {
        GLog.i(TAG, "begin to handleUpdateGrayVersion:" + version);
        // The preference file depends on isGrayVersion(), and apply() writes the server MD5
        // asynchronously.
        SharedPreferences preferences = UpdateManager.getInstance().getUpdateSp(version.isGrayVersion());
        String md5 = version.md5;
        preferences.edit().putString("download_md5", md5).apply();
        // This replaces the listener set in initData, so the 400048 report in onClick no longer
        // fires for this row. The new listener clears the same red dot and opens UpdateDialog.
        mViewBinding.versionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedDotManager.getInstance().clickRedDot("ID_ABOUTUS_UPDATE");
                UpdateDialog dialog = UpdateDialog.create(mContext, version, 1);
                dialog.show();
            }
        });
    }


    /**
     * Shows a confirm dialog for the offered version; a versionType of 0 is treated as gray.
     * Tapping Download turns the same dialog into a non-closable progress dialog with a cancel
     * button and then queues the request. The download listener closes the dialog and, on
     * completion, hands off to installUpdate.
     */
    private void beginToDownloadNewVersion(UpdateVersion updateVersion) {
        boolean isGray = updateVersion.versionType == 0;
        int grayVersion = updateVersion.grayVer;
        GLog.i(TAG, "beginToDownloadNewVersion， updateVersion=" + updateVersion.grayVer + ", isGray=" + isGray);
        CustomDialog customDialog = DialogUtil.createCustomDialog(this);
        // The manager is obtained with the application context rather than the activity.
        DownloadManager instance = DownloadManager.getInstance(BaseApplication.getBaseApplication().getApplication());
        DownloadRequest<UpdateVersion> downloadRequest = new DownloadRequest<>(updateVersion.downloadUrl);
        downloadRequest.setDestinationPath(getDestinationPath(updateVersion));
        // 新版本下载任务传1
        downloadRequest.setTaskType(1);
        downloadRequest.setPriority(2);
        // The UpdateVersion travels with the request as its params, and the reporter is labelled
        // "update".
        downloadRequest.setDownloadParams(updateVersion);
        downloadRequest.setDownloadReporter(new JaltaLorDownloadReporter<UpdateVersion>("update"));
        downloadRequest.addDownloadListener(new DownloadListener<UpdateVersion>() {
            @Override
            public void onDownloadComplete(DownloadRequest<UpdateVersion> downloadRequest) {
                GLog.i(TAG, "beginToDownloadNewVersion, onDownloadComplete");
                if (customDialog != null) {
                    customDialog.setMessage(getResources().getString(R.string.dialog_about_activity_download_complete));
                    // Undoes the setNonClose applied when the download started, before the dialog
                    // is dismissed.
                    customDialog.resetNonClose();
                    if (customDialog.isShowing()) {
                        customDialog.dismiss();
                    }
                }
                String md5 = updateVersion.md5;
                // installUpdate checks the file's MD5 before installing anything.
                installUpdate(md5, updateVersion);
                UpdateReportUtil.reportUpdateComplete(grayVersion, updateVersion.versionType);
            }

            @Override
            public void onDownloadFailed(DownloadRequest<UpdateVersion> downloadRequest, int errorCode, String errorMsg) {
                GLog.i(TAG, "beginToDownloadNewVersion, onDownloadFailed, errorCode=" + errorCode + ", errorMsg=" + errorMsg);
                // The failure is reported every time, but the failure toast appears only if the
                // dialog was still showing.
                UpdateReportUtil.reportUpdateFailed(grayVersion, updateVersion.versionType);
                if (customDialog != null) {
                    customDialog.resetNonClose();
                    if (customDialog.isShowing()) {
                        customDialog.dismiss();
                        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_about_activity_download_failure_tips, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // A paused download leaves the progress dialog unchanged.
            @Override
            public void onDownloadPaused(DownloadRequest<UpdateVersion> request) {

            }

            @Override
            public void onProgress(DownloadRequest<UpdateVersion> downloadRequest, long downloadedBytes, long totalBytes, int progress) {
                GLog.i(TAG, "beginToDownloadNewVersion, onProgress=" + progress);
                if (customDialog != null) {
                    customDialog.setProgress(progress);
                }
            }
        });
        // An empty server title falls back to the gray-update title for gray versions and to ""
        // otherwise; the content on the next line follows the same rule.
        String title = TextUtils.isEmpty(updateVersion.title) ?
                (isGray ? getResources().getString(R.string.dialog_title_gray_update) : "") :
                updateVersion.title;
        String content = TextUtils.isEmpty(updateVersion.content) ? (isGray ? getResources().getString(R.string.dialog_content_gray_update) : "") : updateVersion.content;
        customDialog.setTitle(title)
                .setMessage(content)
                .setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The clicked dialog is reconfigured in place into progress mode instead
                        // of a new dialog being opened.
                        WeakReference<CustomDialog> customDialogWeakReference = new WeakReference<>((CustomDialog) dialog);
                        if (customDialogWeakReference.get() != null) {
                            CustomDialog weakCustomDialog = customDialogWeakReference.get();
                            weakCustomDialog.setNonClose();
                            weakCustomDialog.setSingleButton();
                            weakCustomDialog.setMessage(getResources().getString(R.string.dialog_about_activity_downloading));
                            weakCustomDialog.setProgress(0);
                            weakCustomDialog.setCanceledOnTouchOutside(false);
                            // The positive button becomes cancel-download; tapping it cancels the
                            // queued request and closes the dialog with the failure toast.
                            weakCustomDialog.setPositiveButton(R.string.cancel_download, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (instance != null) {
                                        instance.cancel(downloadRequest);
                                    }
                                    if (dialog instanceof CustomDialog) {
                                        CustomDialog customDialog = (CustomDialog) dialog;
                                        customDialog.resetNonClose();
                                        if (customDialog.isShowing()) {
                                            customDialog.dismiss();
                                            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_about_activity_download_failure_tips, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                            // The request is queued only after the dialog is in progress mode, so
                            // onProgress updates a visible progress bar.
                            instance.add(downloadRequest);
                            UpdateReportUtil.reportStartUpdate(grayVersion, updateVersion.versionType);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) { // 取消
                        // The cancel is reported before the dialog is dismissed, whether or not it
                        // is still showing.
                        UpdateReportUtil.reportCancelUpdate(grayVersion, updateVersion.versionType);
                        if (dialog != null && dialog instanceof Dialog) {
                            Dialog normalDialog = (Dialog) dialog;
                            if (normalDialog.isShowing()) {
                                normalDialog.dismiss();
                            }
                        }
                    }
                })
                .initBanner(updateVersion.verGrayPics);
        customDialog.show();
        // The show event is reported after show(), together with the version and type.
        UpdateReportUtil.reportShowDialog(grayVersion, updateVersion.versionType);
    }

    private String getDestinationPath(UpdateVersion updateVersion) {
        // Example: grayVer 1234 gives APK_DISK_PATH + "jaltalor_self_1234.apk", one file per version.
        return AppConstants.APK_DISK_PATH + "jaltalor_self_" + updateVersion.grayVer + ".apk";
    }

    private String getDownloadCompleteRealPath(UpdateVersion updateVersion) {
        // A non-empty yybJaltaLorApkAbsPath takes precedence over our own download path. Both the MD5
        // check and the install call this method, so they use the same file.
        String tempPath = JaltaLorUpdateUtil.yybJaltaLorApkAbsPath;
        String originalPath = getDestinationPath(updateVersion);
        String result;
        if (TextUtils.isEmpty(tempPath)) {
            result = originalPath;
        } else {
            result = tempPath;
        }
        GLog.i(TAG, "getDownloadCompleteRealPath tempPath:" + tempPath + " originalPath:" + originalPath + " result:" + result);
        return result;
    }

    /**
     * Returns after only a log if the server MD5 is empty: no toast is shown and no report is
     * sent.
     */
    private void installUpdate(final String serverMd5, final UpdateVersion updateVersion) {
        if (TextUtils.isEmpty(serverMd5)) {
            GLog.e(TAG, "installUpdate, server md5 is null");
            return;
        }
        GLog.i(TAG, "installUpdate，updateVersion=" + updateVersion.grayVer + ", isGray=" + (updateVersion.versionType == 0));
        // 仅当srcMd5和destMd5相同时，可进行更新
        // srcMd5是服务器传送：srcMd5。更新程序下载完成后，计算出的apk文件的md5值：destMd5
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Hashing runs on the lightTask scheduler (see subscribeOn below), off the main
                // thread; an empty local hash becomes an onError.
                String fileMd5BigFile = MD5FileUtil.getFileMd5BigFile(getDownloadCompleteRealPath(updateVersion));
                if (TextUtils.isEmpty(fileMd5BigFile)) {
                    e.onError(new Throwable("local md5 is null"));
                    GLog.e(TAG, "md5String is null");
                } else if (TextUtils.isEmpty(serverMd5)) {
                    e.onError(new Throwable("server md5 is null"));
                    GLog.e(TAG, "server md5 is null");
                } else {
                    // Only the tail of each hash is logged: for a 32-character MD5 the substring
                    // covers indexes 27 to 30, four characters.
                    GLog.i(TAG, "server md5:" + serverMd5.substring(serverMd5.length() > 5 ? serverMd5.length() - 5 : 0, serverMd5.length() - 1) + " local md5:" + fileMd5BigFile.substring(fileMd5BigFile.length() > 5 ? fileMd5BigFile.length() - 5 : 0, fileMd5BigFile.length() - 1));
                    // The comparison is an exact, case-sensitive string match, so a server hash in
                    // different letter case counts as a mismatch.
                    e.onNext(TextUtils.equals(serverMd5, fileMd5BigFile));
                    e.onComplete();
                }
            }
        }).subscribeOn(RxSchedulers.lightTask()).observeOn(AndroidSchedulers.mainThread()).subscribe((ok) -> {
            if (ok) {
                UpdateReportUtil.reportInstallStart(updateVersion.grayVer, updateVersion.versionType);

                // The path is resolved again through the same method, so the file installed is the
                // one that was hashed.
                String realPath = getDownloadCompleteRealPath(updateVersion);
                AppUtilKt.installApp(BaseApplication.getBaseApplication().getApplication(), realPath);

                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_about_activity_download_complete, Toast.LENGTH_SHORT).show();
            } else {
                // A hash mismatch shows the wrong-package toast and reports an install failure;
                // nothing is installed.
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), R.string.toast_about_activity_download_wrong_package, Toast.LENGTH_SHORT).show();
                UpdateReportUtil.reportInstallFailed(updateVersion.grayVer, updateVersion.versionType);
            }
        }, (e) -> {
            // Hashing exceptions and empty-hash errors are only logged, and the user sees no
            // toast.
            GLog.e(TAG, "Error:" + e.getMessage());
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.version_update: {
                // This case runs only until handleUpdateGrayVersion swaps this row's listener.
                ReportConfig.newBuilder("400048").report();
                RedDotManager.getInstance().clickRedDot("ID_ABOUTUS_UPDATE");
                break;
            }
            case R.id.introduction: {
                ReportConfig.newBuilder("400045").report();
                startActivity(new Intent(this, GroupIntroductionActivity.class));
                break;
            }
            case R.id.services: {// 服务条款
                ReportConfig.newBuilder("40510201").report();
                // The terms page is opened by the page key "license", not by a URL.
                BrowserActivity.startByPage(this, "license");
                break;
            }
            case R.id.privacy: {
                ReportConfig.newBuilder("40510202").report();
                BrowserActivity.start(this, "https://m.host.example/race-tab/infor?newsId=87177&nodownload=1&jumpqq=0");
                break;
            }
            case R.id.protection: {
                ReportConfig.newBuilder("40510203").report();
                BrowserActivity.start(this, "https://policy.example/privacy-children.htm");
                break;
            }
            case R.id.logo_img: {
                // The first tap of a burst stamps the start time. Example: taps at 0, 300 and 700
                // ms give counts 1, 2 and 3 and show the panel. If the third tap comes at 1200 ms
                // instead, the count drops to 0, and the next tap starts a new burst.
                if (mLogoClickCount == 0) {
                    mLastClickTime = System.currentTimeMillis();
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - mLastClickTime < 1 * 1000) {
                    mLogoClickCount++;
                } else {
                    mLogoClickCount = 0;
                }
                if (mLogoClickCount >= 3) {
                    // Both fields are reset, so another three quick taps rebuild the panel with
                    // fresh values.
                    mLastClickTime = currentTimeMillis;
                    mLogoClickCount = 0;

                    try {
                        final String installChannel = AppSetting.CHANNEL_NAME;
                        // The panel is made visible before the text is built; if a lookup throws,
                        // it stays visible with its previous text.
                        mViewBinding.appInfo.setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder = new StringBuilder();
                        // UID is listed only for a logged-in account; the other lines are always
                        // added.
                        if (AccountUtil.isLogin()) {
                            stringBuilder.append("UID: ").append(AccountUtil.getUid()).append("\n");
                        }
                        stringBuilder.append("WID: ").append(WnsManager.getInstance().getWid()).append("\n");
                        stringBuilder.append("IMEI: ").append(BaseApplication.getIMEI()).append("\n");
                        stringBuilder.append("QIMEI: ").append(BeaconStep.getQIMEI()).append("\n");
                        stringBuilder.append("X5_VERSION: ").append(WebViewHelper.getX5CoreVersion()).append(",TBS_VERSION: ").append(WebViewHelper.getTbsVersion()).append("\n");
                        stringBuilder.append("InstallChannel: ").append(installChannel).append("\n");
                        // The GitVersion line is a fixed string built into the code, not read at
                        // run time.
                        stringBuilder.append("GitVersion: ").append("062e7303cee9cbe6142505fbe2193d7865021acd");
                        mViewBinding.appInfo.setText(stringBuilder.toString());
                    } catch (Exception e) {
                        // Any exception from the lookups above is swallowed here, so the tap never
                        // crashes the screen.
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
