/*
 * Builds the JSON heartbeat report for a video room and decides which single playback condition
 * that report names. handleReportData reads a ReportParams snapshot (room context, view model,
 * player controller, pause and timeout flags, buffer count), fills report_info, live_quality and
 * optional bind_anchor objects, and returns the serialized string. On the way it writes pause,
 * replay, prompt-dialog and floating-window flags into a shared boolean table, and getAction then
 * picks the set flag with the highest priority. The account identifiers in the report are cached
 * fields, refreshed by updateAccountInfo at object creation and whenever a caller invokes it
 * again.
 */
package com.tencent.jaltalor.helper.manager

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.WnsManager
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatReqData
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.qqapi.QQAccount
import com.tencent.jaltalor.wxapi.WXAccount
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ActionMonitor {
    private const val TAG = "ActionMonitor"

    /**
     * Passed in as ReportParams.from and sent as "source"; setAction's log labels any value other
     * than 0 or 1 as private_msg.
     */
    const val FROM_HOME: Int = 0
    const val FROM_VIDEO_ROOM: Int = 1
    const val FROM_PRIVATE_MSG = 2

    /**
     * handleReportData writes STREAM_FORMAT_FLV for every report, whatever the player actually
     * uses.
     */
    const val STREAM_FORMAT_HLS = 1
    const val STREAM_FORMAT_FLV = 2
    /**
     * Action indices into actionMap and priorityMap; 0 is also what getAction returns when no flag
     * is set.
     */
    private const val VALID_WATCHING = 0

    private const val FLOATING_WINDOW = 2

    private const val LIVE_PAUSE = 3

    private const val REPLAYING = 4

    private const val PROMT_DIALOG = 6

    /**
     * Sizes both tables; indices 0, 1 and 5 get no entry in init, so their priority stays 0.
     */
    private const val ACTION_COUNT = 7

    private val priorityMap: IntArray = IntArray(ACTION_COUNT)

    /**
     * Lives as long as the object, so flags persist between reports; each handleReportData call
     * overwrites indices 2, 3, 4 and 6.
     */
    private val actionMap: BooleanArray = BooleanArray(ACTION_COUNT)

    /**
     * Only a QQ login sets this; under a WeChat login it keeps its previous value, which starts at
     * 0.
     */
    var mReportInfoUIN: Long? = 0
    var mReportInfoOpenId: String? = null

    /**
     * Priorities are filled before updateAccountInfo runs; a higher number wins in getAction.
     */
    init {
        priorityMap[PROMT_DIALOG] = 6
        priorityMap[LIVE_PAUSE] = 5
        priorityMap[REPLAYING] = 4
        priorityMap[FLOATING_WINDOW] = 3
        updateAccountInfo()
    }

    /**
     * An index outside 0 to ACTION_COUNT-1 is only logged and leaves the table unchanged.
     */
    private fun setAction(action: Int, on: Boolean, from: Int) {
        GLog.d(TAG, "setAction: --> $action = $on from ${if (from == FROM_HOME) "home" else if(from == FROM_VIDEO_ROOM) "video_room" else "private_msg"}")
        if (action in 0..(ACTION_COUNT - 1)) {
            actionMap[action] = on
        }
    }

    /**
     * The first set index is taken as is, and later ones replace it only with a strictly higher
     * priority. Example: pause (priority 5) and replay (4) both set gives 3; floating window (3)
     * and prompt dialog (6) gives 6.
     */
    fun getAction(): Int {
        var max: Int? = null
        for (i in 0..(ACTION_COUNT - 1)) {
            if (actionMap[i]) {
                if (max == null) {
                    max = i
                } else if (priorityMap[i] > priorityMap[max]) {
                    GLog.i(TAG, "getAction: --> replace")
                    max = i
                }
            }
        }
        GLog.d(TAG, "getAction: --> return ${max ?: 0}")
        // With no flag set this returns 0, the same value as VALID_WATCHING.
        return max ?: 0
    }

    /**
     * When no one is logged in, both fields keep whatever they held before. For QQ the open id is
     * the UIN written as a string.
     */
    fun updateAccountInfo() {
        if (AccountUtil.isLogin()) {
            if (AccountUtil.getAccount() is QQAccount) {
                val account: QQAccount = AccountUtil.getAccount() as QQAccount
                mReportInfoUIN = account.qq
                mReportInfoOpenId = mReportInfoUIN.toString()
            } else if (AccountUtil.getAccount() is WXAccount) {
                val account: WXAccount = AccountUtil.getAccount() as WXAccount
                mReportInfoOpenId = account.openId
            }
        }
    }

    // 拼装心跳数据
    fun handleReportData(reportParms: ReportParams): String {
        // Without a room context no JSON is built and the action flags are not updated.
        if (reportParms.mRoomContext == null) {
            return ""
        }
        var result = ""
        // A JSONException anywhere below returns an empty string, but any setAction calls made
        // before it still stand.
        try {
            var jsonObj = JSONObject()
            jsonObj.put("aid", reportParms.mRoomContext!!.anchorId)
            jsonObj.put("appid", reportParms.mRoomContext!!.gameId)
            jsonObj.put("pid", reportParms.mRoomContext!!.programId)

            jsonObj.put("platform", 1)
            jsonObj.put("scenes", reportParms.mScene)
            jsonObj.put("vid", reportParms.mRoomContext!!.vodId)

            // 横竖屏
            val screenType = reportParms.getVideoScreenType()
            jsonObj.put("screen_type", screenType)

            var isUseP2P: Int = 0;
            // 1 only when the player, its config and isUseP2p() are all present and true; a null
            // at any step gives 0.
            if (reportParms.videoPlayer?.config?.isUseP2p() ?: false) {
                isUseP2P = 1;
            }

            jsonObj.put("is_p2p", isUseP2P)

            var cdnInfo = ""
            if (reportParms.videoPlayer != null) {
                val config = reportParms.videoPlayer!!.config
                // Only a CloudVideoConfig supplies a server IP; every other case reports an empty
                // string.
                if (config is CloudVideoConfig) {
                    cdnInfo = config.svrIp ?: ""
                }
            }
            jsonObj.put("cdn_ip", cdnInfo)

            // org.json drops a key whose value is null, so open_id is left out until an account
            // has set it.
            jsonObj.put("open_id", mReportInfoOpenId)
            jsonObj.put("uin", mReportInfoUIN)

            val heartBeatInfo = JSONObject()
            val extInfo = JSONObject()
            // These four updates must run before getAction below, or "defunct" would reflect the
            // previous report's flags.
            setAction(LIVE_PAUSE, reportParms.isPaused, reportParms.from)

            setAction(REPLAYING, reportParms.mRoomContext!!.isReplay, reportParms.from)

            setAction(PROMT_DIALOG, reportParms.mTimeOut, reportParms.from)

            setAction(FLOATING_WINDOW, FloatWindowPlayerService.isRunning, reportParms.from)

            // The chosen action index is sent as a string.
            extInfo.put("defunct", getAction().toString());
            // Falls back to 0 when the view model, video info or algo data is missing.
            var resourceId = reportParms.mRoomViewModel?.videoInfo?.algoData?.resourceId ?: 0L
            extInfo.put("flag_type", reportParms.mRoomContext!!.flagType.toString())
            extInfo.put("flag_pos", reportParms.mRoomContext!!.flagPos.toString())
            extInfo.put("resource_id", resourceId.toString())

            // The four algorithm fields appear only when the room context carries algo data.
            val algoData = reportParms.mRoomContext!!.algoData
            algoData?.let {
                extInfo.put("strategy_id", algoData.algoInfo);
                extInfo.put("algo_id", algoData.algoId.toString());
                extInfo.put("algo_source", algoData.algoSource.toString());
                extInfo.put("trace_id", algoData.traceId);
            }

            heartBeatInfo.put("info", extInfo)

            // Resulting nesting is report_info.hbeat_ext.info.
            jsonObj.put("hbeat_ext", heartBeatInfo);

            var jsonLiveObj = JSONObject()

            // 流格式
            jsonLiveObj.put("stream_format", STREAM_FORMAT_FLV)

            jsonLiveObj.put("buffer_count", reportParms.mBufferCount)

            // 直播类型
            var streamType = 0
            // Play type 4 gives 2, or 3 when replaying; play type 3 gives 1; any other type gives
            // 0.
            if (reportParms.mRoomContext!!.videoPlayType == 4) {
                streamType = 2
                if (reportParms.mRoomContext!!.isReplay) {
                    streamType = 3
                }
            } else if (reportParms.mRoomContext!!.videoPlayType == 3) {
                streamType = 1
            }
            jsonLiveObj.put("stream_type", streamType)

            jsonLiveObj.put("provider", reportParms.mRoomContext!!.videoProvider)

            // 清晰度
            val level = reportParms.videoPlayer?.getCurClarify()?.levelType ?: -1
            jsonLiveObj.put("level_type", level.toString())

            // Null when the room has no bound anchor pids, in which case bind_anchor is omitted
            // below.
            var jsonBindAnchors = getBinderAnchorIds(reportParms.mRoomContext!!)

            var jsonCombine = JSONObject()
            jsonCombine.put("str_pid", reportParms.mRoomContext!!.programId)
            jsonCombine.put("scene_flag", reportParms.mScene);
            jsonCombine.put("report_info", jsonObj)
            jsonCombine.put("live_quality", jsonLiveObj)
            jsonCombine.put("wid", WnsManager.getInstance().wid)
            jsonCombine.put("uid", AccountUtil.getUid())
            jsonCombine.put("source", reportParms.from)

            jsonBindAnchors?.let {
                jsonCombine.put("bind_anchor", it);
            }
            result = jsonCombine.toString()
        } catch (e: JSONException) {
            GLog.e(TAG, "JSON Error")
        }

        return result
    }

    /**
     * Adds the floating live-room page tag only when the float service is running and holds report
     * params for this source.
     */
    fun handleFloatWindowHeartBeatData(globalHeartBeatReqData: GlobalHeartBeatReqData, from: Int) {
        if (FloatWindowPlayerService.isRunning && FloatWindowPlayerService.getReportParams(from) != null) {
            globalHeartBeatReqData.globalHeartBeatPageInfo.exposurePageList.add("QG_HEARTBEAT_PAGE_FLOAT_LIVEROOM")
        }
    }

    /**
     * Each pid becomes {"str_pid": pid}; an empty list yields null, not an empty array.
     */
    private fun getBinderAnchorIds(roomContext: VideoRoomContext): JSONArray? {
        if (roomContext.bindAnchorPids.size > 0) {
            var jsonBindAnchors = JSONArray()
            for (item in roomContext.bindAnchorPids) {
                jsonBindAnchors.put(JSONObject().put("str_pid", item))
            }
            return jsonBindAnchors;
        }
        return null;
    }

    class ReportParams(
            val from: Int,
            val mRoomContext: VideoRoomContext?,
            val mRoomViewModel: VideoRoomViewModel?,
            val videoPlayer: VideoController?,

            val isPaused: Boolean,
            val mTimeOut: Boolean,
            val mBufferCount: Int
    ) {
        /**
         * Computed once at construction from the danmaku scene of the room's video type; 0 without
         * a room context.
         */
        val mScene: Long = if (mRoomContext != null) VideoDanmaku.getDanmakuScene(mRoomContext.videoType) else 0L

        /**
         * Room state 0, 1 or 2 crossed with orientation 1 gives 2, 4 or 6 and orientation 2 gives
         * 1, 3 or 5; e.g. state 1 with orientation 2 gives 3. Any other combination, a missing
         * player or a missing config gives 0, and a missing room context counts as state 0.
         */
        fun getVideoScreenType(): Int {
            var videoScreenType = 0
            val videoPlayer = videoPlayer ?: return videoScreenType
            val config = videoPlayer.config ?: return videoScreenType

            val state = mRoomContext?.videoRoomState ?: 0
            val orientation = config.videoOrientation
            if (state == 0) {
                if (orientation == 1) {
                    videoScreenType = 2
                } else if (orientation == 2) {
                    videoScreenType = 1
                }
            } else if (state == 1) {
                if (orientation == 1) {
                    videoScreenType = 4
                } else if (orientation == 2) {
                    videoScreenType = 3
                }
            } else if (state == 2) {
                if (orientation == 1) {
                    videoScreenType = 6
                } else if (orientation == 2) {
                    videoScreenType = 5
                }
            }

            return videoScreenType
        }
    }
}
