/*
 * Sets up the Fresco image stack at startup. It builds a DraweeConfig, initializes JaltaLorFresco
 * with that config and the default pipeline config, and hands the same config to the
 * JaltaLorDraweeView controller supplier. It then queues a disk-cache clean on the file thread.
 * The clean is driven by a private SharedPreferences file that stores the last clear time and the
 * clear interval, so it runs at most once per interval across launches. In debug builds running in
 * the main process, a Fresco memory watcher is scheduled after init.
 */
package com.tencent.jaltalor.app.startup.step

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.imagepipeline.core.ImagePipeline
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.GameProcessUtils
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.helper.util.FrescoBitmapOptUtil
import com.tencent.jaltalor.helper.util.FrescoMemoryWatcher
import com.tencent.jaltalor.presentation.widget.fresco.DebugOverlayHelper
import com.tencent.jaltalor.presentation.widget.fresco.config.ImagePipelineConfigUtils
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorPipelineDraweeControllerFactory
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderSupplier

class FrescoStep : Step() {
    companion object {
        /**
         * Preference key for the clear interval; when it is absent the task falls back to 24 *
         * 3600 = 86400.
         */
        const val CACHE_TIME = "cache_time"
        /**
         * Preference key for the server time of the last disk-cache clear; it is written only
         * after a clear.
         */
        const val LAST_CLEAR_TIME = "last_clear_time"

        const val KEY_FRESCO_CACHE_CONFIG_FILE = "fresco_cache_config_file"
    }

    override fun doStep(): Boolean {
        // Fresco is initialized before the memory watcher is scheduled, and the step always
        // reports true.
        initFresco()

        // fresco内存监测
        if (AppSetting.isDebugVersion && GameProcessUtils.isMainProcess(BaseApplication.getApplicationContext())) {
            FrescoMemoryWatcher.getInstance().scheduleWatcher()
        }
        return true
    }

    private fun initFresco() {
        val app: Application = BaseApplication.getBaseApplication().application
        val draweeConfigBuilder = DraweeConfig.newBuilder()
        // Release builds keep a default DraweeConfig. In debug builds the debug overlay and the
        // custom controller factory are mutually exclusive, and the overlay wins when its setting
        // is on.
        if (AppSetting.isDebugVersion) {
            if (DebugOverlayHelper.isDebugOverlayEnabled(BaseApplication.getApplicationContext())) {
                draweeConfigBuilder.setDrawDebugOverlay(true)
            } else {
                draweeConfigBuilder.setPipelineDraweeControllerFactory(JaltaLorPipelineDraweeControllerFactory())
            }
        }
        val config = draweeConfigBuilder.build()
        // JaltaLorFresco must be initialized before JaltaLorDraweeView gets its supplier and before
        // getImagePipeline() is called below. Both share the same DraweeConfig.
        JaltaLorFresco.initialize(app, ImagePipelineConfigUtils.getDefaultImagePipelineConfig(app), config)
        JaltaLorDraweeView.initialize(JaltaLorPipelineDraweeControllerBuilderSupplier(app, config))
        FrescoBitmapOptUtil.init()

        // 进入到这里时Fresco已经初始化过了
        val imagePipeline = JaltaLorFresco.getImagePipeline()
        ThreadManager.executeOnFileThread(FrescoCacheClearTask(imagePipeline))
    }

    /**
     * 清除fresco disk cache的任务，该任务会读取配置文件，距上次清除的时间达到CACHE_TIME时，清除disk cache并更新上次清除时间
     */
    private class FrescoCacheClearTask(private val imagePipeline: ImagePipeline) : Runnable {

        override fun run() {
            GLog.i(TAG, "isBetaVersion=" + AppSetting.isBetaVersion
                    + ", version=" + AppSetting.VERSION_NAME + "_1280"
                    + ",svn_version=062e7303cee9cbe6142505fbe2193d7865021acd")
            // clear Fresco Cache
            val sp = BaseApplication.getBaseApplication()
                    .getSharedPreferences(KEY_FRESCO_CACHE_CONFIG_FILE, Context.MODE_PRIVATE)
            // Defaults to 0 when no clear has been recorded, so the first run clears as soon as
            // the server time reaches the interval.
            val lastTime = sp.getLong(LAST_CLEAR_TIME, 0)
            val currentTime = BaseApplication.getBaseApplication().serverTime
            // 默认接口间隔是1天
            val interval = sp.getLong(CACHE_TIME, 24 * 3600L)
            GLog.i(TAG, "fresco cache time=$interval")
            // Example: with last 100000, interval 86400 and now 150000, the difference is 50000 <
            // 86400, so nothing is cleared. At now 186400 the difference equals the interval and
            // the cache is cleared.
            if (currentTime - lastTime >= interval) {
                GLog.i(TAG, "begin to clear Fresco cache")
                imagePipeline.clearDiskCaches()
                // Stores the current server time only after clearDiskCaches returns; apply()
                // writes the preference to disk asynchronously.
                sp.edit().putLong(LAST_CLEAR_TIME, currentTime).apply()
            }
        }
    }
}
