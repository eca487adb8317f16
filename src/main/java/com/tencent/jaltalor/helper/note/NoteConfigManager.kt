/*
 * Serves display texts by string key. A map is seeded from local string resources and then
 * overlaid with key-value pairs parsed from a remote JSON config string, so remote values win for
 * any key both define. Callers go through noteString or the NoteConfigManager fetch methods. Each
 * lookup first retries the remote load until one attempt yields a non-empty map; after that the
 * remote config is not read again. The parameterised lookup then applies a list of
 * pattern-replacement pairs to the stored text in order, and unknown keys yield an empty string.
 */
package com.tencent.jaltalor.helper.note

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.webview.WebViewHelper
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.string

/**
 * Holds one process-wide map. Kotlin runs this object's property initialisers and init block top
 * to bottom on first access, so noteMap and hasInitByConfig must stay declared above the init
 * block; otherwise init would touch fields that are not yet set.
 */
object NoteConfigManager {

    /** 按 params 依次把文案中的 pattern 替换为 replace*/
    fun fetchNoteByKeyWithParams(key: String, params: List<WebViewHelper.MatcherPattern>): String {
        // The lookup goes through fetchNoteByKey, so the remote-config retry also runs on this
        // path.
        val msg = fetchNoteByKey(key)
        // An empty text (for example a missing key) is returned as is, and an empty params list
        // returns the text unchanged.
        if (msg.isNotEmpty() && params.isNotEmpty()) {
            var result = msg
            for (item in params) {
                // Each replacement works on the previous result, so order matters. With text
                // "a{0}b" and params [{0}->"{1}", {1}->"x"], the result is "a{1}b" and then "axb".
                // The reverse order leaves "a{1}b". Every occurrence of a pattern is replaced, not
                // just the first.
                result = result.replace(item.pattern, item.replace)
            }
            return result
        }
        return msg
    }

    /***
     * 获取默认固件和config的配置
     */
    fun fetchNoteByKey(key: String): String {
        // 首次尝试初始远端key配置
        tryInitByConfig()
        // Stored values are CharSequence, so they are converted with toString. A key absent from
        // both the defaults and the remote config gives "" rather than null.
        return noteMap[key]?.toString() ?: ""
    }

    /** 数据缓存map*/
    private val noteMap = ConcurrentHashMap<String, CharSequence>()

    @Volatile
    var hasInitByConfig = false

    /**
     * Runs once, on first access to the object. Defaults go in first so that remote entries merged
     * by tryInitByConfig overwrite them, not the other way round.
     */
    init {
        // 初始化默认固件
        noteMap.putAll(generateDefaultHashMap())
        // 尝试去初始化线上配置
        tryInitByConfig()
    }

    /**
     * Called from init and from every fetchNoteByKey until it succeeds, so a config that is not
     * yet available at start-up can still be picked up by a later lookup.
     */
    private fun tryInitByConfig() {
        if (!hasInitByConfig) {
            // 初始化线上key配置
            // 失败不影响,使用本地备份的文案常量
            val configMap = parseConfigJson(
                    GrayFeaturesConfigManager.getInstance()
                            .getConfigValue("jaltalor_app_note_config", "note_list"))
            // A null result (no config or unparsable JSON) counts as failure, and so does an empty
            // map (e.g. "{}" or only empty values). In either case the flag stays false and the
            // next lookup tries again. Success only adds or overwrites keys; defaults not named in
            // the config remain.
            if (configMap != null && configMap.isNotEmpty()) {
                noteMap.putAll(configMap)
                hasInitByConfig = true
            }
        }
    }

