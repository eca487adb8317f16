/*
 * Decides which home-page dialog to show next from two shared ordered maps keyed by dialog key:
 * stateDlg records whether each dialog can show, won't show or is still undecided, and cfgDlgShow
 * records whether it is pending or already shown. Callers report readiness through updateDlgState,
 * which calls showDlg once no entry is undecided and switchFlag is true. showDlg picks the first
 * key that is both pending and ready and passes it to the callback. switchFlag is cleared when
 * some dialogs are picked or marked shown, and it blocks further picks until set back to true.
 */
package com.tencent.jaltalor.helper.dialog

import com.tencent.jaltalor.component.utils.GLog
import java.util.concurrent.atomic.AtomicBoolean

class HomePageDlgManager {

    /**
     * Receives only the chosen key; the callback is what actually shows the dialog.
     */
    interface ShowDlgCallback {
        fun onShowDlg(key: String)
    }

    companion object {

        const val TAG = "HomePageDlgManager"

        // 弹窗key
        const val DIALOG_UPDATE = "update_dialog"
        const val DIALOG_LOGIN = "log_in_dialog"
        const val DIALOG_LIVE_REMINDER = "live_reminder_dialog"
        const val DIALOG_MARKET_ACTIVITY = "market_activity_dialog"

        // 隐私政策选项
        const val PRIVACY_REFUSE = 2
        const val PRIVACY_ACCEPT = 1
        @JvmStatic
        var privacyOpt = 0

        // 弹窗状态，未知状态表示尚未确认是否显示
        const val STATE_DLG_UNSHOW = 0
        const val STATE_DLG_SHOW = 1
        private const val STATE_DLG_UNKNOWN = -1

        // 是否显示
        const val CFG_DLG_SHOW_TO_SHOW = 0
        const val CFG_DLG_SHOW_HAS_SHOWED = 1

        @JvmStatic
        @Volatile
        var stateDlg = linkedMapOf<String, Int>().apply {
            this[DIALOG_LOGIN] = STATE_DLG_UNSHOW
            this[DIALOG_LIVE_REMINDER] = STATE_DLG_UNKNOWN
            this[DIALOG_MARKET_ACTIVITY] = STATE_DLG_UNKNOWN
            this[DIALOG_UPDATE] = STATE_DLG_UNSHOW
        }

        /**
         * Its insertion order (login, live reminder, market activity, update) is the priority
         * order, because showDlg's filter keeps this map's order.
         */
        @JvmStatic
        @Volatile
        var cfgDlgShow = linkedMapOf<String, Int>().apply {
            this[DIALOG_LOGIN] = CFG_DLG_SHOW_TO_SHOW
            this[DIALOG_LIVE_REMINDER] = CFG_DLG_SHOW_TO_SHOW
            this[DIALOG_MARKET_ACTIVITY] = CFG_DLG_SHOW_TO_SHOW
            this[DIALOG_UPDATE] = CFG_DLG_SHOW_TO_SHOW
        }

        // 处于推荐Tab中
        @JvmStatic
        var isRecommendTab = AtomicBoolean(true)
        // 处于直播场景中
        @JvmStatic
        var isLiveFragment = AtomicBoolean(true)
        // 当前是否处于未弹出弹窗的状态
        @JvmStatic
        var switchFlag = AtomicBoolean(true)

        /**
         * Exits early unless the recommend tab, the live scene and switchFlag are all true.
         */
        @JvmStatic
        @Synchronized
        fun showDlg(showDlgCallback: ShowDlgCallback?) {
            // 必须处于推荐Tab的直播场景中
            if (!isRecommendTab.get()) {
                GLog.w(TAG, "showDlg# should be in RecommendTab")
                return
            }
            if (!isLiveFragment.get()) {
                GLog.w(TAG, "showDlg# should be in LiveFragment")
                return
            }
            // 当前非弹出弹窗状态，必定是有弹窗正在弹出、即将弹出 或者已弹出；为此，必须确认弹窗状态已更新后再进行弹窗展示
            if (!switchFlag.get()) {
                GLog.w(TAG, "showDlg# switchFlag is false, please show dlg next time.")
                return
            }

            GLog.i(TAG, "showDlg# cfgShowDialog: $cfgDlgShow, stateDlg: $stateDlg")

            if (cfgDlgShow.isEmpty()) {
                return
            }

            // Example: login cfg is 1 (shown) and live reminder has cfg 0 and state 1, so the
            // result is {live_reminder}, which is picked next.
            val firstEntry = cfgDlgShow.filter {
                var preRequirement = false
                // 只保留配置为待显示且状态为显示的弹窗
                if (it.value == CFG_DLG_SHOW_TO_SHOW) {
                    preRequirement = stateDlg[it.key] == STATE_DLG_SHOW
                }
                return@filter preRequirement
            }
            if (firstEntry.isEmpty() || firstEntry.keys.isEmpty()) {
                return
            }
            // Only the first matching key is handled, so each call shows at most one dialog.
            when (firstEntry.keys.first()) {
                DIALOG_UPDATE -> {
                    // Update is last in stateDlg, so it shows only once every other dialog's state
                    // is decided.
                    if (checkDlgState(DIALOG_UPDATE)) {
                        showDlgCallback?.onShowDlg(DIALOG_UPDATE)
                    }
                }
                DIALOG_LOGIN -> {
                    // 切换为不可弹出状态
                    switchFlag.set(false)
                    showDlgCallback?.onShowDlg(DIALOG_LOGIN)
                }
                DIALOG_LIVE_REMINDER -> {
                    switchFlag.set(false)
                    showDlgCallback?.onShowDlg(DIALOG_LIVE_REMINDER)
                }
                DIALOG_MARKET_ACTIVITY -> {
                    // Does not clear switchFlag here; that happens when its config is marked shown
                    // through updateDlgShowCfg.
                    showDlgCallback?.onShowDlg(DIALOG_MARKET_ACTIVITY)
                }
                else -> {
                    GLog.w(TAG, "nothing to be matched")
                }
            }
        }

        /**
         * Stores the state of a known key, then tries to show a dialog. An unknown key is logged
         * and ignored, but the readiness check and showDlg still run.
         */
        @JvmStatic
        @Synchronized
        fun updateDlgState(key: String, state: Int, showDlgCallback: ShowDlgCallback?) {
            // 更新状态
            GLog.i(TAG, "updateDlgState# key: $key, state = $state")
            when (key) {
                DIALOG_UPDATE -> stateDlg[DIALOG_UPDATE] = state
                DIALOG_LOGIN -> stateDlg[DIALOG_LOGIN] = state
                DIALOG_LIVE_REMINDER -> stateDlg[DIALOG_LIVE_REMINDER] = state
                DIALOG_MARKET_ACTIVITY -> {
                    stateDlg[DIALOG_MARKET_ACTIVITY] = state
                    // 状态为显示时，配置重置为待显示
                    if (state == STATE_DLG_SHOW) {
                        // Lets the market activity dialog become pending again even if it was
                        // marked shown before. This nested call works because @Synchronized locks
                        // are reentrant on the same companion object.
                        updateDlgShowCfg(DIALOG_MARKET_ACTIVITY, CFG_DLG_SHOW_TO_SHOW)
                    }
                }
                else -> {
                    GLog.w(TAG, "updateDlgState# the key $key matches nothing")
                }
            }

            GLog.i(TAG, "updateDlgState# stateDlg: $stateDlg")

            // Any value below 0 (the undecided -1) stops the method before showDlg. Example: login
            // 1, live reminder 0, market -1 and update 1 returns here.
            stateDlg.entries.forEach {
                // 其中一个为未知状态则等待
                if (it.value < STATE_DLG_UNSHOW) {
                    GLog.w(TAG, "updateDlgState# ${it.key} not prepared.")
                    return
                }
            }

            // 为完成下一次弹出前，可弹出标识不做更改
            GLog.i(TAG, "updateDlgState# switchFlag: $switchFlag")
            // Skips showing while a dialog is showing or about to show.
            if (switchFlag.get()) {
                showDlg(showDlgCallback)
            }
        }

        // 排在key之前的弹窗状态都已确定时返回true
        private fun checkDlgState(key: String): Boolean {
            // The flag becomes false at the first undecided entry before key. return@forEach only
            // skips to the next entry, so false stays. If key is absent, the result covers all
            // entries.
            var flag = true
            stateDlg.entries.forEach {
                val currentKey = it.key
                val currentValue = it.value

                if (currentKey == key) {
                    return flag
                }

                if (currentValue < STATE_DLG_UNSHOW) {
                    flag = false
                    return@forEach
                }
            }
            return flag
        }

        /**
         * Marking update or market activity as shown clears switchFlag; login and live reminder
         * only have their value stored.
         */
        @JvmStatic
        @Synchronized
        fun updateDlgShowCfg(key: String, cfg: Int) {
            // 更新配置
            GLog.i(TAG, "updateDlgShowCfg# key: $key, cfg = $cfg")
            when (key) {
                DIALOG_UPDATE -> {
                    cfgDlgShow[DIALOG_UPDATE] = cfg
                    if (cfg == CFG_DLG_SHOW_HAS_SHOWED) {
                        // 切换为不可弹出状态
                        switchFlag.set(false)
                    }
                }
                DIALOG_LOGIN -> {
                    cfgDlgShow[DIALOG_LOGIN] = cfg
                }
                DIALOG_LIVE_REMINDER -> {
                    cfgDlgShow[DIALOG_LIVE_REMINDER] = cfg
                }
                DIALOG_MARKET_ACTIVITY -> {
                    cfgDlgShow[DIALOG_MARKET_ACTIVITY] = cfg
                    if (cfg == CFG_DLG_SHOW_HAS_SHOWED) {
                        // 切换为不可弹出状态
                        switchFlag.set(false)
                    }
                }
                else -> {
                    GLog.w(TAG, "updateDlgShowCfg# the key $key matches nothing")
                }
            }
        }
    }
}
