/*
 * Drives the privilege level bar in the gift panel. refresh draws the bar and its left-hand text
 * from the user's privilege and a per-level table cached by GetPrivilegeDetail, in which each
 * entry's levelExp is where a level starts and upgradeExp is how long it lasts. onItemClick then
 * previews how much experience the chosen gift would add, and onItemReset or reset clears that
 * preview. refresh must run first, because the click path reads the userPrivilege and isMaxLevel
 * values it stores. Tapping the bar or its jump text opens a weex "level" page for the current
 * anchor.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.helper

import android.text.TextUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetPrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.BaseBarHelper
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.data.model.weex.WeexConfig
import com.tencent.jaltalor.databinding.GiftPanelViewPrivilegeBarBinding
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity

class UserPrivilegeBarHelper(val binding: GiftPanelViewPrivilegeBarBinding, val panelWidget: GiftPanelWidget) : BaseBarHelper() {

    /**
     * Highest level found in the cached table. A value of 0 means it is not yet known, so the
     * table is scanned again on each call while it is empty or holds only level 0.
     */
    private var maxLevel = 0
    /**
     * Set by refresh. When true, onItemClick shows only the "+N" amount with no bar preview, and
     * the left text drops its "/max" part.
     */
    private var isMaxLevel = false
    var userPrivilege: UserPrivilege? = null

    init {
        binding.jumpText.setOnClickListener {
            jump()
        }

        binding.progressBar.setOnClickListener {
            jump()
        }
    }

    /**
     * Clears only the gift preview (secondary progress and right text). The main progress and the
     * left text are left as they are.
     */
    fun reset() {
        binding.progressBar.secondaryProgress = 0
        binding.progressTextRight.text = ""
    }

    fun refresh(privilege: UserPrivilege) {
        reset()
        if (privilege.privilegeDetail.iconUrl.isNullOrEmpty()) {
            privilege.privilegeDetail.iconUrl = privilege.privilegeDetail.bigPicUrl
        }
        userPrivilege = privilege
        binding.userPrivilege.setUserPrivilege(privilege)

        // At or above the top level the bar is drawn full, because the same value is passed as
        // both progress and maximum.
        if (privilege.privilegeDetail.userLevel >= findMaxLevel()) {
            isMaxLevel = true
            setProgress(binding.progressBar, privilege.privilegeDetail.levelExp, privilege.privilegeDetail.levelExp)
        } else {
            isMaxLevel = false
            // Index 1 holds the current total and index 0 holds the level maximum.
            val progressInfo = getProgressBarInfo(privilege)
            setProgress(binding.progressBar, progressInfo[1], progressInfo[0])
        }
        // Runs after isMaxLevel is set, because the text depends on it.
        binding.progressTextLeft.text = getProgressLeftText(privilege)
    }

    override fun onItemReset() {
        reset()
    }

    override fun onItemClick(item: GiftItemView) {
        this.userPrivilege?.run {
            // Gift experience is levelExp per unit times price times count, and a missing giftInfo
            // field counts as 1. For example, levelExp 2, price 10 and 3 gifts give 60.
            val levelExp: Long = ((item.giftInfo?.levelExp ?: 1) * (item.giftInfo?.price
                    ?: 1) * item.getTotalGiftNum()).toLong()
            // A zero or negative amount clears the preview instead of showing "+0".
            if (levelExp <= 0) {
                reset()
                return
            }
            if (isMaxLevel) {
                binding.progressTextRight.text = String.format("+%s", StringFormatUtil.formatQuantity4(levelExp))
            } else {
                val privilegeDetail = privilegeDetail
                val userLevel = privilegeDetail.userLevel
                val curPrivilege = GetPrivilegeDetail.getPrivilegeDetailCache(userLevel)
                // With no table entry for the current level, only the amount can be shown.
                if (curPrivilege == null) {
                    binding.progressTextRight.text = String.format("+%s", StringFormatUtil.formatQuantity4(levelExp))
                    return
                }
                // Totals are cumulative: the cached entry's levelExp is where the current level
                // starts, and the user's levelExp is progress within it. For example, start 1000,
                // upgradeExp 500, in-level 200 and a gift worth 400 give 1600 against a maximum of
                // 1500.
                val currLevelExp = curPrivilege!!.levelExp + privilegeDetail.levelExp + levelExp
                val maxLevelExp = curPrivilege.levelExp + curPrivilege.upgradeExp
                // Finds the level that the total after the gift falls into.
                val nextPrivilege = getPrivilegeDetail(currLevelExp)

                // A higher level means the gift would cause a level-up, so the text names that
                // level.
                if (nextPrivilege != null && nextPrivilege.userLevel > userLevel) {
                    val text = String.format(BaseApplication.getString(R.string.target_level_up2), StringFormatUtil.formatQuantity4(levelExp), nextPrivilege.levelName)
                    binding.progressTextRight.text = text
                } else {
                    binding.progressTextRight.text = String.format("+%s", StringFormatUtil.formatQuantity4(levelExp))
                }
                // The preview is capped at the level's maximum. In the example above, 1600 is
                // drawn as 1500 of 1500.
                setSecondaryProgress(binding.progressBar,
                        if (currLevelExp > maxLevelExp) maxLevelExp else currLevelExp, maxLevelExp)
            }
        }
    }

    private fun jump() {
        val paramList = mutableListOf<WebViewHelper.MatcherPattern>()
        // Fills the {aid} placeholder in the page config with the anchor id.
        paramList.add(WebViewHelper.MatcherPattern("{aid}", panelWidget.presenter.contextState.anchorId.toString()))

        val cfg: WeexConfig? = WebViewHelper.getInstance().getWeexConfigByType("level", paramList)
        BrowserActivity.startWeex(binding.root.context, cfg, "level")
    }

    /**
     * 查找最大level
     */
    private fun findMaxLevel(): Int {
        if(maxLevel == 0) {
            for (item in GetPrivilegeDetail.getPrivilegeDetailCache().values) {
                if (item.userLevel > maxLevel) {
                    maxLevel = item.userLevel
                }
            }
        }
        return maxLevel
    }

    /**
     * Returns [maximum, current]. These are cumulative totals when the level is in the cache, and
     * otherwise the user's own upgradeExp and in-level levelExp. For example, start 1000,
     * upgradeExp 500 and in-level 200 give [1500, 1200].
     */
    private fun getProgressBarInfo(privilege: UserPrivilege): LongArray {
        val ret = LongArray(2)
        val privilegeDetail = privilege.privilegeDetail
        ret[0] = privilegeDetail.upgradeExp
        ret[1] = privilegeDetail.levelExp
        val curPrivilege = GetPrivilegeDetail.getPrivilegeDetailCache(privilegeDetail.userLevel)
        if (curPrivilege != null) {
            ret[0] = curPrivilege.levelExp + curPrivilege.upgradeExp
            ret[1] = curPrivilege.levelExp + privilegeDetail.levelExp
        }
        return ret
    }

    private fun getProgressLeftText(privilege: UserPrivilege): String {
        val ret: String
        val privilegeDetail = privilege.privilegeDetail
        val curPrivilege = GetPrivilegeDetail.getPrivilegeDetailCache(privilegeDetail.userLevel)
        if (curPrivilege != null) {
            val currLevelExp = curPrivilege.levelExp + privilegeDetail.levelExp
            val maxLevelExp = curPrivilege.levelExp + curPrivilege.upgradeExp
            // The server tip is appended after a comma only when it is non-empty.
            val tips = if (!TextUtils.isEmpty(privilegeDetail.upgradeExpTips)) ", " + privilegeDetail.upgradeExpTips else ""
            if (!isMaxLevel) {
                ret = String.format("%s/%s", StringFormatUtil.formatQuantity4(currLevelExp), StringFormatUtil.formatQuantity4(maxLevelExp)) + tips
            } else {
                ret = String.format("%s", StringFormatUtil.formatQuantity4(currLevelExp)) + tips
            }
        } else {
            // Without a table entry, no left text is shown.
            ret = ""
        }
        return ret
    }

    private fun getPrivilegeDetail(levelExp: Long): PrivilegeDetail? {
        for (item in GetPrivilegeDetail.getPrivilegeDetailCache().values) {
            // Levels are half-open ranges [levelExp, levelExp + upgradeExp), and the first match
            // in map order wins. With entries 1000/500 and 1500/800, a total of 1600 matches the
            // second. A total past every range returns null.
            if (item.levelExp <= levelExp && levelExp < item.levelExp + item.upgradeExp) {
                return item
            }
        }
        return null
    }

}