    /**
     * Turns a flat JSON object string into a key-to-text map. It returns null for a null or empty
     * string and for text that JSONObject cannot parse. An object with no usable values gives an
     * empty map, e.g. {"a":""} gives {}.
     */
    fun parseConfigJson(configStr: String?): Map<String, String>? {
        if (configStr == null || configStr.isEmpty()) {
            return null
        }
        val map = HashMap<String, String>()
        try {
            val json = JSONObject(configStr)
            // Only top-level keys are read; nested objects are not flattened into separate keys.
            val iter: Iterator<String> = json.keys() // 获取key的迭代器
            while (iter.hasNext()) {
                val key: String = iter.next()
                // optString turns non-string values into their string form, so {"k":5} yields "5".
                val value: String = json.optString(key, "")
                // Empty texts are dropped so they cannot overwrite a local default with a blank.
                if (value.isNotEmpty()) {
                    map[key] = value // 解析出来的数据结果
                }
            }
        } catch (e: Exception) {
            // Any parse error discards the whole config, including keys already read, rather than
            // merging a partial map.
            GLog.e("NoteConfigManager", "init not config error:$e")
            return null
        }
        return map
    }
}

private const val TAG = "NoteConfigManager"
/**
 * These keys are shared by the defaults map, the remote config JSON and callers. The remote config
 * must use the string values, which can differ from the constant names, e.g.
 * KEY_PAY_NO_MORE_TICKET is "pay_need_more_ticket".
 */
const val KEY_PAY_SEND_GIFT_NO_USAGE = "pay_send_gift_no_usage"
const val KEY_PAY_LOGIN_ACTION = "pay_login_action"
const val KEY_PAY_LOGIN_POST = "pay_login_post"
const val KEY_PAY_SEE_FREE_TIPS_PRE = "pay_see_free_tips_pre"
const val KEY_PAY_SEE_FREE_TIPS_MID = "pay_see_free_tips_mid"
const val KEY_PAY_SEE_FREE_TIPS_POST = "pay_see_free_tips_post"
const val KEY_PAY_SEE_NO_FREE_TIPS_PRE = "pay_see_no_free_tips_pre"
const val KEY_PAY_SEE_NO_FREE_TIPS_MID = "pay_see_no_free_tips_mid"
const val KEY_PAY_SEE_NO_FREE_TIPS_POST = "pay_see_no_free_tips_post"
const val KEY_PAY_NO_MORE_TICKET = "pay_need_more_ticket"
const val KEY_PAY_BUY_TICKET_SUCCESS = "pay_buy_ticket_success"
const val KEY_PAY_BUY_TICKET_TIPS_PRE = "pay_buy_ticket_tips_pre"
const val KEY_PAY_BUY_TICKET_TIPS_MID = "pay_buy_ticket_tips_mid"
const val KEY_PAY_BUY_TICKET_TIPS_POST = "pay_buy_ticket_tips_post"
const val KEY_PAY_LIVE_OVER = "pay_live_over"
const val KEY_PAY_BUY_TICKET_LAYER_TIPS_PRE = "pay_buy_ticket_layer_tips_pre"
const val KEY_PAY_BUY_TICKET_LAYER_INVALID_TIPS_POST = "pay_buy_ticket_layer_invalid_tips_post"
const val KEY_PAY_BUY_TICKET_LAYER_VALID_TIPS_POST = "pay_buy_ticket_layer_valid_tips_post"
const val KEY_PAY_BUY_TICKET_LAYER_DONE = "pay_buy_ticket_layer_done"
const val KEY_PAY_WATCH_PLATFORM_NOT_SUPPORT_TIPS = "pay_watch_platform_not_support_tips"
const val KEY_MATCH_PAY_SEND_GIFT_NO_USAGE = "match_pay_send_gift_no_usage"
const val KEY_MATCH_PAY_LOGIN_ACTION = "match_pay_login_action"
const val KEY_MATCH_PAY_LOGIN_POST = "match_pay_login_post"
const val KEY_MATCH_PAY_SEE_FREE_TIPS_PRE = "match_pay_see_free_tips_pre"
const val KEY_MATCH_PAY_SEE_FREE_TIPS_MID = "match_pay_see_free_tips_mid"
const val KEY_MATCH_PAY_SEE_FREE_TIPS_POST = "match_pay_see_free_tips_post"
const val KEY_MATCH_PAY_SEE_NO_FREE_TIPS_PRE = "match_pay_see_no_free_tips_pre"
const val KEY_MATCH_PAY_SEE_NO_FREE_TIPS_MID = "match_pay_see_no_free_tips_mid"
const val KEY_MATCH_PAY_SEE_NO_FREE_TIPS_POST = "match_pay_see_no_free_tips_post"
const val KEY_MATCH_PAY_NO_MORE_TICKET = "match_pay_need_more_ticket"
const val KEY_MATCH_PAY_BUY_TICKET_SUCCESS = "match_pay_buy_ticket_success"
const val KEY_MATCH_PAY_BUY_TICKET_TIPS_PRE = "match_pay_buy_ticket_tips_pre"
const val KEY_MATCH_PAY_BUY_TICKET_TIPS_MID = "match_pay_buy_ticket_tips_mid"
const val KEY_MATCH_PAY_BUY_TICKET_TIPS_POST = "match_pay_buy_ticket_tips_post"
const val KEY_MATCH_PAY_LIVE_OVER = "match_pay_live_over"
const val KEY_MATCH_PAY_BUY_TICKET_LAYER_TIPS_PRE = "match_pay_buy_ticket_layer_tips_pre"
const val KEY_MATCH_PAY_BUY_TICKET_LAYER_INVALID_TIPS_POST = "match_pay_buy_ticket_layer_invalid_tips_post"
const val KEY_MATCH_PAY_BUY_TICKET_LAYER_VALID_TIPS_POST = "match_pay_buy_ticket_layer_valid_tips_post"
const val KEY_MATCH_PAY_BUY_TICKET_LAYER_DONE = "match_pay_buy_ticket_layer_done"
const val KEY_MATCH_PAY_WATCH_PLATFORM_NOT_SUPPORT_TIPS = "match_pay_watch_platform_not_support_tips"
/**
 * The vod and vod_course groups define only some of the keys found in the pay and match_pay
 * groups. For example, they have no live-over, no-more-ticket or layer keys.
 */
