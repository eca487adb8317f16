/*
 * Holds shared video state and intent keys, and starts the two player SDKs. initVideoSdk sets up
 * TVideoMgr with the application context, then calls loadThumbPlayerCore. That call downloads a
 * native library described by a gray-feature config and, once it loads, sets up TPPlayerMgr. Two
 * flags shared by these calls stop a second download from starting and expose readiness through
 * thumbSdkInit. startOpenVideoRoom launches an activity, guarded by an 800 ms window against
 * repeated taps.
 */
package com.tencent.jaltalor.helper.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.Preconditions
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.qqlive.tvkplayer.TVideoMgr
import com.tencent.thumbplayer.api.TPPlayerMgr
import com.tencent.thumbplayer.core.common.ITPNativeLibraryExternalLoader
import com.tencent.thumbplayer.core.common.TPNativeLibraryLoader
import org.json.JSONObject

/**
 * VideoUtil
 *
 * 视频相关的工具类
 *
 */
object VideoUtil {

    private const val TAG = "VideoUtil"

    /**
     * Marked volatile so a value written on one thread is seen by readers on other threads.
     */
    @Volatile
    var uploadProgress = 0

    const val KEY_VIDEO_ID = "vid"

    const val KEY_ANCHOR_ID = "anchorId"

    const val KEY_ALBUM_ID = "album_id"

    const val KEY_FLOAT_WINDOW_SOURCE = "float_window_source"

    const val KEY_CHANNEL_ID = "channelId"

    const val KEY_JUMP_INFO = "jump_info"

    const val JUMP_INFO = "jump"

    const val KEY_TRACE_ID = "traceId"

    const val KEY_DATA_TIME = "data_time"

    const val KEY_ALGO_DATA = "algo_data"

    /**
     * Shares the string "id" with KEY_MATCH_ID, so both keys write the same extra if put into one
     * Intent.
     */
    const val KEY_LEAGUE_ROOM_ID = "id"

    const val KEY_MATCH_STATE = "match_state"

    const val KEY_SELECTED_GIFT_TAB = "selected_gift_tab"

    const val KEY_SELECTED_GIFT_ID = "selected_gift_id"

    const val KEY_PROIDER = "prov" // 来源

    const val KEY_PLAY_URL = "pu" // 播放串

    const val KEY_265_URL = "h265_playUrl"

    const val KEY_MUTE = "mute"

    const val KEY_URL_KEY = "urlkey"

    const val KEY_URL_PARAMS = "urlparams"

    const val KEY_FLAG_POS = "flag_pos"

    const val KEY_FLAG_TYPE = "flag_type"

    const val KEY_COVER_URL = "cover_url"

    const val KEY_VOICE_TITLE = "voice_title"

    const val APPKEY_TINYPLAYER = "pI30TJeuBLmQfYRcavLZlpvapQzKsz46r2sp0lvnOCRKGHyYzDJC6MwlObC0TAB8fL7VMRcuFcZvSzVUISwSgqw+gY9qDCoUIkBK0roQbXc3zln7DnfSVBjIlWwkcCVI/Gi5Eqq4IM0hQJ9pS88CaZ+emh3O/yoHnHL514/AZsK+pCDj3UE2cHz6E3BB56Gn+zoOjmdXvgmYwBkZcvXujLQnqUxnGswScr40GVhR5X0h9wqXvqMN9w/OVerd7SOM15BSd1Yt17SkTIvbO6NBlqSNafws1tKJ+gb/HwPMjR7CsdL3Z1TuXU+U81ogs6k3Qkd0Q+egEFR0U9tZXC/4EG=="

    /**
     * Passed as the app key to TVideoMgr.init in initVideoSdk.
     */
    const val VSKEY = "UfjCELT6vPgobc4a6l82E5ICHEfxk4be30bLmhwjNyf9Z+9W5/XEwjhBIZ7oKJEn41+O1Pgv3J8gmHOY2M3cM+YXKFKLOeQlDfFpIpGF+V6nR1xVATZJEsrXbi/zArg1h+PtGopfLCwFw5CLyS9R6Kln/72FvftkFlvqh+3wg5nQVmp4A9ezv7dJgCnuk3o/J1JoOpkRIUbtJg5yPGnE/uBjCd0Z2+taogqN5ytl0P4zlaGUPE8Bo/N2EF0Ome5WPjRSORzFh52Tz5eIymUELzOamv4YRIZ7A/uBcnqaqpossIzJInwqq0pg/l3x0b1QGB2bHSQf2zPoLs0xQdc35rHQhwUnGp2N9UKf+UJb8RQIRVAoHJvjOMNWOV+MRAjFbuIJG4v6I3CVh4DYy+bLlmUXjDXbGF9N1fmjxU1T7E8OLAaEndgFUQYdpz2Bj9Q8+8DN7cZRcnW+uo3AsA7+LWE4eIUvY/0FnXfy6vVjno9+wseqywlUWKALVR53C+CR"

