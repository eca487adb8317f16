/*
 * Fetches a remote patch config, decides whether it should replace the patch Tinker has loaded,
 * then downloads, verifies and hands the patch file to Tinker to install. One instance holds the
 * application, the pending config in mNewPatchConfig and the download start time. The static
 * AppInfoListener answers app-specific questions and must be set before use, because getPatchDir
 * throws without it. Per-patch data lives in the "patch_config" SharedPreferences keyed by the
 * patch file's MD5, which is the Tinker patch version. Control runs from updatePatch to
 * downloadPatch, then onDownloadComplete, checkPatchInfo, tryGeneratePatch and TinkerInstaller.
 */
package com.tencent.jaltalor.component.hotfix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.account.utils.TEA;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.hotfix.domain.interactor.GetPatchConfig;
import com.tencent.jaltalor.component.hotfix.domain.interactor.ReportPatchInfo;
import com.tencent.jaltalor.component.hotfix.domain.repository.IGetPatchConfigRepository;
import com.tencent.jaltalor.component.hotfix.model.PatchConfigData;
import com.tencent.jaltalor.component.hotfix.reporter.JaltalorTinkerReport;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.MD5FileUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Registers itself as the download listener for every patch request it builds, so download results
 * come back through the callbacks at the end of this class.
 */
public class JaltalorPatchManager implements DownloadListener<PatchConfigData> {

    private static final String TAG = "JaltalorPatchManager";

    private static final String MAIN_ERROR_CODE = "main_error_code";
    private static final String SUB_ERROR_CODE = "sub_error_code";

    private static final String KEY_PATCH_CONFIG = "patch_config";
    /**
     * Key bytes for the TEA instance that encrypts configs stored in SharedPreferences. Changing
     * it makes every stored config fail to decode, so getLoadedPatchInfo returns null and any new
     * config is then accepted.
     */
    private static final String FETCH_KEY = "PLACEHOLDER_FETCH_KEY";  //用于解密的key

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile JaltalorPatchManager mInstance;

    private GetPatchConfig mGetPatchConfig;
    private ReportPatchInfo mReportPatchInfo;
    private Application mApplication;
    /**
     * Last config accepted by updatePatch. downloadPatch reads it, and both download callbacks
     * read it to report results.
     */
    private PatchConfigData mNewPatchConfig;

    //download
    private long mStartDownloadTime;

    /**
     * Only the first caller's Application is kept. Later calls ignore their argument and return
     * the same instance.
     */
    public static JaltalorPatchManager getInstance(Application application) {
        if (mInstance == null) {
            synchronized (JaltalorPatchManager.class) {
                if (mInstance == null) {
                    mInstance = new JaltalorPatchManager(application);
                }
            }
        }
        return mInstance;
    }

    private JaltalorPatchManager(Application application) {
        mApplication = application;
    }