const val KEY_VOD_PAY_LOGIN_ACTION = "vod_pay_login_action"
const val KEY_VOD_PAY_LOGIN_POST = "vod_pay_login_post"
const val KEY_VOD_PAY_SEE_FREE_TIPS_PRE = "vod_pay_see_free_tips_pre"
const val KEY_VOD_PAY_SEE_FREE_TIPS_MID = "vod_pay_see_free_tips_mid"
const val KEY_VOD_PAY_SEE_FREE_TIPS_POST = "vod_pay_see_free_tips_post"
const val KEY_VOD_PAY_SEE_NO_FREE_TIPS_PRE = "vod_pay_see_no_free_tips_pre"
const val KEY_VOD_PAY_SEE_NO_FREE_TIPS_MID = "vod_pay_see_no_free_tips_mid"
const val KEY_VOD_PAY_SEE_NO_FREE_TIPS_POST = "vod_pay_see_no_free_tips_post"
const val KEY_VOD_PAY_BUY_TICKET_TIPS_PRE = "vod_pay_buy_ticket_tips_pre"
const val KEY_VOD_PAY_BUY_TICKET_TIPS_MID = "vod_pay_buy_ticket_tips_mid"
const val KEY_VOD_PAY_BUY_TICKET_TIPS_POST = "vod_pay_buy_ticket_tips_post"
const val KEY_VOD_PAY_BUY_TICKET_SUCCESS = "vod_pay_buy_ticket_success"
const val KEY_VOD_PAY_WATCH_PLATFORM_NOT_SUPPORT_TIPS = "vod_pay_watch_platform_not_support_tips"
const val KEY_VOD_COURSE_PAY_LOGIN_ACTION = "vod_course_pay_login_action"
const val KEY_VOD_COURSE_PAY_LOGIN_POST = "vod_course_pay_login_post"
const val KEY_VOD_COURSE_PAY_SEE_FREE_TIPS_PRE = "vod_course_pay_see_free_tips_pre"
const val KEY_VOD_COURSE_PAY_SEE_FREE_TIPS_MID = "vod_course_pay_see_free_tips_mid"
const val KEY_VOD_COURSE_PAY_SEE_FREE_TIPS_POST = "vod_course_pay_see_free_tips_post"
const val KEY_VOD_COURSE_PAY_SEE_NO_FREE_TIPS_PRE = "vod_course_pay_see_no_free_tips_pre"
const val KEY_VOD_COURSE_PAY_SEE_NO_FREE_TIPS_MID = "vod_course_pay_see_no_free_tips_mid"
const val KEY_VOD_COURSE_PAY_SEE_NO_FREE_TIPS_POST = "vod_course_pay_see_no_free_tips_post"
/**
 * These three values use "buy_tips" rather than "buy_ticket_tips", and a remote config must use
 * that exact spelling to override them.
 */
