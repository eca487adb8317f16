/*
 * Runs a segmentation model on video frames on a background handler thread and passes the result
 * to the GLDanmakuView as a mask through setMask. init reads the gray config once, and returns
 * early unless the feature is enabled and the app id or show-room case is allowed. Otherwise it
 * allocates the shared 256x256 mask bitmap and, on the worker thread, either downloads the model
 * files or loads them into the TNN instance, which sets hasInit. runFrame queues inference on that
 * same thread and turns the output into a mask by picking the highest-scoring channel for each
 * pixel. The mask is placed using the rectangle from setVideoRect, and userSwitch decides whether
 * it is applied.
 */
package com.tencent.jaltalor.ai.bodysegment

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import com.tencent.egame.gldanmaku.GLDanmakuView
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.CommonFileDownloadHelper
import com.tencent.tnn.sdk.TNNInstance
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

/**
 * 人像分割计算管理类
 */
object MaskDanmakuManager {

    private const val TAG = "MaskDanmakuManager"
    private const val MODEL_NAME = "bisenet.tnnmodel"
    private const val PROTO_NAME = "bisenet.tnnproto"
    private const val MODEL_DIR_NAME = "body_segment_model"
    /**
     * Side of both the model's square input and its output plane, and of maskBitmap, so the output
     * buffer holds 256 * 256 * 5 = 327680 floats.
     */
    private const val FRAME_SIZE = 256
    private const val OUTPUT_CHANNEL = 5
    private const val OUTPUT_NAME = "output1"

    private var danmakuView: GLDanmakuView? = null
    /**
     * Created in init only when loading starts. convertRet2Bitmap overwrites and returns this same
     * instance every frame, and Kotlin throws if it is read before init has assigned it.
     */
    private lateinit var maskBitmap: Bitmap

    private var videoWidth = 0   // 视频宽度，在ui初始化后赋值
    private var videoHeight = 0   // 视频高度，在ui初始化后赋值
    private var videoPosX = 0 // 视频起始位置在屏幕上x坐标
    private var videoPosY = 0 // 视频起始位置在屏幕上y坐标

    /**
     * Becomes true only after initTNN returns, and isSupportMaskDanmaku requires it.
     */
    val hasInit = AtomicBoolean(false)
    private val appIdList: ArrayList<String> = ArrayList()

    /**
     * Blocks a second load while one is pending. It is cleared by the download callbacks, by a
     * config parse failure, and by onDestroy if loading never finished.
     */
    private var initiating = AtomicBoolean(false)

    private val tnnInstance: TNNInstance by lazy { TNNInstance() }
    private var maskDanmakuEnable = false
    private var showRoomEnable = false
    /**
     * Once true, later calls reuse the cached enable flags and appIdList instead of reading the
     * gray config again.
     */
    val configInit = AtomicBoolean(false)

    /**
     * Set before a frame is queued and cleared once that frame's work ends, so callers can read it
     * to skip frames while inference is busy.
     */
    val isTNNRunning = AtomicBoolean(false)

    private var userSwitch: Boolean = true

    /**
     * One HandlerThread runs both model loading and inference in posting order, so frames posted
     * after init's task wait until that task has finished.
     */
    private val recognizeHandler: Handler by lazy {
        val handlerThread = HandlerThread("faceRecognize")
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    /**
     * 模型可能需要的预处理的scale
     */
    private val scale: FloatArray = floatArrayOf(
        0.013053332f,
        0.01321727f,
        0.013157402f,
        1.0f)

    /**
     * 模型可能需要的预处理的bias
     */
    private val bias: FloatArray = floatArrayOf(
        -2.1189315f,
        -2.0143914f,
        -2.038139f,
        0.0f)


    fun init(appId: String?, isShowRoom: Boolean, glDanmakuView: GLDanmakuView) {
        GLog.i(TAG, "init appid: " + appId + " isShowRoom = " + isShowRoom)
        // Falls back to the screen size when setVideoRect has not run yet. The origin then stays
        // at 0,0.
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = BaseApplication.getApplicationContext().resources.displayMetrics.widthPixels
            videoHeight = BaseApplication.getApplicationContext().resources.displayMetrics.heightPixels
        }
        // Checked first so unsupported ids never allocate the bitmap or touch the model.
        if (!isGameIdSupportMaskDanmaku(appId, isShowRoom)) {
            GLog.i(TAG, "init not support mask danmaku")
            return
        }
        // The view is stored even when the model is already loaded, so a later init replaces the
        // view that receives masks.
        danmakuView = glDanmakuView
        // Only the first qualifying call starts loading. Later calls, made during loading or after
        // success, only update the view.
        if (!hasInit.get() && !initiating.get()) {
            initiating.set(true)
            maskBitmap = Bitmap.createBitmap(
                FRAME_SIZE,
                FRAME_SIZE,
                Bitmap.Config.ARGB_8888
            )
            // File checks, download and model loading all run on the worker thread, never the
            // caller's.
            recognizeHandler.post {
                if (!CommonFileDownloadHelper.checkFiles(
                        arrayOf(getModelDir() + PROTO_NAME, getModelDir() + MODEL_NAME)
                    )
                ) {
                    // 模型不存在，需要下载
                    downloadModel()
                } else {
                    GLog.i(TAG, "model file exist")
                    initTNN()
                }
            }
        }
    }

