/*
 * Shows an activity popup in the video room when a pushed config passes two gates, and sends
 * reports and jumps when the popup is tapped. onShowBizActiviDlg runs checkDlgCfgEntity on the
 * required fields, then checkDlgEnableShow on the stored caps. It then reports the exposure, shows
 * VideoRoomCommonBizOpeDialog with this decorator as its listener, and calls updateCountSp last.
 * The caps live in one SharedPreferences file per config type, holding a total count, a per-day
 * count and the last check time. dlgId and dlgFrom hold values from the last shown config, so the
 * later click reports carry the same values as the exposure.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.Context
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgEntity
import com.tencent.jaltalor.helper.util.ABTestReportHelper
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.widget.dialog.VideoRoomCommonBizOpeDialog
import java.util.Date

/**
 * Desc: 直播间运营活动弹框
 *
 */
class VideoRoomCommonBizOpeDecorator : RoomDecorator(), RoomDecorator.VideoRoomCommonPopupWindowInstigator,
    VideoRoomCommonBizOpeDialog.OnVideoRoomCommonBizOpeDlgClickListener {

    /**
     * Copied from the config's type and from fields in onShowBizActiviDlg before the dialog is
     * created. onClickJump puts both into its reports, so each tap reports the config that opened
     * the dialog.
     */
    private var dlgId = 0
    private var dlgFrom = -1

    override fun onShowBizActiviDlg(videoRoomBizOpeDlgCfg: VideoRoomBizOpeDlgCfgEntity) {
        GLog.i(TAG, "onShowBizActiviDlg# bizActDlgCfg: $videoRoomBizOpeDlgCfg")

        // The config check runs first and short-circuits, so a malformed config never reads or
        // writes the stored counters.
        if (!checkDlgCfgEntity(videoRoomBizOpeDlgCfg) || !checkDlgEnableShow(videoRoomBizOpeDlgCfg)) {
            GLog.w(TAG, "onShowBizActiviDlg# conditions are not met to show dlg.")
            return
        }
        GLog.i(TAG, "onShowBizActiviDlg# ready to show dlg.")

        // Hands the config's ext to ABTestReportHelper before the reports below are sent.
        ABTestReportHelper.updateABTetReportCfg(videoRoomBizOpeDlgCfg.ext)

        dlgId = videoRoomBizOpeDlgCfg.type
        dlgFrom = videoRoomBizOpeDlgCfg.from

        val showReportBuilder = ReportConfig.newBuilder("230021010011")
            .setExt3(dlgId.toString())
            .setAnchorId(decorators.roomContext.anchorId)
            .setContent(dlgFrom.toString())

        val posReportBuilder = ReportConfig.newBuilder("100010109")
            .setExt3(dlgId.toString())
            .setAnchorId(decorators.roomContext.anchorId)
            .setContent(dlgFrom.toString())

        // Both builders get the same position from roomState: 0 gives "2", 1 gives "0", 2 gives
        // "1". Any other state leaves the position unset and only logs a warning. onClickJump
        // repeats this mapping, so change both together.
        when (decorators.roomState) {
            0 -> {
                showReportBuilder.setPosition("2")
                posReportBuilder.setPosition("2")
            }

            1 -> {
                showReportBuilder.setPosition("0")
                posReportBuilder.setPosition("0")
            }

            2 -> {
                showReportBuilder.setPosition("1")
                posReportBuilder.setPosition("1")
            }

            else -> GLog.w(TAG, "unknown roomState")
        }

        showReportBuilder.report()
        posReportBuilder.report()


        // The dialog gets this decorator as its click listener, which is how taps on it reach
        // onClickJump.
        VideoRoomCommonBizOpeDialog(
            decorators.context,
            videoRoomBizOpeDlgCfg.imgUrl,
            videoRoomBizOpeDlgCfg.jumpUrl,
            this
        ).show()

        // 更新存储的运营次数信息
        updateCountSp(videoRoomBizOpeDlgCfg)
    }

    /**
     * Requires a logged-in account; otherwise it starts login and drops this tap, so the user must
     * tap again after logging in. A null or empty url does nothing, not even the reports.
     */
    override fun onClickJump(jumpUrl: String?) {
        // 跳转前判断，是否登录
        if (!AccountUtil.isLogin()) {
            GLog.i(TAG, "onClickJump# log in firstly.")
            AccountUtil.loginAction(decorators.context)
            return
        }

        if (jumpUrl == null) {
            return
        }

        GLog.i(TAG, "onClickJump# jumpUrl: $jumpUrl")

        if (jumpUrl.isNotEmpty()) {
            // Any exception from building the reports or from the jump is caught and only logged.
            try {
                val clickReportBuilder = ReportConfig.newBuilder("230021020021")
                    .setExt3(dlgId.toString())
                    .setAnchorId(decorators.roomContext.anchorId)
                    .setContent(dlgFrom.toString())

                val posReportBuilder = ReportConfig.newBuilder("100010107")
                    .setExt3(dlgId.toString())
                    .setAnchorId(decorators.roomContext.anchorId)
                    .setContent(dlgFrom.toString())

                // Same roomState-to-position mapping as in onShowBizActiviDlg.
                when (decorators.roomState) {
                    0 -> {
                        clickReportBuilder.setPosition("2")
                        posReportBuilder.setPosition("2")
                    }

                    1 -> {
                        clickReportBuilder.setPosition("0")
                        posReportBuilder.setPosition("0")
                    }

                    2 -> {
                        clickReportBuilder.setPosition("1")
                        posReportBuilder.setPosition("1")
                    }

                    else -> GLog.w(TAG, "unknown roomState")
                }

                clickReportBuilder.report()
                posReportBuilder.report()


                // 跳转
                JumpActivity.doJumpAction(
                    decorators.context,
                    jumpUrl,
                    0
                )
            } catch (e: Exception) {
                GLog.e(TAG, "onClickJump# jump to $jumpUrl error: ${e.message}")
            }
        }
    }

    companion object {
        const val TAG = "VideoRoomCommonBizOpeDecorator"

        // sp 存储静态变量
        const val VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_TOTAL =
            "video_room_biz_ope_dlg_key_sp_exposure_count_total"  // 运营活动弹框出现的总次数
        const val VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_PER_DAY =
            "video_room_biz_ope_dlg_key_sp_exposure_count_per_day"  // 每天运营活动弹框出现的次数
        const val VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_SHOW_TIME =
            "video_room_biz_ope_dlg_key_sp_show_time"  // 用于标记一天
        /**
         * Prefix for the SharedPreferences file name; the config type is appended, e.g. type 5
         * gives this prefix followed by "5". Each type therefore keeps its own total count,
         * per-day count and time under the same key names.
         */
        const val VIDEO_ROOM_BIZ_OPE_DLG_PREFIX_KEY_SP_EXPOSURE_COUNT =
            "video_room_biz_ope_dlg_key_sp_exposure_count_"

        // ---------------------------------------- Util methods ----------------------------------------
        /**
         * 一些边界情况的配置的兜底处理和错误检查
         */
        fun checkDlgCfgEntity(videoRoomBizOpeDlgCfg: VideoRoomBizOpeDlgCfgEntity): Boolean {
            // Returns false on the first failed rule and true only if all three pass: the
            // platforms list must contain 2, and the image and jump urls must be non-empty.
            if (videoRoomBizOpeDlgCfg.platforms.isEmpty() ||
                !videoRoomBizOpeDlgCfg.platforms.contains(2)
            ) {
                GLog.e(TAG, "onShowBizActiviDlg# need specific platform.")
                return false
            }

            if (videoRoomBizOpeDlgCfg.imgUrl.isEmpty()) {
                GLog.e(TAG, "onShowBizActiviDlg# bg img url is null or empty!")
                return false
            }

            if (videoRoomBizOpeDlgCfg.jumpUrl.isEmpty()) {
                GLog.e(TAG, "onShowBizActiviDlg# jump url is null or empty!")
                return false
            }

            return true
        }

        /**
         * 1. 检查总运营次数缓存
         * 2. 检查每日运营次数缓存
         */
        fun checkDlgEnableShow(videoRoomBizOpeDlgCfg: VideoRoomBizOpeDlgCfgEntity): Boolean {
            // Any exception inside the try is logged and the method still falls through to return
            // true, so a storage failure lets the dialog show.
            try {
                // 用以区分多个运营场景
                val spName = VIDEO_ROOM_BIZ_OPE_DLG_PREFIX_KEY_SP_EXPOSURE_COUNT + videoRoomBizOpeDlgCfg.type

                val sp = BaseApplication.getApplicationContext()
                    .getSharedPreferences(spName, Context.MODE_PRIVATE)

                // 1. 检查总运营次数
                val totalCount = sp.getInt(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_TOTAL, 0)
                val totalCfg = videoRoomBizOpeDlgCfg.thresholdTotal

                // Example: with thresholdTotal 3 and 3 stored shows, this type is blocked from
                // then on, since nothing shown here lowers the total. A threshold of 0 blocks
                // every show.
                if (totalCount >= totalCfg) {
                    GLog.i(TAG, "checkDlgEnableShow# spName: $spName, total count of show dlg exceeds!")
                    // 总运营次数超过上限
                    return false
                }

                // 新的一天时重置每日次数，并记录本次检查时间
                val showTimeMs = sp.getLong(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_SHOW_TIME, 0L)
                // With no stored time this is Date(0); whether that counts as a new day is left to
                // TimeUtil.isNewDay.
                val showDate = Date(showTimeMs)

                val spEdit = sp.edit()

                if (TimeUtil.isNewDay(showDate)) {
                    GLog.i(TAG, "checkDlgEnableShow# spName: $spName, a new day, reset per day count of show dlg. showTime = $showTimeMs")
                    // 新的一天，清空每日对应的运营次数
                    spEdit.putInt(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_PER_DAY, 0)
                    spEdit.apply()
                }

                // Written on every check that gets past the total cap, whether or not the dialog
                // then shows. The factor of 1000 matches the Date(long) read above, which takes
                // milliseconds.
                spEdit.putLong(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_SHOW_TIME, BaseApplication.getBaseApplication().serverTime * 1000)
                spEdit.apply()

                // 2. 检查每日运营次数
                val perDayCount = sp.getInt(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_PER_DAY, 0)
                val perDayCfg = videoRoomBizOpeDlgCfg.thresholdPerDay

                // The per-day read above sees the reset from a new day, because apply() updates
                // the in-memory preferences at once and only defers the disk write. Example: with
                // thresholdPerDay 2 and 2 shows today, this returns false until a later check
                // resets the count.
                if (perDayCount >= perDayCfg) {
                    GLog.i(TAG, "checkDlgEnableShow# spName: $spName, per day count of show dlg exceeds.")
                    // 每日运营次数超过上限
                    return false
                }

            } catch (e: Exception) {
                GLog.e(
                    TAG, "checkDlgEnableShow# check dlg show count error: ${e.message}"
                )
            }
            return true
        }

        /**
         * onShowBizActiviDlg calls this after showing the dialog. It reads both counts and writes
         * each one plus one in a single apply. The per-day reset is left to checkDlgEnableShow,
         * which runs before it.
         */
        fun updateCountSp(videoRoomBizOpeDlgCfg: VideoRoomBizOpeDlgCfgEntity) {
            try {
                // 用以区分多个运营场景
                val spName = VIDEO_ROOM_BIZ_OPE_DLG_PREFIX_KEY_SP_EXPOSURE_COUNT + videoRoomBizOpeDlgCfg.type

                // 1. 读取当前运营次数
                val sp = BaseApplication.getApplicationContext()
                    .getSharedPreferences(spName, Context.MODE_PRIVATE)

                val countTotal = sp.getInt(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_TOTAL, 0)
                val countPerDay = sp.getInt(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_PER_DAY, 0)

                GLog.i(
                    TAG, "setCountSp# spName: $spName, countTotal = $countTotal, countPerDay = $countPerDay"
                )

                val spEdit = sp.edit()

                // 2. 累加运营次数：总次数累加、每日次数累加
                spEdit.putInt(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_TOTAL, countTotal + 1)
                spEdit.putInt(VIDEO_ROOM_BIZ_OPE_DLG_KEY_SP_EXPOSURE_COUNT_PER_DAY, countPerDay + 1)
                spEdit.apply()
            } catch (e: Exception) {
                // On failure the counts keep their old values, so this show is not counted against
                // either cap.
                GLog.e(TAG, "updateCountSp# update count sp error: ${e.message}")
            }
        }

    }
}