    /**
     * Maps the clarity codes msd, hd and shd to localized labels, filled once by the init block
     * below.
     */
    var videoClarifys: ArrayMap<String, String> = ArrayMap()

    @Volatile
    var globalPlaybackProgress: ArrayMap<String, Int> = ArrayMap()

    @Volatile
    var globalPlaybackDuration: ArrayMap<String, Int> = ArrayMap()

    @Volatile
    var globalCommentNum: ArrayMap<String, Long> = ArrayMap()

    // 视频返回是否跳到评论
    const val KEY_DEMAND_VIDEO_IS_SKIP_TO_COMMENT = "demand_video_is_skip_to_comment"
    // 视频返回时的播放时长，用来校准播放时长
    const val KEY_DEMAND_VIDEO_TIME = "demand_video_time"
    // 视频标题
    const val KEY_DEMAND_VIDEO_TITLE = "demand_video_title"
    // 视频播放数
    const val KEY_DEMAND_VIDEO_PLAY_NUM = "demand_video_play_num"

    const val KEY_SWITCH_FROM_SHOW_LIVE = "switch_from_show_live"

    const val KEY_ENABLE_PREPLAY = "enable_pre_play"

    const val PAGE_SOURCE = "page_source"

    const val PAGE_ID = "pageid"

    const val TAB_ID = "tabid"

    const val ACTION = "action"

    const val KEY_WEEX_MODE = "weex_mode" // 视频播放模式
    const val KEY_NEED_CHECK_NECESSARY_PARAMETER = "need_check_necessary_parameter"

    const val KEY_CLICK_TIME = "click_time"    //点击videoView的时间

    const val KEY_WATCHED_SECS = "watched_secs"

    const val KEY_NEED_ANIMATION = "need_animation"

    const val KEY_HIGH_LIGHT_ID = "high_light_id"

    const val KEY_PROGRAM_ID = "programId"

    const val KEY_VIDEO_TYPE = "video_type"

    const val KEY_MATCH_ID = "id"

    const val KEY_USE_P2P = "use_p2p"

    const val KEY_PLAYER_TYPE = "player_type"

    const val KEY_RELATED_ID = "related_id"

    const val KEY_MATCH_WIDGET_SIZE = "match_widget_size"

    const val KEY_NEED_FORCE_FULL_SCREEN = "need_force_full_screen"

    const val KEY_NEED_CONTROLLER = "need_controller"                             // 是否使用自带控制条

    const val KEY_H5_URL = "h5url"

    const val KEY_FROM = "source"

    // 是否来自网页
    const val KEY_FROM_WEB = "is_from_web"

    const val KEY_FROM_MATCH_WIDGET = "from_match_widget"

    private var lastClickTime: Long = 0

    // thumb player so init
    private var mThumbSdkInitStart = false

    /**
     * Both flags change only inside loadThumbPlayerCore. The start flag is set before the download
     * begins and cleared if loading fails. This flag turns true after TPPlayerMgr is set up and is
     * not reset.
     */
    private var mThumbSdkInited = false

    /**
     * Runs on first access to the object, so BaseApplication must already be able to serve string
     * resources by then.
     */
    init {
        videoClarifys["msd"] = BaseApplication.getString(R.string.clarify_270)
        videoClarifys["hd"] = BaseApplication.getString(R.string.clarify_480)
        videoClarifys["shd"] = BaseApplication.getString(R.string.clarify_720)
    }

    /**
     * True only after the native library has loaded and the success callback has finished setting
     * up TPPlayerMgr.
     */
    val thumbSdkInit: Boolean
        get() = mThumbSdkInited