    /**
     * 更新patch
     */
    public void updatePatch() {
        // Built lazily. If no listener or repository is available, the method returns without
        // fetching, and the field stays null so the next call tries again.
        if (mGetPatchConfig == null) {
            IGetPatchConfigRepository patchConfigRepository = getPatchConfigRepository();
            if (patchConfigRepository == null) {
                return;
            }
            mGetPatchConfig = new GetPatchConfig(patchConfigRepository);
        }
        // The first consumer handles a fetched config and the second only logs a fetch error, so a
        // failed fetch changes no state.
        mGetPatchConfig.execute()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        PatchConfigData patchConfigData = (PatchConfigData) o;
                        TinkerLog.i(TAG, "updatePatch patchConfigData = " + patchConfigData);
                        if (patchConfigData != null) {
                            PatchConfigData loadedConfig = getLoadedPatchInfo();
                            // Accepts the config when no patch is loaded, when its patchId is
                            // higher, or when its url is empty, which is treated as a clear
                            // request. For example, with loaded patchId 5, a config with id 5 and
                            // a url is ignored, id 6 is accepted, and id 3 with an empty url is
                            // accepted for clearing.
                            if (loadedConfig == null || patchConfigData.patchId > loadedConfig.patchId || Checker.isEmpty(patchConfigData.url)) {
                                mNewPatchConfig = patchConfigData;
                                if (Checker.isEmpty(mNewPatchConfig.url)) {
                                    // With nothing loaded, files and stored configs can be removed
                                    // at once. A loaded patch is in use by the running process, so
                                    // that case goes to the listener instead.
                                    if (loadedConfig == null) {
                                        //没有已经成功加载的补丁，直接清空所有patch文件
                                        clearAllPatch();
                                        Tinker.with(mApplication).cleanPatch();
                                        TinkerLog.i(TAG, "not have patch load success , only delete all patch file");

                                    } else {
                                        TinkerLog.i(TAG, "have patch load success , need delete all patch file and kill all process");

                                        //有已经成功加载的补丁，删除补丁文件，提示杀死进程
                                        handlePatchClear();
                                    }
                                } else if (checkPatchBaseConfig(mNewPatchConfig)) {
                                    // Skips a patch whose MD5 has too many recorded crashes or
                                    // apply failures, even when it otherwise matches.
                                    if (isNormalPatch(mNewPatchConfig.md5)) {
                                        downloadPatch();

                                    } else {
                                        TinkerLog.i(TAG, "patch crash many time , only ignore");
                                    }
                                } else {
                                    TinkerLog.i(TAG, "patch not match , only ignore");
                                }

                            } else {
                                TinkerLog.i(TAG, "newConfig is old than loadedConfig");
                            }
                            TinkerLog.i(TAG, "loadedConfig : " + loadedConfig + " , newConfig : " + patchConfigData);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                        TinkerLog.d(TAG, "getNewConfig err: " + throwable.getMessage());
                    }
                });

    }

    /**
     * 下载补丁
     */
    public void downloadPatch() {
        // Requires updatePatch to have accepted a config first; otherwise nothing is downloaded.
        if (mNewPatchConfig == null) {
            return;
        }
        //补丁下载前先删除一次补丁后，再下载补丁
        String destinationPath = getPatchDir() + mNewPatchConfig.patchName;
        // Removes any earlier file with the same name first, so the MD5 check after download reads
        // the new file and not a stale one.
        File lastDest = new File(destinationPath);
        if (lastDest.exists()) {
            lastDest.delete();
        }
        DownloadRequest<PatchConfigData> request = new DownloadRequest<>(mNewPatchConfig.url);
        request.setDownloadParams(mNewPatchConfig);
        request.setDestinationPath(destinationPath);
        request.setPriority(2);
        // Makes onDownloadComplete or onDownloadFailed on this instance run for this request.
        request.addDownloadListener(this);
        // Lets the listener adjust the request before it is queued.
        configDownloadinfo(request);
        DownloadManager.getInstance(mApplication).add(request);
        // Set after queueing and read by both callbacks to compute cost. Because it is one field,
        // a second download started before the first finishes overwrites it.
        mStartDownloadTime = System.currentTimeMillis();
    }

    /**
     * 判断补丁文件，是否会导致crash
     *
     * @param md5
     * @return
     */
    private boolean isNormalPatch(String md5) {
        if (Checker.isEmpty(md5)) {
            return false;
        }
        // The counters are read from a separate prefs file keyed by the patch MD5; this method
        // only reads them. For example, 2 crashes and 4 apply failures pass, while 3 crashes or 5
        // failures reject the patch.
        SharedPreferences sp = mApplication.getSharedPreferences("tinker_share_config", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);

        int patchCrashCount = sp.getInt(md5, 0);        // 补丁crash次数，如果超过3次，忽略补丁
        int applyFailCount = sp.getInt(md5 + "-Apply", 0); // 补丁应用失败次数，如果超过5次，忽略补丁
        if (patchCrashCount < 3 && applyFailCount < 5) {
            TinkerLog.i(TAG, "commonMd5 : " + md5 + " patch crash num : " + patchCrashCount + " , apply patch error num : " + applyFailCount);
            return true;
        }
        return false;
    }

    /**
     * 检查补丁基础信息是否匹配
     *
     * @param config
     * @return
     */
    private boolean checkPatchBaseConfig(PatchConfigData config) {
        // url, md5 and patchName must all be non-empty before type and version are checked.
        if (config == null || Checker.isEmpty(config.url) || Checker.isEmpty(config.md5) || Checker.isEmpty(config.patchName)) {
            return false;
        }

        if (!isMatchPatchType(config.patchType)) {
            TinkerLog.d(TAG, "patchType not match");
            return false;
        }

        // Needs an exact match. Without a listener the version code is -1, so the check fails.
        if (getVersionCode() != config.appVer) {
            TinkerLog.d(TAG, "versionCode not match , config.appVer = " + config.appVer + " , base apk appVer = " + getVersionCode());
            return false;
        }

        TinkerLog.d(TAG, "checkPatchBaseInfo : success");
        return true;
    }

    /**
     * 检查补丁包md5是否正确
     *
     * @param config
     * @return
     */
    private boolean checkPatchMd5Config(PatchConfigData config) {
        if (config == null || Checker.isEmpty(config.url) || Checker.isEmpty(config.md5) || Checker.isEmpty(config.patchName)) {
            return false;
        }

        // Same path that downloadPatch used as the destination, so it checks the file that was
        // just downloaded.
        String destinationPath = getPatchDir() + config.patchName;
        File patchFile = new File(destinationPath);

        if (!patchFile.exists()) {
            TinkerLog.d(TAG, "checkPatchMd5: patch file not exist");
            return false;
        }

        // Compares with String.equals, so the config's md5 must match the utility's output
        // exactly, including letter case.
        if (!config.md5.equals(MD5FileUtil.getFileMD5(patchFile))) {
            TinkerLog.d(TAG, "checkPatch: patch file md5 err , config.md5 : " + config.md5 + " , local md5 : " + MD5FileUtil.getFileMD5(patchFile));
            return false;
        }
        TinkerLog.d(TAG, "checkPatchMd5 : success");
        return true;
    }

    /**
     * 检查补丁信息是否正确
     *
     * @param config
     * @return
     */
    public boolean checkPatchInfo(PatchConfigData config) {
        // Runs the cheap field checks before hashing the file.
        if (!checkPatchBaseConfig(config)) {
            return false;
        }
        if (!checkPatchMd5Config(config)) {
            return false;
        }
        return true;
    }

    /**
     * 返回加载后的补丁信息
     *
     * @return
     */
    public PatchConfigData getLoadedPatchInfo() {
        // Returns null unless Tinker has loaded a patch and has a load result. currentVersion is
        // the MD5 key that tryGeneratePatch stored the config under.
        Tinker tinker = Tinker.with(mApplication);
        if (tinker.isTinkerLoaded()) {
            TinkerLoadResult tinkerLoadResult = tinker.getTinkerLoadResultIfPresent();
            if (tinkerLoadResult != null) {
                String tinkerCurrentId = tinkerLoadResult.currentVersion;
                return getPatchConfigFromSp(tinkerCurrentId);
            }
        }
        return null;
    }

    public PatchConfigData getPatchConfigFromSp(String tinkerPatchVersion) {
        if (Checker.isEmpty(tinkerPatchVersion)) {
            return null;
        }
        SharedPreferences sp = mApplication.getSharedPreferences(KEY_PATCH_CONFIG, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        // A missing key gives an empty string, which decodePatchConfigData turns into null.
        PatchConfigData patchConfigData = decodePatchConfigData(sp.getString(tinkerPatchVersion, ""));
        TinkerLog.i(TAG, "getPatchInfoByMd5 tinkerPatchVersion = " + tinkerPatchVersion + " , PatchConfigData = " + patchConfigData);
        return patchConfigData;
    }

    /**
     * 获取补丁已经加载成功的次数
     *
     * @return
     */
    public long getPatchLoadSuccessCount() {
        // Not a pure getter: each call increments and commits the stored "<version>-count" value,
        // so the first call after a load returns 1. Returns -1 when no patch is loaded.
        Tinker tinker = Tinker.with(mApplication);
        if (tinker.isTinkerLoaded()) {
            TinkerLoadResult tinkerLoadResult = tinker.getTinkerLoadResultIfPresent();
            if (tinkerLoadResult != null) {
                SharedPreferences sp = mApplication.getSharedPreferences(KEY_PATCH_CONFIG, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
                long count = sp.getLong(tinkerLoadResult.currentVersion + "-count", 0);
                count = count + 1;
                sp.edit().putLong(tinkerLoadResult.currentVersion + "-count", count).commit();
                return count;
            }
        }
        return -1;
    }

    /**
     * 保持补丁信息到sp
     *
     * @param config
     */
    private void savePatchConfigToSP(String tinkerPatchVersion, PatchConfigData config) {
        // Skips saving when the version is empty or the config is null, and skips again below if
        // encoding fails, so nothing partial is written.
        if (Checker.isEmpty(tinkerPatchVersion) || config == null) {
            return;
        }
        String s = encodePatchConfigData(config);
        if (Checker.isEmpty(s)) {
            return;
        }
        SharedPreferences sp = mApplication.getSharedPreferences(KEY_PATCH_CONFIG, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        // Keyed by the patch file MD5 so that getLoadedPatchInfo can find this config from
        // Tinker's currentVersion.
        editor.putString(tinkerPatchVersion, s);
        editor.commit();
        TinkerLog.i(TAG, "savePatchInfo tinkerPatchVersion = " + tinkerPatchVersion + " , PatchConfigData = " + config.toString());
    }

    public void deletePatchInfoFromSp(String tinkerPatchVersion) {
        if (Checker.isEmpty(tinkerPatchVersion)) {
            return;
        }
        SharedPreferences sp = mApplication.getSharedPreferences(KEY_PATCH_CONFIG, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(tinkerPatchVersion);
        // Uses apply, which writes in the background, unlike the commit calls elsewhere in this
        // class.
        editor.apply();
        TinkerLog.i(TAG, "deletePatchInfo tinkerPatchVersion = " + tinkerPatchVersion);
    }

    /**
     * 删除指定的补丁文件
     *
     * @param config
     */
    public void deletePatchConfig(PatchConfigData config) {
        if (config == null) {
            return;
        }
        // Removes only the downloaded file. The stored config for its MD5 stays in
        // SharedPreferences.
        if (!Checker.isEmpty(config.patchName)) {
            String patchPath = getPatchDir() + config.patchName;
            File patchFile = new File(patchPath);
            if (patchFile.exists()) {
                patchFile.delete();
            }
        }
    }

    /**
     * 清除所有补丁相关文件
     */
    public void clearAllPatch() {
        File patch = new File(getPatchDir());
        if (patch.exists() && patch.isDirectory()) {
            // Deletes only plain files directly inside the patch directory and leaves
            // subdirectories as they are.
            for (File file : patch.listFiles()) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
        // Clears the whole "patch_config" file, including load counts and error codes for every
        // patch.
        SharedPreferences sp = mApplication.getSharedPreferences(KEY_PATCH_CONFIG, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 返回补丁文件的md5，作为tinker补丁版本
     *
     * @param config
     */
    private String getTinkerPatchVersion(PatchConfigData config) {
        if (config == null || Checker.isEmpty(config.patchName)) {
            return null;
        }
        String patchPath = getPatchDir() + config.patchName;
        File file = new File(patchPath);
        // The MD5 of the file on disk, not config.md5. The same value is used as the
        // SharedPreferences key and by Tinker as the patch version.
        return SharePatchFileUtil.getMD5(file);
    }

    /**
     * Looks up a stored config from a patch file by hashing it the same way tryGeneratePatch does.
     */
    public PatchConfigData getPatchConfigDataFromPath(File file) {
        return getPatchConfigFromSp(SharePatchFileUtil.getMD5(file));
    }

    /**
     * 保存补丁加载失败原因
     *
     * @param tinkerPatchVersion
     * @param mainCode
     * @param subCode
     */
    public void savePatchApplyFailCode(String tinkerPatchVersion, int mainCode, int subCode) {
        TinkerLog.i(TAG, "savePatchApplyFailCode  ，"
                + " tinkerPatchVersion = " + tinkerPatchVersion
                + " ， mainCode = " + mainCode
                + " ， subCode = " + subCode
        );
        if (mApplication == null || Checker.isEmpty(tinkerPatchVersion)) {
            return;
        }
        SharedPreferences sp = mApplication.getSharedPreferences(KEY_PATCH_CONFIG, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        // Both codes are stored under the version plus a suffix and committed together, so
        // getPatchApplyFailCode reads them as a pair.
        editor.putInt(tinkerPatchVersion + "-" + MAIN_ERROR_CODE, mainCode);
        editor.putInt(tinkerPatchVersion + "-" + SUB_ERROR_CODE, subCode);
        editor.commit();
    }

    /**
     * 获取补丁加载失败的原因
     * @param tinkerPatchVersion
     * @return
     */
    public int[] getPatchApplyFailCode(String tinkerPatchVersion) {
        TinkerLog.i(TAG, "getPatchApplyFailCode  ，"
                + " tinkerPatchVersion = " + tinkerPatchVersion
        );
        if (mApplication == null || Checker.isEmpty(tinkerPatchVersion)) {
            return null;
        }
        SharedPreferences sp = mApplication.getSharedPreferences(KEY_PATCH_CONFIG, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        // Index 0 holds the main code and index 1 the sub code, each -1 when nothing was saved.
        // The method returns null only for an empty version or a missing application.
        int[] result = new int[]{
                sp.getInt(tinkerPatchVersion + "-" + MAIN_ERROR_CODE, -1),
                sp.getInt(tinkerPatchVersion + "-" + SUB_ERROR_CODE, -1)
        };
        TinkerLog.i(TAG, "getPatchApplyFailCode  ，"
                + " mainCode = " + result[0]
                + " , subCode = " + result[1]);
        return result;
    }

    /**
     * 保存补丁信息并交给tinker升级补丁
     */
    private void tryGeneratePatch(PatchConfigData config) {
        if (config == null || Checker.isEmpty(config.patchName)) {
            return;
        }
        String patchPath = getPatchDir() + config.patchName;
        // Hashes the file on disk to get the key the loaded patch will later be reported under.
        String tinkerPatchVersion = getTinkerPatchVersion(config);
        // Saved before Tinker gets the file, so the config can already be found by that MD5 once
        // the patch loads.
        savePatchConfigToSP(tinkerPatchVersion, config);
        //tinker 升级补丁
        TinkerInstaller.onReceiveUpgradePatch(mApplication, patchPath);
    }

    /**
     * 加密config
     */
    private String encodePatchConfigData(PatchConfigData config) {
        if (config == null) {
            return null;
        }
        TEA tea = new TEA(FETCH_KEY.getBytes());
        ObjectOutputStream out = null;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            out = new ObjectOutputStream(buffer);
            // Java serialization, then TEA encryption, then Base64, so the result can be stored as
            // a SharedPreferences string. decodePatchConfigData reverses the same steps.
            out.writeObject(config);
            byte[] bytes = buffer.toByteArray();
            if (bytes == null) {
                return null;
            }
            byte[] cipherBytes = tea.encrypt(bytes);
            return Base64.encodeToString(cipherBytes, Base64.DEFAULT);
        } catch (Throwable e) {
            TinkerLog.d(TAG, "encodePatchConfigData: " + e.toString());
        } finally {
            IOUtils.closeSilently(out);
        }
        TinkerLog.d(TAG, "fail to encode PatchConfigData");
        return null;
    }

    /**
     * 解密config
     */
    private PatchConfigData decodePatchConfigData(String ciphertext) {
        if (TextUtils.isEmpty(ciphertext)) {
            return null;
        }
        TEA tea = new TEA(FETCH_KEY.getBytes());
        // Reverses encodePatchConfigData: Base64 decode, TEA decrypt, then deserialize.
        byte[] ciphertextBytes = Base64.decode(ciphertext, Base64.DEFAULT);
        if (ciphertextBytes == null) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(tea.decrypt(ciphertextBytes)));
            return (PatchConfigData) in.readObject();
        } catch (Throwable e) {
            TinkerLog.d(TAG, "decodePatchConfigData: " + e.toString());
        } finally {
            IOUtils.closeSilently(in);
        }
        TinkerLog.d(TAG, "fail to decode PatchConfigData");
        return null;
    }

    /**
     * Pause and progress are not used; these stubs only satisfy the listener interface.
     */
    @Override
    public void onDownloadPaused(DownloadRequest request) {

    }

    @Override
    public void onProgress(DownloadRequest request, long downloadedBytes, long totalBytes, int percent) {

    }

    @Override
    public void onDownloadComplete(DownloadRequest request) {
        // The config attached in downloadPatch through setDownloadParams.
        final PatchConfigData config = (PatchConfigData) request.getDownloadParams();
        // Hashing and installing run on a worker thread. A file that fails the checks is deleted
        // so the next download starts clean.
        ThreadManager.executeOnSubThread(new Runnable() {
            @Override
            public void run() {
                if (checkPatchInfo(config)) {
                    tryGeneratePatch(config);
                    TinkerLog.d(TAG, "onDownloadComplete: try to upgrade patch");
                } else {
                    deletePatchConfig(config);
                    TinkerLog.d(TAG, "onDownloadComplete: check config err");
                }
            }
        });
        // Computed right away, so the success report below goes out before the worker thread has
        // verified the patch.
        long costTime = System.currentTimeMillis() - mStartDownloadTime;
        TinkerLog.i(TAG, "mNewPatchConfig : " + mNewPatchConfig + " , download success cost : " + costTime);
        // Reports the shared mNewPatchConfig rather than the config attached to the request.
        JaltalorTinkerReport.onDownloadPatchSuccess(mNewPatchConfig, costTime);
    }

    @Override
    public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMsg) {
        // Elapsed time since the last downloadPatch call, measured from the shared start time.
        long costTime = System.currentTimeMillis() - mStartDownloadTime;

        TinkerLog.i(TAG, "mNewPatchConfig : " + mNewPatchConfig + " , download failure cost : " + costTime + " , errorCode = " + errorCode + ", errmsg = " + errorMsg);
        JaltalorTinkerReport.onDownloadPatchFailure(mNewPatchConfig, costTime);
    }

    /**
     * Reuses one lazily built ReportPatchInfo, setting its fields before each execute. Returns
     * quietly when no repository is available.
     */
    public void reportPatchStatus(int patchId, int key, int value, final String process) {
        if (mReportPatchInfo == null) {
            IGetPatchConfigRepository patchConfigRepository = getPatchConfigRepository();
            if (patchConfigRepository == null) {
                return;
            }
            mReportPatchInfo = new ReportPatchInfo(patchConfigRepository);
        }
        // Exceptions raised while building or subscribing are swallowed, so a reporting problem
        // never reaches the caller.
        try {
            mReportPatchInfo.setPatchId(patchId).setEventKey(key).setEventResult(value)
                    .setProcess(process)
                    .execute().subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    Integer integer = (Integer) o;
                    TinkerLog.d(TAG, "reportPatchStatus success , process = " + process + " code =  " + integer);
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    Throwable throwable = (Throwable) o;
                    TinkerLog.e(TAG, "reportPatchStatus err, process = " + process, throwable);
                }
            });
        } catch (Throwable e) {
            //忽略上报异常
        }
    }

    /**
     * Static, so one listener serves the whole process and must be set before the instance methods
     * that depend on it.
     */
    private static AppInfoListener mAppInfoListener;

    public static void setAppInfoListener(AppInfoListener listener) {
        mAppInfoListener = listener;
    }

    /**
     * Without a listener every patch type is rejected, so checkPatchBaseConfig fails.
     */
    private static boolean isMatchPatchType(int patchType) {
        TinkerLog.i(TAG, "isMatchPatchType");
        if (mAppInfoListener == null) {
            TinkerLog.e(TAG, "isMatchPatchType , you should set mAppInfoListener!!! ");
            return false;
        }
        return mAppInfoListener.isMatchPatchType(patchType);
    }

    private static int getVersionCode() {
        TinkerLog.i(TAG, "getVersionCode");
        if (mAppInfoListener == null) {
            TinkerLog.e(TAG, "getVersionCode , you should set mAppInfoListener!!! ");
            return -1;
        }
        return mAppInfoListener.getVersionCode();
    }

    /**
     * Unlike the other helpers, this throws when no listener is set, so downloadPatch, the checks
     * and clearAllPatch cannot run without one.
     */
    private static String getPatchDir() {
        TinkerLog.i(TAG, "getPatchDir");
        if (mAppInfoListener == null) {
            throw new RuntimeException("you should set mAppInfoListener !!!");
        }
        return mAppInfoListener.getPatchDir();
    }

    private static IGetPatchConfigRepository getPatchConfigRepository() {
        TinkerLog.i(TAG, "getPatchConfigRepository");
        if (mAppInfoListener == null) {
            TinkerLog.e(TAG, "getPatchConfigRepository , you should set mAppInfoListener!!! ");
            return null;
        }
        return mAppInfoListener.getPatchConfigRepository();
    }

    /**
     * A null request or a missing listener leaves the request as built.
     */
    private static void configDownloadinfo(DownloadRequest<PatchConfigData> request) {
        TinkerLog.i(TAG, "configDownloadinfo");
        if (request == null) {
            return;
        }
        if (mAppInfoListener == null) {
            TinkerLog.e(TAG, "configDownloadinfo , you should set mAppInfoListener!!! ");
            return;
        }
        mAppInfoListener.configDownloadinfo(request);
    }

    /**
     * Called only when a loaded patch must be cleared; without a listener nothing is deleted.
     */
    private static void handlePatchClear() {
        TinkerLog.i(TAG, "handlePatchClear");
        if (mAppInfoListener == null) {
            TinkerLog.e(TAG, "handlePatchClear , you should set mAppInfoListener!!! ");
            return;
        }
        mAppInfoListener.handlePatchClear();
    }

    public static void handlePatchUpdate() {
        TinkerLog.i(TAG, "handlePatchUpdate");
        if (mAppInfoListener == null) {
            TinkerLog.e(TAG, "handlePatchUpdate , you should set mAppInfoListener!!! ");
            return;
        }
        mAppInfoListener.handlePatchUpdate();
    }

    /**
     * Without a listener, the Tinker patch service process is killed at once instead of being left
     * to the listener's delayed handling.
     */
    public void delayKillPatchProcess() {
        TinkerLog.i(TAG, "delayKillPatchProcess");
        if (mAppInfoListener == null) {
            TinkerLog.e(TAG, "delayKillPatchProcess , you should set mAppInfoListener!!! ");
            TinkerServiceInternals.killTinkerPatchServiceProcess(mApplication);
            return;
        }
        mAppInfoListener.delayKillPatchProcess();
    }

    /**
     * App hooks that this class delegates to: patch type and version matching, the patch
     * directory, the config repository, request setup, and the clear, update and kill handling.
     */
    public interface AppInfoListener {
        boolean isMatchPatchType(int patchType);

        int getVersionCode();

        String getPatchDir();

        IGetPatchConfigRepository getPatchConfigRepository();

        void configDownloadinfo(DownloadRequest<PatchConfigData> request);

        void handlePatchClear();

        void handlePatchUpdate();

        void delayKillPatchProcess();
    }
}
