/*
 * Sets up the danmaku rendering library during app startup and decides, once per install, whether
 * this device can use it. doStep first checks the SDK level, the rollout switch and a cached
 * detection result, then configures the DanmakuManager singleton and posts the rest of the work to
 * a background thread. That thread detects and caches support, picks SDF or plain text rendering,
 * and starts font and emoji atlas precaching. The support value is kept in SharedPreferences,
 * which jaltalorDanmakuSupported later reads to set isJaltalorDanmaku and report the chosen type.
 */
package com.tencent.jaltalor.app.startup.step;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.jaltalor.danmaku.DanmakuManager;
import com.jaltalor.danmaku.DanmakuManager.DanmakuSupport;
import com.jaltalor.danmaku.DanmakuTextGenInfoListener;
import com.jaltalor.danmaku.ILogListener;
import com.jaltalor.danmaku.PrecacheAtlasManager;
import com.jaltalor.danmaku.util.DensityUtil;
import com.jaltalor.danmaku.util.QGLog;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationConstants;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.SharedDanmakuConstant;
import com.tencent.jaltalor.data.model.danmaku.DanmakuPrecacheConfig;
import com.tencent.jaltalor.data.repository.JaltalorDanmakuSwitchRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.personal.GetDanmakuPrecacheConfig;
import com.tencent.jaltalor.helper.report.JaltalorDanmakuReporter;
import com.tencent.jaltalor.helper.util.AccountUtil;

public class JaltalorDanmakuStep extends Step {
    public static final String TAG = "JaltalorDanmakuStep";
    /**
     * Name of the private SharedPreferences file that stores the device support result under
     * SP_DANMAKU_SUPPORT_KEY.
     */
    private static final String SP_DANMAKU_PRECACHE_CONFIG = "sp_danmaku_support_config";
    /**
     * Holds DanmakuSupport.intVal from danmakuDetect. doStep reads it with Integer.MIN_VALUE as
     * the default, so MIN_VALUE means detection has not run yet.
     */
    private static final String SP_DANMAKU_SUPPORT_KEY = "danmaku_support_key";
    /**
     * Written by jaltalorDanmakuSupported() when its gates pass; it starts as false.
     */
    public static Boolean isJaltalorDanmaku = false;