    fun initVideoSdk(context: Context?) {
        // The argument is used only for this check; the SDK is given the application's own context
        // below.
        Preconditions.checkArgument(context != null, "context = null")
        try {
            val application = BaseApplication.getBaseApplication()
            val context = application.application
            // The same id is passed to TPPlayerMgr.initSdk in loadThumbPlayerCore.
            val appId = 1450303
            val appKey = VSKEY
            val appVersion = AppSetting.VERSION_NAME
            TVideoMgr.init(context, appId, appKey, appVersion)
            // Reached only if TVideoMgr.init did not throw; an exception skips the thumb player
            // load and is only logged.
            loadThumbPlayerCore()
        } catch (e: Exception) {
            GLog.e(TAG, "init video sdk error: $e")
        }
    }

    fun loadThumbPlayerCore() {
        try {
            // Reads a JSON string with url and md5 fields from the gray-feature config; an empty
            // value ends in the warning branch.
            val thumbSoConfig = GrayFeaturesConfigManager.getInstance().getConfigValue("android_dynamic_so_config", "thump_player_core_V1")
            if (!TextUtils.isEmpty(thumbSoConfig)) {
                // Malformed JSON throws here and is logged by the Throwable catch at the end.
                val thumbSoJson = JSONObject(thumbSoConfig)
                val url = thumbSoJson.optString("url", "")
                val md5 = thumbSoJson.optString("md5", "")
                GLog.i(TAG, "start init thumb sdk, hasInit($mThumbSdkInitStart, $mThumbSdkInited), url($url), md5($md5)")
                // Skips when a load is under way or finished, or when either field is empty, so
                // repeated calls do not start a second download.
                if (!mThumbSdkInitStart && !mThumbSdkInited && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5)) {
                    GLog.i(TAG, "start load thumb so")
                    // Set before loadSo starts, so a call that arrives during the download is
                    // turned away by the check above.
                    mThumbSdkInitStart = true
                    SoDownloadHelper.loadSo(url, md5, {
                        GLog.i(TAG, "load thumb so success, init sdk")
                        // Installs an external loader that reports success for every library name
                        // and version without loading anything itself.
                        TPNativeLibraryLoader.setLibLoader(object : ITPNativeLibraryExternalLoader {
                            override fun loadLib(libName: String?, libVersion: String?): Boolean {
                                return true
                            }
                        })
                        TPPlayerMgr.initSdk(BaseApplication.getApplicationContext(), "", 1450303)
                        TPPlayerMgr.setDebugEnable(false)
                        // Forwards warnings and errors to GLog; debug, info and verbose messages
                        // are dropped.
                        TPPlayerMgr.setOnLogListener(object : TPPlayerMgr.OnLogListener {
                            override fun w(tag: String, msg: String): Int {
                                GLog.w(tag, msg)
                                return 0
                            }

                            override fun e(tag: String, msg: String): Int {
                                GLog.e(tag, msg)
                                return 0
                            }

                            override fun d(tag: String, msg: String): Int {
                                return 0
                            }

                            override fun i(tag: String, msg: String): Int {
                                return 0
                            }

                            override fun v(tag: String, msg: String): Int {
                                return 0
                            }
                        })
                        // Set last, so thumbSdkInit turns true only after all the setup above has
                        // run.
                        mThumbSdkInited = true
                    }, {
                        // Clears the start flag so a later call can start the download again.
                        mThumbSdkInitStart = false
                    })
                }
            } else {
                GLog.w(TAG,"load thumb player core failed, config is empty")
            }
        } catch (e: Throwable) {
            GLog.e(TAG, "load thumb player core error: $e")
        }
    }

    fun startOpenVideoRoom(context: Context, intent: Intent): Boolean {
        var result = false
        val nowUpTime = System.currentTimeMillis()
        val delta = nowUpTime - lastClickTime
        // Example: lastClickTime is 10000 and a call comes at 10500, so delta is 500. Nothing
        // starts and false is returned. lastClickTime stays 10000, so a call at 10801 goes
        // through. A delta of exactly 800 is rejected, and the first call passes because
        // lastClickTime starts at 0.
        if (delta > 800) {
            lastClickTime = nowUpTime
            context.startActivity(intent)
            // Animation defaults to on; only when this extra is false and the context is an
            // Activity are both transition animations set to none.
            val showAnimation = intent.getBooleanExtra(KEY_NEED_ANIMATION, true)
            if (!showAnimation && context is Activity) {
                context.overridePendingTransition(0, 0)
            }
            result = true
        }
        return result
    }

}