    /**
     * 当前游戏可否使用实时人像分割功能
     *
     * @param appId 游戏id
     * @param isShowRoom 是否为直播间推流
     */
    fun isSupportMaskDanmaku(appId: String?, isShowRoom: Boolean): Boolean {
        // 消息计算初始化必须成功，然后需要在支持的游戏id列表里面or直播间推流
        return hasInit.get() && isGameIdSupportMaskDanmaku(appId, isShowRoom)
    }

    fun isGameIdSupportMaskDanmaku(appId: String?, isShowRoom: Boolean): Boolean {
        GLog.i(TAG, "isGameIdSupportMaskDanmaku configInit = " + configInit.get())
        if (!configInit.get()) {
            // The gray config is read under the "mask_danmaku_config" group.
            GLog.i(TAG, "gray config " + GrayFeaturesConfigManager.getInstance().getConfigMap("mask_danmaku_config"))
            maskDanmakuEnable =
                GrayFeaturesConfigManager.getInstance().getConfigIntValue(
                    "mask_danmaku_config",
                    "mask_danmaku_enable"
                ) == 1
            val gameIdArray: String? =
                GrayFeaturesConfigManager.getInstance().getConfigValue(
                    "mask_danmaku_config",
                    "mask_danmaku_gameid"
                )
            // mask_danmaku_gameid is parsed as a JSON array string such as ["101","202"]. On a
            // parse error the list keeps any ids added before it, and the show-room flag is still
            // read.
            if (!TextUtils.isEmpty(gameIdArray)) {
                try {
                    val array = JSONArray(gameIdArray)
                    val size = array.length()
                    for (i in 0 until size) {
                        // optString gives the string form of non-string elements, so numeric ids
                        // still compare against appId.
                        appIdList.add(array.optString(i))
                    }
                } catch (t: Throwable) {
                    GLog.e(TAG, "init gray config error", t)
                }
            }
            showRoomEnable =
                GrayFeaturesConfigManager.getInstance().getConfigIntValue(
                    "mask_danmaku_config",
                    "show_room_enable"
                ) == 1
            configInit.set(true)
        }

        // The enable flag overrides both the show-room case and the id list.
        if (!maskDanmakuEnable) {
            GLog.i(TAG, "config enable = false, disable mask danmaku")
            return false
        }

        // 是显示直播间并且灰度配置直播间可用
        if (isShowRoom && showRoomEnable) {
            GLog.i(TAG, "show live room enable mask danmaku")
            return true
        }

        // A null appId can only pass through the show-room case above.
        if (appId != null) {
            for (i in 0 until appIdList.size) {
                if (appId == appIdList[i]) {
                    GLog.i(TAG, "appid: " + appId + " in config enable mask danmaku")
                    return true
                }
            }
        }

        GLog.i(TAG, "appid: " + appId + " not in gray config")
        return false
    }

    /**
     * 开关回调
     *
     * @param enable 是否使用人像分割弹幕
     */
    fun changeMaskDanmakuState(enable: Boolean) {
        GLog.i(TAG, "changeMaskDanmakuState $enable")
        userSwitch = enable
        // 如果不使用，立刻清除蒙版
        if (!enable) {
            danmakuView?.setMask(null, 0, 0, 0, 0)
        }
    }

    fun getMaskDanmakuState(): Boolean {
        return userSwitch
    }

    /**
     * The frame is read later on the worker thread, so the caller must keep it valid until the
     * task runs. A null result from the model leaves the current mask unchanged.
     */
    fun runFrame(frame: Bitmap) {
        isTNNRunning.set(true)
        recognizeHandler.post {
            val startTime = System.currentTimeMillis()
            val retArray: FloatArray? = tnnInstance.executeWithBitmap(
                FRAME_SIZE, FRAME_SIZE, frame, true, FRAME_SIZE * FRAME_SIZE * OUTPUT_CHANNEL, OUTPUT_NAME, scale, bias
            )
            if (retArray != null) {
                val maskBitmap =
                    convertRet2Bitmap(retArray.toTypedArray())
                // This local name refers to the shared field bitmap returned by convertRet2Bitmap,
                // not to a new one.
                if (videoWidth > 0 && videoHeight > 0 && userSwitch) {
                    danmakuView?.setMask(maskBitmap, videoWidth, videoHeight, videoPosX, videoPosY)
                }
            }
            isTNNRunning.set(false)
        }
    }