    @Override
    protected boolean doStep() {
        // The step reports success even when it is skipped. A device at KITKAT or below, or a user
        // outside the rollout, gets no setup at all.
        if (!reachSdkVersion()
                || !globalSwitchResult()) {
            return true;
        }
        // 检查SharedPreferences中是否已检测过不支持qgame_danmaku
        int support = getSp().getInt(SP_DANMAKU_SUPPORT_KEY, Integer.MIN_VALUE);
        // Only a missing value (MIN_VALUE) or a cached SUPPORT_NO_SDF or FULLY_SUPPORTED lets
        // setup continue. A stored UNKNOWN or NOT_SUPPORTED ends every later launch here.
        if (support == DanmakuSupport.UNKNOWN.intVal
                || support == DanmakuSupport.NOT_SUPPORTED.intVal) {
            GLog.i(TAG, "doStep: --> this device has beed detected not to support jaltalor_danmaku.");
            return true;
        }
        // These defaults are set before isValidParams below, so the check runs after the manager
        // already has its context, size and speed values.
        DanmakuManager.getInstance().setContext(BaseApplication.getApplicationContext());
        DanmakuManager.getInstance().setDanmakuArea(0);
        DanmakuManager.getInstance().setDefaultAlpha(1.0f);
        DanmakuManager.getInstance().setDefaultTextSize(SharedDanmakuConstant.DEFAULT_DANMAKU_SIZE);
        float speedFactor = JaltalorDanmakuSwitchRepositoryImpl.getInstance().getDanmukuSpeedFactor();
        GLog.i(TAG, "speedFactor : " + speedFactor);
        DanmakuManager.getInstance().setDefaultSpeedFactor(speedFactor);
        // Routes library log output into GLog. Debug messages are dropped.
        DanmakuManager.getInstance().setLogListener(new ILogListener() {
            @Override
            public void onInfo(String tag, String msg) {
                GLog.i(tag, msg);
            }

            @Override
            public void onDebug(String tag, String msg) {
            }

            @Override
            public void onWarn(String tag, String msg) {
                GLog.w(tag, msg);
            }

            @Override
            public void onError(String tag, String msg) {
                GLog.e(tag, msg);
            }
        });
        // If this fails, the step ends before the error listener is installed and before detection
        // is posted.
        if (!DanmakuManager.getInstance().isValidParams()) {
            return true;
        }

        // 类型1、2且两个参数均大于0时上报RS错误
        PrecacheAtlasManager.setDanmakuLibInfoListener(new DanmakuTextGenInfoListener() {
            @Override
            public void info(int error, long errorCount, long totalCount, String infoStr) {
                switch (error) {
                    case 1:
                    case 2:
                        if (errorCount > 0 && totalCount > 0) {
                            JaltalorDanmakuReporter.INSTANCE.reportRSError(error, errorCount, totalCount);
                        }
                        break;
                }
            }
        });

        // Detection and precaching run after doStep has already returned true, so Step.step traces
        // this step as finished before the work is done.
        ThreadManager.postImmediately(new Runnable() {
            @Override
            public void run() {
                DanmakuSupport support = DanmakuSupport.UNKNOWN;
                SharedPreferences sp = getSp();
                int cacheSupport = sp.getInt(SP_DANMAKU_SUPPORT_KEY, Integer.MIN_VALUE);
                // The key is read again on this thread. On the first run, danmakuDetect is called,
                // its result is written with apply (an asynchronous commit) and reported once.
                // Later runs only convert the cached int.
                if (cacheSupport == Integer.MIN_VALUE) {
                    SharedPreferences.Editor editor = sp.edit();
                    DanmakuSupport ds = DanmakuManager.getInstance().danmakuDetect(BaseApplication.getApplicationContext(), false);
                    editor.putInt(SP_DANMAKU_SUPPORT_KEY, ds.intVal);
                    editor.apply();
                    support = ds;

                    //report
                    JaltalorDanmakuReporter.INSTANCE.reportDanmakuDetect(ds.intVal);
                } else {
                    // doStep has already returned for cached UNKNOWN and NOT_SUPPORTED before
                    // posting this task.
                    support = DanmakuSupport.convert(cacheSupport);
                }
                GLog.i(TAG, "doStep: --> DanmakuSupport = " + support);

                // A freshly detected UNKNOWN or NOT_SUPPORTED stops here. Because it was just
                // persisted, the next launch stops earlier, in doStep.
                if (!supportJaltalorDanmaku(support)) {
                    return;
                }

                PrecacheAtlasManager.initLocalPreCacheDir(true);

                // 仅在配置开启且设备完全支持时启用sdf
                boolean sdfConfig = JaltalorDanmakuSwitchRepositoryImpl.getInstance().getDanmakuSdfOpen();
                boolean sdfOpen;
                // SDF needs both the remote config flag and FULLY_SUPPORTED. For example,
                // SUPPORT_NO_SDF with the config on still gives sdfOpen false.
                if (sdfConfig && support == DanmakuSupport.FULLY_SUPPORTED) {
                    sdfOpen = true;
                } else {
                    sdfOpen = false;
                }
                DanmakuManager.getInstance().initSDF(BaseApplication.getApplicationContext(), sdfOpen);
                // With SDF, the atlas text size is 30dp converted to pixels for this screen.
                // Otherwise it is the shared default size.
                int textSize = sdfOpen ? DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30.0f) : SharedDanmakuConstant.DEFAULT_DANMAKU_SIZE;
                GLog.i(TAG, "doStep: --> sdfOpen: " + sdfOpen + ",sdfConfig: " + sdfConfig
                        + ", DanmakuSupport: " + support + ", textSize: " + textSize);

                final int internalTextSize = textSize;
                final boolean internalSdfOpen = sdfOpen;
                // The precache config is fetched on the light-task scheduler and the font atlas is
                // built on the heavy-task scheduler. This runs alongside the synchronous emoji
                // precache below and does not wait for it.
                GetDanmakuPrecacheConfig.getInstance().execute()
                        .subscribeOn(RxSchedulers.lightTask())
                        .observeOn(RxSchedulers.heavyTask())
                        .subscribe(config -> reportFontPrecache(internalTextSize, internalSdfOpen, config),
                                e -> onPrecacheFailed(e));

                long startTimeEmotionPrecache = System.currentTimeMillis();
                // Runs synchronously on this posted thread. The callback turns each emoticon
                // symbol into a bitmap decoded from the matching entry of
                // STATIC_SYS_EMOTCATION_RESOURCE.
                int preCacheCustomEmojiAtlasResult = DanmakuManager.getInstance().preCacheCustomEmojiAtlas(EmocationConstants.SYS_EMOTICON_SYMBOL, EmocationConstants.STATIC_SYS_EMOTCATION_RESOURCE, 1024, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 19.0f), false, new PrecacheAtlasManager.CustomEmojiCallback() {
                    @Override
                    public Bitmap getCustomEmoji(String col2) {
                        if (TextUtils.isEmpty(col2)) {
                            return null;
                        }
                        // Setting index to the array length marks "not found". The loop keeps the
                        // first exact match.
                        int index = EmocationConstants.SYS_EMOTICON_SYMBOL.length;
                        for (int i = 0; i < EmocationConstants.SYS_EMOTICON_SYMBOL.length; i++) {
                            if (EmocationConstants.SYS_EMOTICON_SYMBOL[i].equals(col2)) {
                                index = i;
                                break;
                            }
                        }

                        // SYS_EMOTICON_SYMBOL and STATIC_SYS_EMOTCATION_RESOURCE are indexed
                        // together, so a symbol at position i is drawn from resource i.
                        if (index < EmocationConstants.SYS_EMOTICON_SYMBOL.length) {
                            int emoSize = DanmakuManager.getInstance().getCustomEmojiSize();
                            int resId = EmocationConstants.STATIC_SYS_EMOTCATION_RESOURCE[index];
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first decode only fills outWidth, outHeight and the densities,
                            // so calculateInSampleSize can size the real decode that follows.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeResource(DanmakuManager.getInstance().getContext().getResources(), resId, options);
                            options.inSampleSize = calculateInSampleSize(options, emoSize, emoSize);
                            options.inJustDecodeBounds = false;
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            return BitmapFactory.decodeResource(DanmakuManager.getInstance().getContext().getResources(), resId, options);
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
                        // Integer division. With inTargetDensity 480 and inDensity 160, scale is
                        // 3, so a 40x40 resource counts as 120x120. A target density below the
                        // resource density gives 0, so width and height become 0 and 1 is
                        // returned.
                        int scale = options.inTargetDensity / options.inDensity;
                        int height = options.outHeight * scale;
                        int width = options.outWidth * scale;
                        QGLog.i(TAG, "width : " + width + " , height : " + height + " , scale : " + scale);
                        int inSampleSize = 1;
                        // Both width and height are compared with reqHeight in the loop. The
                        // caller passes emoSize for both, so they match here. Example with 120x120
                        // and a request of 57: sampleSize 1 gives 120, 2 gives 60, 4 gives 30,
                        // which fits, so 4 is returned.
                        if (height > reqHeight || width > reqWidth) {
                            // 采样率逐次翻倍，直到宽高都不超过目标高度
                            int sampleSize = 1;
                            while (true) {
                                int widthRatio = width / sampleSize;
                                if (widthRatio <= reqHeight) {
                                    int heightRatio = height / sampleSize;
                                    if (heightRatio <= reqHeight) {
                                        if (sampleSize > 1) {
                                            inSampleSize = sampleSize;
                                        }

                                        // 取更接近于目标大小的采样率
                                        int w1 = width / inSampleSize;
                                        int h1 = height / inSampleSize;

                                        if (Math.abs(widthRatio - reqWidth) + Math.abs(heightRatio - reqHeight) > Math.abs(w1 - reqWidth) + Math.abs(h1 - reqHeight)) {
                                            return inSampleSize;
                                        }
                                        return sampleSize;
                                    }
                                }
                                sampleSize *= 2;
                            }
                        }

                        return inSampleSize;
                    }
                });
                long customEmojiConsuming = System.currentTimeMillis() - startTimeEmotionPrecache;
                GLog.i(TAG, "precache custom emoji result : " + preCacheCustomEmojiAtlasResult + ", cost : " + customEmojiConsuming);
                // The first argument false marks this as the emoji precache, and the last is false
                // because SDF does not apply. reportFontPrecache sends true and the real sdfOpen.
                JaltalorDanmakuReporter.INSTANCE.reportPrecacheCost(false, customEmojiConsuming, preCacheCustomEmojiAtlasResult, false);

            }

            // Runs on the heavy-task scheduler. It builds the font atlas from the config's
            // precache content and version, then reports the result code and elapsed milliseconds.
            private void reportFontPrecache(int textSize, boolean sdfOpen, DanmakuPrecacheConfig pc) throws Exception {
                long fontPrecacheStartTime = System.currentTimeMillis();
                int fontPrecacheResult = DanmakuManager.getInstance().preCacheFontAtlas(pc.precache, textSize, pc.version, false);
                long fontPrecacheConsumingTime = System.currentTimeMillis() - fontPrecacheStartTime;
                GLog.i(TAG, "GetDanmakuPrecacheConfig: --> Finish preCacheFontAtlas, result : " + fontPrecacheResult + ", version : " + pc.version +
                        ", cost : " + fontPrecacheConsumingTime);
                JaltalorDanmakuReporter.INSTANCE.reportPrecacheCost(true, fontPrecacheConsumingTime, fontPrecacheResult, sdfOpen);
            }

            // Only a fixed message is logged; the throwable's details are not written out.
            private void onPrecacheFailed(Throwable err) throws Exception {
                GLog.e(TAG, "GetDanmakuPrecacheConfig: --> fail");
            }
        }, null, false);
        return true;
    }

    /**
     * 判断是否启用qgame_danmaku。（仅支持或完全支持qgame_danmaku可认为支持qgame_danmaku）
     *
     * @return {@code true}: 支持qgame_danmaku； <br>
     * {@code false}: 不支持qgame_danmkau
     */
    public static boolean jaltalorDanmakuSupported() {
        // If any gate fails, the method returns false before writing isJaltalorDanmaku or reporting,
        // so the field keeps its previous value. Otherwise every call updates the field and sends
        // a report.
        boolean result = false;
        // All three gates are evaluated before the check, so isValidParams is called even when the
        // SDK level alone would fail.
        boolean switchOpen = globalSwitchResult();
        boolean validDanmaku = DanmakuManager.getInstance().isValidParams();
        boolean reachSdk = reachSdkVersion();
        if (!reachSdk || !switchOpen || !validDanmaku) {
            return false;
        }
        
        // The default here is UNKNOWN, not MIN_VALUE, so a device that has never been detected
        // counts as unsupported.
        DanmakuSupport support = DanmakuSupport.convert(getSp().getInt(SP_DANMAKU_SUPPORT_KEY, DanmakuSupport.UNKNOWN.intVal));

        // existAvailableFontPrecache is called only for this log line; it does not affect the
        // result.
        GLog.i(TAG, "jaltalorDanmakuSupported, existAvailableFontPrecache: "
                + DanmakuManager.getInstance().existAvailableFontPrecache()
                + ", support : " + support
                + ", isValidParams : " + validDanmaku
                + ", globalSwitchResult : " + switchOpen);
        // switchOpen and validDanmaku are already true at this point, so the result equals
        // supportJaltalorDanmaku(support).
        result = supportJaltalorDanmaku(support) && switchOpen && validDanmaku;
        JaltalorDanmakuStep.isJaltalorDanmaku = result;

        //report
        JaltalorDanmakuReporter.INSTANCE.reportDanmukuType(result, support.intVal, JaltalorDanmakuSwitchRepositoryImpl.getInstance().getGlobalDanmakuSwitch(), JaltalorDanmakuSwitchRepositoryImpl.getInstance().getDanmakuGrayMod(), JaltalorDanmakuSwitchRepositoryImpl.getInstance().getDanmakuGrayRatio());

        return result;
    }

    /**
     * The private preferences file shared by doStep, the background detection task and
     * jaltalorDanmakuSupported.
     */
    private static SharedPreferences getSp() {
        return BaseApplication.getBaseApplication().getApplication()
                .getSharedPreferences(SP_DANMAKU_PRECACHE_CONFIG, Context.MODE_PRIVATE);
    }

    /**
     * SUPPORT_NO_SDF and FULLY_SUPPORTED count as supported. Every other value does not.
     */
    private static boolean supportJaltalorDanmaku(DanmakuSupport support) {
        return support == DanmakuSupport.SUPPORT_NO_SDF
                || support == DanmakuSupport.FULLY_SUPPORTED;
    }

    private static boolean globalSwitchResult() {
        // 全局开关 + 按用户uid取模灰度，需已登录
        boolean danmakuSwitch = JaltalorDanmakuSwitchRepositoryImpl.getInstance().getGlobalDanmakuSwitch();
        int grayMod = JaltalorDanmakuSwitchRepositoryImpl.getInstance().getDanmakuGrayMod();
        int grayRatio = JaltalorDanmakuSwitchRepositoryImpl.getInstance().getDanmakuGrayRatio();
        long uid = AccountUtil.getUserProfile().uid;
        // The ratio is inclusive. With grayMod 100 and grayRatio 9, uid 12305 (remainder 5) passes
        // and uid 12345 (remainder 45) fails, so residues 0 to 9 are enabled. A grayMod of 0 makes
        // the modulo throw ArithmeticException once the switch is on and the user is logged in.
        boolean globalSwitchResult = danmakuSwitch && AccountUtil.isLogin() && uid % grayMod <= grayRatio;

        GLog.i(TAG, ", globalSwitchResult : " + globalSwitchResult
                + ", danmakuSwitch : " + danmakuSwitch
                + ", grayMod : " + grayMod
                + ", grayRatio : " + grayRatio
                + ", uid : " + uid
                + ", isLogin : " + AccountUtil.isLogin()
        );

        return globalSwitchResult;
    }

    private static boolean reachSdkVersion() {
        // The check is strictly greater than KITKAT (API 19), so it requires API 20 or higher.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
    }
}
