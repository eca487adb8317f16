/*
 * Initializes video playback at startup. The video SDK and QGPlayer come first, then an optional
 * Tvesr kernel gated by gray config on API level and device model, then the P2P environment and
 * player logging. Tvesr setup runs inside one catch-all, so a bad config or SDK failure is logged
 * and the P2P and logging setup still run. The network phase only loads the thumb player core.
 * isTvesrInited and isP2PSdkInited are shared flags; the first is set only here and the second by
 * P2PInitCallback.
 */
package com.tencent.jaltalor.app.startup.step

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.VideoUtil
import com.tencent.jaltalor.presentation.widget.video.player.QGLogListenter
import com.tencent.jaltalor.presentation.widget.video.player.initP2PEnv
import com.tencent.qgplayer.rtmpsdk.SimpleQGPlayer
import org.json.JSONArray

class VideoStep : Step() {
    companion object {
        private var TAG = "VideoStep"
        /**
         * Set by P2PInitCallback through the internal setter; it stays false until that callback
         * reports success.
         */
        var isP2PSdkInited: Boolean = false
            internal set

        /**
         * 是否启用了Tvesr
         */
        var isTvesrInited: Boolean = false
            /**
             * Turns true only once a device model matches and the kernel task has been posted;
             * nothing here resets it.
             */
            private set

        @Deprecated(level = DeprecationLevel.WARNING,
                message = "仅限调试环境使用，在调试开关中调用，其他地方禁止使用")
        @SuppressLint("HardcodedStringDetector")
        fun forceEnableTvesr() {
        }
    }

    override fun doStep(): Boolean {
        initVideoPlayer()
        return true
    }

    override fun doNetStep() {
        // Only the thumb player core is loaded in the network phase; player init happens in
        // doStep.
        VideoUtil.loadThumbPlayerCore()
    }


    @SuppressLint("DefaultLocale")
    private fun initVideoPlayer() {
        val context = BaseApplication.getApplicationContext()
        try {
            VideoUtil.initVideoSdk(context)
            SimpleQGPlayer.init()
            SimpleQGPlayer.setLogLevel(2)
            // Tvesr is enabled only when enable_tvesr is true, a non-empty API level list contains
            // SDK_INT, and a non-empty model list contains Build.MODEL.
            if (GrayFeaturesConfigManager.getInstance().getConfigBooleanValue("android_tvesr_config_new", "enable_tvesr")) {
                val apiLevelListJson = GrayFeaturesConfigManager.getInstance().getConfigValue("android_tvesr_config_new", "tvesr_api_level_list")
                if (TextUtils.isEmpty(apiLevelListJson)) {
                    GLog.i(TAG, "tvesr disable, api level is empty")
                } else {
                    //机型版本号
                    val apiLevelArray = JSONArray(apiLevelListJson)
                    var isApiLevelAllow = false

                    val apiLevel = Build.VERSION.SDK_INT
                    // Matching is exact: with [28,29], a device on level 30 is rejected.
                    for (index in 0 until apiLevelArray.length()) {
                        if (apiLevel == apiLevelArray.getInt(index)) {
                            isApiLevelAllow = true
                            break
                        }
                    }

                    //判断灰度版本是否符合预期
                    if (isApiLevelAllow) {
                        //机型型号
                        val modelName = Build.MODEL

                        val modelArrayListJson = GrayFeaturesConfigManager.getInstance().getConfigValue("android_tvesr_config_new", "tvesr_model_list")
                        if (TextUtils.isEmpty(modelArrayListJson)) {
                            GLog.i(TAG, "tvesr disable, model list is empty")
                        } else {
                            val modelArray = JSONArray(modelArrayListJson)
                            for (index in 0 until modelArray.length()) {
                                val model = modelArray.getString(index)
                                // Matching ignores case: a list entry "abc-1" accepts Build.MODEL
                                // "ABC-1", and lowercase() uses the invariant locale.
                                if (TextUtils.equals(modelName.lowercase(), model.lowercase())) {
                                    isTvesrInited = true
                                    // The kernel buffer is built on the file thread so startup
                                    // does not wait for it. The flag is set before that work runs,
                                    // so it means "enabled", not "finished".
                                    ThreadManager.getFileThreadHandler().post(TvesrKernelContextTask(context))
                                    GLog.i(TAG, "tvesr enable, api level is:$apiLevel, model is:$modelName")
                                    break
                                }
                            }
                            if (!isTvesrInited) {
                                GLog.i(TAG, "tvesr disable, model is no allow, api level is:$apiLevel, model is:$modelName")
                            }
                        }
                    } else {
                        GLog.i(TAG, "tvesr disable, api level no allow, level:$apiLevel")
                    }
                }
            }
        } catch (e: Throwable) {
            // The error is only logged; execution continues to P2P setup, which runs whether or
            // not the block above failed.
            GLog.e(TAG, e.toString())
        }
        // 初始化P2P环境
        initP2PEnv(context, P2PInitCallback)
        // The app log listener defaults off and is forced on in debug builds; a failure to set it
        // is logged without stopping the step.
        if (GrayFeaturesConfigManager.getInstance().getConfigBooleanValue("jaltalor_qgplayer_android", "write_app", false) || AppSetting.isDebugVersion) {
            try {
                SimpleQGPlayer.setLogListener(QGLogListenter())
            } catch (e: Exception) {
                GLog.e(TAG, e.toString())
            }
        }
        // File logging defaults on and writes to AppConstants.QGPLAYER_LOGGER unless the gray
        // config turns write_file off.
        if (GrayFeaturesConfigManager.getInstance().getConfigBooleanValue("jaltalor_qgplayer_android", "write_file", true)) {
            try {
                SimpleQGPlayer.setLogDirectory(AppConstants.QGPLAYER_LOGGER)
            } catch (e: Exception) {
                GLog.e(TAG, e.toString())
            }
        }
    }
}