    /**
     * Drops queued frames and a pending init task. A task already running is not stopped. If
     * loading never completed, initiating is cleared so a later init can retry.
     */
    fun onDestroy() {
        danmakuView = null
        recognizeHandler.removeCallbacksAndMessages(null)
        isTNNRunning.set(false)
        if (!hasInit.get()) {
            initiating.set(false)
        }
    }

    /**
     * Fits the video inside the window while keeping its aspect ratio, and centres it on the other
     * axis. Example: video 1920x1080 in window 1080x2340 gives 1.78 > 0.46, so the width is
     * filled: width 1080, height 1080*1080/1920 = 607 (after truncation), posY (2340-607)/2 = 866.
     */
    fun setVideoRect(
        videoWidth: Int,
        videoHeight: Int,
        windowWidth: Int,
        windowHeight: Int
    ) {
        if (videoWidth / videoHeight.toFloat() <= windowWidth / windowHeight.toFloat()) {
            // 按高填满，宽度做居中显示
            this.videoHeight = windowHeight
            this.videoWidth = (videoWidth * windowHeight / videoHeight.toFloat()).toInt()
            videoPosY = 0
            videoPosX = (windowWidth - this.videoWidth) / 2
        } else {
            // 按宽填满，高度做居中显示
            this.videoWidth = windowWidth
            videoPosX = 0
            this.videoHeight = (videoHeight * windowWidth / videoWidth.toFloat()).toInt()
            videoPosY = (windowHeight - this.videoHeight) / 2
        }
    }

    /**
     * Ends with a separator so file names can be appended directly.
     */
    private fun getModelDir(): String {
        return (BaseApplication.getApplicationContext().getDir("common_file", Context.MODE_PRIVATE).absolutePath
                + File.separator + MODEL_DIR_NAME + File.separator)
    }

    /**
     * Expects the config to be a JSON object with "url" and "md5"; missing keys become empty
     * strings.
     */
    private fun downloadModel() {
        val config: String? = GrayFeaturesConfigManager.getInstance().getConfigValue(
            "android_dynamic_so_config",
            "body_segment_model_V2"
        )
        GLog.i(TAG, "downloadModel config = $config")
        if (!TextUtils.isEmpty(config)) {
            val configObj = try {
                JSONObject(config!!)
            } catch (t: Throwable) {
                GLog.e(TAG, "downloadModel config error", t)
                initiating.set(false)
                return
            }
            val url = configObj.optString("url", "")
            val md5 = configObj.optString("md5", "")
            val beginDownLoadTime = System.currentTimeMillis()

            CommonFileDownloadHelper.download(
                url,
                md5,
                true,
                true,
                getModelDir(),
                {
                    GLog.i(TAG, "downloadModel Success")
                    val cost = (System.currentTimeMillis() - beginDownLoadTime)
                    GLog.i(TAG, "downloadModel time = " + cost / 1000 + "s")
                    initTNN()
                    // On success the model is loaded before initiating is cleared, so hasInit is
                    // already true when loading stops counting as pending.
                    initiating.set(false)
                },
                {
                    GLog.i(TAG, "downloadModel fail")
                    initiating.set(false)
                }
            )
        }
    }

    /**
     * Declares the input shape 1x3x256x256 and sets hasInit once init returns.
     */
    private fun initTNN() {
        tnnInstance.init(
            "${getModelDir()}$PROTO_NAME",
            "${getModelDir()}$MODEL_NAME",
            0,
            intArrayOf(1, 3, FRAME_SIZE, FRAME_SIZE)
        )
        hasInit.set(true)
    }

    /**
     * Output is planar and channel-major: the score for channel c at pixel (h, w) sits at c*65536
     * + h*256 + w. For example, channel 3 at (1, 2) is 196608 + 258 = 196866.
     */
    private fun convertRet2Bitmap(retArray: Array<Float>): Bitmap {
        // bitmap的长和高为256
        // retArray大小为：OUTPUT_CHANNEL(5) * FRAME_SIZE * FRAME_SIZE，每个数字是长宽上的像素点在某个通道的概率值
        // 挨个通道比较大小，当小批的第一个通道（即背景）有最大值时，其余四种都认为是0
        for (h in 0 until FRAME_SIZE) {
            for (w in 0 until FRAME_SIZE) {
                val startIndex = h * FRAME_SIZE + w

                // Starting the maximum at 0 means a pixel whose scores are all at or below zero
                // stays channel 0. With strict ">", ties keep the lower channel.
                var maxValue: Float = 0.0f
                var maxValueIndex: Int = 0

                for (index in 0 until OUTPUT_CHANNEL) {
                    if (retArray[index * FRAME_SIZE * FRAME_SIZE + startIndex] > maxValue) {
                        maxValue = retArray[index * FRAME_SIZE * FRAME_SIZE + startIndex]
                        maxValueIndex = index
                    }
                }
                // 最大值是第一个通道的时候就认为是0
                maskBitmap.setPixel(w, h, if (maxValueIndex == 0) 0 else 0XFF000000.toInt())
            }
        }
        return maskBitmap
    }

}