const val KEY_VOD_COURSE_PAY_BUY_TICKET_TIPS_PRE = "vod_course_pay_buy_tips_pre"
const val KEY_VOD_COURSE_PAY_BUY_TICKET_TIPS_MID = "vod_course_pay_buy_tips_mid"
const val KEY_VOD_COURSE_PAY_BUY_TICKET_TIPS_POST = "vod_course_pay_buy_tips_post"
const val KEY_VOD_COURSE_PAY_BUY_TICKET_SUCCESS = "vod_course_pay_buy_ticket_success"
const val KEY_VOD_COURSE_PAY_WATCH_PLATFORM_NOT_SUPPORT_TIPS = "vod_course_pay_watch_platform_not_support_tips"

// Default note texts from local resources, keyed by note key.
private fun generateDefaultHashMap(): HashMap<String, CharSequence> {
    // Each string(...) call runs once, when NoteConfigManager is first initialised, and its result
    // is kept for the life of the map. Several keys share one resource: KEY_PAY_LOGIN_ACTION,
    // KEY_MATCH_PAY_LOGIN_ACTION, KEY_VOD_PAY_LOGIN_ACTION and KEY_VOD_COURSE_PAY_LOGIN_ACTION all
    // map to R.string.login_action. A remote override must therefore name every key it wants to
    // change.
    return hashMapOf(
            KEY_PAY_SEND_GIFT_NO_USAGE to string(R.string.pay_video_room_gift_success),
            KEY_PAY_LOGIN_ACTION to string(R.string.login_action),
            KEY_PAY_LOGIN_POST to string(R.string.pay_video_room_login_tip_post),
            KEY_PAY_SEE_FREE_TIPS_PRE to string(R.string.pay_video_room_tip_pre),
            KEY_PAY_SEE_FREE_TIPS_MID to string(R.string.pay_video_room_tip_mid),
            KEY_PAY_SEE_FREE_TIPS_POST to string(R.string.pay_video_room_tip_post),
            KEY_PAY_SEE_NO_FREE_TIPS_PRE to string(R.string.pay_video_room_mask_tip_pre),
            KEY_PAY_SEE_NO_FREE_TIPS_MID to string(R.string.pay_video_room_mask_tip_mid),
            KEY_PAY_SEE_NO_FREE_TIPS_POST to string(R.string.pay_video_room_mask_tip_post),
            KEY_PAY_NO_MORE_TICKET to string(R.string.pay_video_room_gift_success_effect),
            KEY_PAY_BUY_TICKET_SUCCESS to string(R.string.pay_video_room_gift_success_to_watch),
            KEY_PAY_BUY_TICKET_TIPS_PRE to string(R.string.pay_video_room_alert_content_pre),
            KEY_PAY_BUY_TICKET_TIPS_MID to string(R.string.pay_video_room_alert_content_mid),
            KEY_PAY_BUY_TICKET_TIPS_POST to string(R.string.pay_video_room_alert_content_post),
            KEY_PAY_LIVE_OVER to string(R.string.pay_video_room_over),
            KEY_PAY_BUY_TICKET_LAYER_TIPS_PRE to string(R.string.pay_video_room_gift_panel_layer_pre),
            KEY_PAY_BUY_TICKET_LAYER_INVALID_TIPS_POST to string(R.string.pay_video_room_gift_panel_layer),
            KEY_PAY_BUY_TICKET_LAYER_VALID_TIPS_POST to string(R.string.pay_video_room_gift_panel_layer_effect),
            KEY_PAY_BUY_TICKET_LAYER_DONE to string(R.string.pay_video_room_gift_panel_layer_success),
            KEY_PAY_WATCH_PLATFORM_NOT_SUPPORT_TIPS to string(R.string.pay_video_room_android_broken),

            KEY_MATCH_PAY_SEND_GIFT_NO_USAGE to string(R.string.match_pay_video_room_gift_success),
            KEY_MATCH_PAY_LOGIN_ACTION to string(R.string.login_action),
            KEY_MATCH_PAY_LOGIN_POST to string(R.string.match_pay_video_room_login_tip_post),
            KEY_MATCH_PAY_SEE_FREE_TIPS_PRE to string(R.string.pay_video_room_tip_pre),
            KEY_MATCH_PAY_SEE_FREE_TIPS_MID to string(R.string.pay_video_room_tip_mid),
            KEY_MATCH_PAY_SEE_FREE_TIPS_POST to string(R.string.pay_video_room_tip_post),
            KEY_MATCH_PAY_SEE_NO_FREE_TIPS_PRE to string(R.string.pay_video_room_mask_tip_pre),
            KEY_MATCH_PAY_SEE_NO_FREE_TIPS_MID to string(R.string.pay_video_room_mask_tip_mid),
            KEY_MATCH_PAY_SEE_NO_FREE_TIPS_POST to string(R.string.match_pay_video_room_mask_tip_post),
            KEY_MATCH_PAY_NO_MORE_TICKET to string(R.string.match_pay_video_room_gift_success_effect),
            KEY_MATCH_PAY_BUY_TICKET_SUCCESS to string(R.string.pay_video_room_gift_success_to_watch),
            KEY_MATCH_PAY_BUY_TICKET_TIPS_PRE to string(R.string.pay_video_room_alert_content_pre),
            KEY_MATCH_PAY_BUY_TICKET_TIPS_MID to string(R.string.match_pay_video_room_alert_content_mid),
            KEY_MATCH_PAY_BUY_TICKET_TIPS_POST to string(R.string.match_pay_video_room_alert_content_post),
            KEY_MATCH_PAY_LIVE_OVER to string(R.string.match_pay_video_room_over),
            KEY_MATCH_PAY_BUY_TICKET_LAYER_TIPS_PRE to string(R.string.match_pay_video_room_gift_panel_layer_pre),
            KEY_MATCH_PAY_BUY_TICKET_LAYER_INVALID_TIPS_POST to string(R.string.match_pay_video_room_gift_panel_layer),
            KEY_MATCH_PAY_BUY_TICKET_LAYER_VALID_TIPS_POST to string(R.string.match_pay_video_room_gift_panel_layer_effect),
            KEY_MATCH_PAY_BUY_TICKET_LAYER_DONE to string(R.string.pay_video_room_gift_panel_layer_success),
            KEY_MATCH_PAY_WATCH_PLATFORM_NOT_SUPPORT_TIPS to string(R.string.match_pay_video_room_android_broken),

            KEY_VOD_PAY_LOGIN_ACTION to string(R.string.login_action),
            KEY_VOD_PAY_LOGIN_POST to string(R.string.pay_video_room_login_tip_post),

            KEY_VOD_PAY_SEE_FREE_TIPS_PRE to string(R.string.pay_video_room_tip_pre),
            KEY_VOD_PAY_SEE_FREE_TIPS_MID to string(R.string.pay_video_room_tip_mid),
            KEY_VOD_PAY_SEE_FREE_TIPS_POST to string(R.string.pay_video_room_tip_post),

            KEY_VOD_PAY_SEE_NO_FREE_TIPS_PRE to string(R.string.pay_video_room_mask_tip_pre),
            KEY_VOD_PAY_SEE_NO_FREE_TIPS_MID to string(R.string.pay_video_room_mask_tip_mid),
            KEY_VOD_PAY_SEE_NO_FREE_TIPS_POST to string(R.string.vod_pay_video_room_mask_tip_post),

            KEY_VOD_PAY_BUY_TICKET_TIPS_PRE to string(R.string.vod_pay_video_room_alert_content_pre),
            KEY_VOD_PAY_BUY_TICKET_TIPS_MID to string(R.string.vod_pay_video_room_alert_content_mid),
            KEY_VOD_PAY_BUY_TICKET_TIPS_POST to string(R.string.vod_pay_video_room_alert_content_post),
            KEY_VOD_PAY_BUY_TICKET_SUCCESS to string(R.string.pay_video_room_gift_success_to_watch),

            KEY_VOD_PAY_WATCH_PLATFORM_NOT_SUPPORT_TIPS to string(R.string.vod_pay_video_room_android_broken),

            KEY_VOD_COURSE_PAY_SEE_FREE_TIPS_PRE to string(R.string.pay_video_room_tip_pre),
            KEY_VOD_COURSE_PAY_SEE_FREE_TIPS_MID to string(R.string.pay_video_room_course_tip_mid),
            KEY_VOD_COURSE_PAY_SEE_FREE_TIPS_POST to string(R.string.pay_video_room_tip_post),
            KEY_VOD_COURSE_PAY_SEE_NO_FREE_TIPS_PRE to string(R.string.pay_video_room_mask_tip_pre),
            KEY_VOD_COURSE_PAY_SEE_NO_FREE_TIPS_MID to string(R.string.pay_video_room_course_mask_tip_mid),
            KEY_VOD_COURSE_PAY_SEE_NO_FREE_TIPS_POST to string(R.string.pay_video_room_course_mask_tip_post),

            KEY_VOD_COURSE_PAY_BUY_TICKET_TIPS_PRE to string(R.string.vod_pay_video_room_course_alert_content_pre),
            KEY_VOD_COURSE_PAY_BUY_TICKET_TIPS_MID to string(R.string.vod_pay_video_room_course_alert_content_mid),
            KEY_VOD_COURSE_PAY_BUY_TICKET_TIPS_POST to string(R.string.vod_pay_video_room_course_alert_content_post),
            KEY_VOD_COURSE_PAY_BUY_TICKET_SUCCESS to string(R.string.pay_video_room_course_gift_success_to_watch),

            KEY_VOD_COURSE_PAY_WATCH_PLATFORM_NOT_SUPPORT_TIPS to string(R.string.vod_pay_video_room_course_android_broken),

            KEY_VOD_COURSE_PAY_LOGIN_ACTION to string(R.string.login_action),
            KEY_VOD_COURSE_PAY_LOGIN_POST to string(R.string.pay_video_room_course_login_tip_post)
    )
}

/**
 * Shortcut for fetchNoteByKey; the first call anywhere also triggers initialisation of
 * NoteConfigManager and its first remote-config attempt.
 */
fun noteString(key: String): String {
    return NoteConfigManager.fetchNoteByKey(key)
}

/**
 * Overload that also applies params in list order, with the same empty-text and missing-key
 * behaviour as fetchNoteByKeyWithParams.
 */
fun noteString(key: String, params: List<WebViewHelper.MatcherPattern>): String {
    return NoteConfigManager.fetchNoteByKeyWithParams(key, params)
}
