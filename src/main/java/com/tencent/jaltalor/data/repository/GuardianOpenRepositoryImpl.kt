/*
 * Rate-limits two guardian prompts per account by comparing stored counters and timestamps against
 * the application's serverTime. Each ...WithSp method only reads state and answers whether a
 * prompt may show now. The matching ...Dialog method calls it and, on true, records the showing,
 * so the Dialog variant is the one to call when the prompt is actually displayed. The open
 * prompt's state is keyed by wid and the pay-tip time by uid, both through GuardianOpenSpHelper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.WnsManager
import com.tencent.jaltalor.domain.repository.IGuardianOpenRepository
import com.tencent.jaltalor.helper.util.AccountUtil

object GuardianOpenRepositoryImpl : IGuardianOpenRepository {
    // ----------------------------------------------------------------------------------
    // GuardianOpenConfig
    // ----------------------------------------------------------------------------------

    /**
     * 弹窗次数上限
     */
    private const val POP_MAX_COUNT = 3

    /**
     * 弹框切换间隔
     */
    private val POP_OPEN_DIALOG_TIME_GAP = 7 * 24 * 60 * 60L

    /**
     * 提示信息弹窗间隔
     */
    private val POP_PAY_TIP_DIALOG_TIME_GAP = 1 * 24 * 60 * 60L

    private const val TAG = "GuardianOpenRepositoryImpl"
    // ----------------------------------------------------------------------------------
    // 本地存储相关
    // ----------------------------------------------------------------------------------

    private const val SP_GUARDIAN_OPEN = "sp_guardian_open"

    /**
     * Returns true while fewer than 3 prompts have been shown and more than 604800 serverTime
     * units have passed since the last one. For example, count 2 and last time T gives true at
     * T+604801 but false at exactly T+604800. No login check is made here.
     */
    override fun checkNeedPopGuardianOpenWithSp(): Boolean {
        val uid = AccountUtil.getUid()
        val wid = WnsManager.getInstance().wid
        val sp = GuardianOpenSpHelper(uid, wid)
        GLog.i(TAG, "checkNeedPopGuardianOpenWithSp $sp serverTime=${BaseApplication.getBaseApplication().serverTime}")
        // 同一个用户： 最多弹窗3次，并且每两次的时间间隔之久
        return sp.dialogPopCount < POP_MAX_COUNT
                && sp.lastPopOpenDialogTime + POP_OPEN_DIALOG_TIME_GAP < BaseApplication.getBaseApplication().serverTime
    }

    override fun checkNeedPopGuardianOpenDialog(): Boolean {
        if (checkNeedPopGuardianOpenWithSp()) {
            val uid = AccountUtil.getUid()
            val wid = WnsManager.getInstance().wid
            val sp = GuardianOpenSpHelper(uid, wid)
            // Recording happens only here, so after the third showing the count reaches 3 and the
            // open prompt never returns for that wid.
            sp.dialogPopCount = sp.dialogPopCount + 1
            sp.lastPopOpenDialogTime = BaseApplication.getBaseApplication().serverTime

            return true
        }
        return false
    }

    /**
     * 提示信息弹窗是否开通
     */
    override fun checkNeedPopGuardianPayTipWithSp(): Boolean {
        // Logged-out users never get the pay tip. Otherwise only the 86400-unit gap since the last
        // pay tip is checked, with no count limit.
        if (!AccountUtil.isLogin()) {
            return false
        }
        val uid = AccountUtil.getUid()
        val wid = WnsManager.getInstance().wid
        val sp = GuardianOpenSpHelper(uid, wid)
        GLog.i(TAG, "checkNeedPopGuardianPayTipDialog $sp serverTime=${BaseApplication.getBaseApplication().serverTime}")
        // 同一个用户： 每两次的时间间隔之久
        return sp.lastPopPayTipDialogTime + POP_PAY_TIP_DIALOG_TIME_GAP < BaseApplication.getBaseApplication().serverTime
    }

    /**
     * 提示信息弹窗是否开通
     */
    override fun checkNeedPopGuardianPayTipDialog(): Boolean {
        if (checkNeedPopGuardianPayTipWithSp()) {
            val uid = AccountUtil.getUid()
            val wid = WnsManager.getInstance().wid
            val sp = GuardianOpenSpHelper(uid, wid)
            // Stamping the time starts a new 86400-unit wait; no count is kept for this prompt.
            sp.lastPopPayTipDialogTime = BaseApplication.getBaseApplication().serverTime

            return true
        }
        return false
    }

    // ----------------------------------------------------------------------------------
    // SP辅助类
    // ----------------------------------------------------------------------------------

    private class GuardianOpenSpHelper(private val uid: Long, private val wid: Long) {
        /**
         * A fresh helper is built on each call from the current uid and wid, so an account switch
         * reads different keys. The defaults given here are 0, which lets a first prompt pass once
         * serverTime exceeds the gap.
         */
        private val dialogPopCountPref: Preference<Int>
        private val lastPopOpenDialogTimePref: Preference<Long>
        private val lastPopPayTipDialogTimePref: Preference<Long>

        init {
            dialogPopCountPref = Preference<Int>(
                    BaseApplication.getApplicationContext(), SP_GUARDIAN_OPEN,
                    "dialogPopCount$wid", 0, 0)
            lastPopOpenDialogTimePref = Preference<Long>(
                    BaseApplication.getApplicationContext(), SP_GUARDIAN_OPEN,
                    "lastPopOpenDialogTime$wid", 0, 0L)
            // Unlike the two entries above, this key is built from uid rather than wid.
            lastPopPayTipDialogTimePref = Preference<Long>(
                    BaseApplication.getApplicationContext(), SP_GUARDIAN_OPEN,
                    "lastPopPayTipDialogTime$uid", 0, 0L)
        }

        /**
         * Used in the check methods' log lines to show both ids and all three stored values.
         */
        override fun toString(): String {
            return "SpHelper(uid：$uid, wid：$wid " +
                    ", dialogPopCount：${dialogPopCount}" +
                    ", lastPopOpenDialogTime：${lastPopOpenDialogTime}，" +
                    "lastPopPayTipDialogTime：${lastPopPayTipDialogTime} )"
        }

        /**
         * 已经弹窗次数
         */
        var dialogPopCount: Int by dialogPopCountPref

        /**
         * 上次弹窗时间
         */
        var lastPopOpenDialogTime: Long by lastPopOpenDialogTimePref

        /**
         * 上次弹窗时间
         */
        var lastPopPayTipDialogTime: Long by lastPopPayTipDialogTimePref
    }
}
