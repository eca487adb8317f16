/*
 * Drives the guardian bar in the gift panel. refresh stores a GuardianOpenStatus and, for status
 * 1, fills a level progress bar from the medal's level boundaries. Any other status shows a hint
 * with the diamonds still needed. onItemClick then previews the value the selected gift would add,
 * as secondary progress plus right-hand text. It relies on the status and maxLevel that refresh
 * set, and does nothing before refresh is first called. Clicks on the jump text, bar or hint open
 * the live-guard web page for the current anchor.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.helper

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.BaseBarHelper
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.data.model.guardian.GuardianOpenStatus
import com.tencent.jaltalor.databinding.GiftPanelViewGuardianBarBinding
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.BrowserActivity

class GuardianBarHelper(
    val binding: GiftPanelViewGuardianBarBinding,
    val panelWidget: GiftPanelWidget
) : BaseBarHelper() {

    var guardianOpenStatus: GuardianOpenStatus? = null

    var maxLevel: Int = 1

    init {
        binding.guardianMedal.setIsSmall(true)
        binding.jumpText.setOnClickListener { jump() }
        binding.progressBar.setOnClickListener { jump() }
        binding.hintText.setOnClickListener { jump() }
    }

    fun reset() {
        // Clears only the gift preview (secondary progress and right text); the current progress
        // and left text are kept.
        binding.progressBar.secondaryProgress = 0
        binding.progressTextRight.text = ""
    }

    fun refresh(guardianStatus: GuardianOpenStatus) {
        reset()
        guardianOpenStatus = guardianStatus
        if (guardianStatus.status == 1) {
            binding.progressBar.show()
            binding.hintText.hide()
            val medal = guardianStatus.medal
            binding.guardianMedal.setMedal(medal, false)
            binding.jumpText.text = BaseApplication.getString(R.string.btn_addition_card)
            // n boundaries separate n + 1 levels, e.g. [100, 500, 2000] gives maxLevel 4.
            maxLevel = medal.levelBoundary.size + 1
            val curLevel = medal.level
            val curValue = medal.curValue
            setProgressBar(curLevel, curValue, medal.levelBoundary)
        } else {
            binding.progressBar.hide()
            binding.hintText.show()

            binding.progressTextLeft.text = ""
            binding.progressTextRight.text = ""
            binding.jumpText.text = BaseApplication.getString(R.string.open_guard)
            val medal = guardianStatus.medal
            binding.guardianMedal.setMedal(medal, true)
            if(medal.todaySendDiamondNum == 0) {
                binding.hintText.text = BaseApplication.getString(R.string.guardian_page_bar_hint)
            } else {
                // A negative remainder is shown as 0.
                val diff = medal.openGuardianDiamondLimit - medal.todaySendDiamondNum
                binding.hintText.text = binding.root.context.getString(R.string.guardian_page_bar_diff_hint,
                    if (diff >= 0) diff else 0)
            }
        }
    }

    override fun onItemReset() {
        reset()
    }

    override fun onItemClick(item: GiftItemView) {
        guardianOpenStatus?.let {
            if (it.status == 1) {
                val fgScore = (item.giftInfo?.fgScore ?: 0).toLong()
                // Gifts without a positive fgScore clear the current preview.
                if (fgScore <= 0L) {
                    reset()
                    return
                }
                // Value = fgScore × price × total gift count. For example, fgScore 2, price 10 and
                // 5 gifts give 100; a missing price counts as 1.
                val addValue = (item.giftInfo?.fgScore ?: 1).toLong() * (item.giftInfo?.price
                    ?: 1) * item.getTotalGiftNum()
                if (addValue <= 0L) {
                    reset()
                    return
                }
                val medal = it.medal
                // At the top level there is no next threshold, so only the added amount is shown.
                if (medal.level >= maxLevel) {
                    binding.progressTextRight.text = String.format(
                        "+%s",
                        StringFormatUtil.formatQuantity4(addValue)
                    )
                    return
                }
                // Stops when the level has no matching boundary, which would otherwise index past
                // the list.
                if (medal.levelBoundary.size <= medal.level - 1) return
                val levelUpValue = medal.levelBoundary[medal.level - 1]
                val totalValue = medal.curValue + addValue
                setSecondaryProgress(binding.progressBar, totalValue, levelUpValue)
                // With boundaries [100, 500, 2000], level 2 and curValue 300, adding 100 gives 400
                // ≤ 500 and shows "+100". Adding 300 gives 600, which exceeds 500, so the level-up
                // text names getLevel(600) = 3.
                if (totalValue > levelUpValue) {
                    binding.progressTextRight.text = String.format(
                        binding.root.context.resources.getString(R.string.target_level_up),
                        StringFormatUtil.formatQuantity4(addValue),
                        getLevel(totalValue)
                    )
                } else {
                    binding.progressTextRight.text = String.format(
                        "+%s",
                        StringFormatUtil.formatQuantity4(addValue)
                    )
                }
            }
        }
    }

    private fun jump() {
        val list = mutableListOf<WebViewHelper.MatcherPattern>()
        list.add(WebViewHelper.MatcherPattern("{anchorid}", panelWidget.presenter.contextState.anchorId.toString()))
        val configByType = WebViewHelper.getInstance().getWeexConfigByType("live-guard", list)
        BrowserActivity.startWeex(binding.root.context,
            configByType, "live-guard",
        )
        // Reports the jump to the presenter as panel event 16 after the page is started.
        panelWidget.presenter.postEvent(PanelEvent(16))
    }

    private fun setProgressBar(curLevel: Int, curValue: Long, levelBoundary: ArrayList<Long>) {
        // At the top level the bar is set full, with curValue as both value and maximum, and only
        // the current value is written.
        if (curLevel == maxLevel) {
            setProgress(binding.progressBar, curValue, curValue)
            binding.progressTextLeft.text = StringFormatUtil.formatQuantity4(curValue)
            return
        }
        if (levelBoundary.size <= curLevel - 1) return
        // The boundary at index curLevel - 1 is the threshold for leaving curLevel, e.g. level 2
        // uses 500 from [100, 500, 2000].
        val maxProgressValue = levelBoundary[curLevel - 1]
        setProgress(binding.progressBar, curValue, maxProgressValue)
        binding.progressTextLeft.text = String.format(
            "%s/%s",
            StringFormatUtil.formatQuantity4(curValue),
            StringFormatUtil.formatQuantity4(maxProgressValue)
        )
    }

    /**
     * Maps a total score to a level. Below the first boundary it returns 1. Within [boundary[i],
     * boundary[i+1]) it returns i + 2. At or above the last boundary the loop finds nothing and it
     * returns maxLevel. For example, with [100, 500, 2000], 600 gives 3 and 2500 gives 4.
     */
    private fun getLevel(fgScore: Long): Int {
        val medal = guardianOpenStatus?.medal ?: return 1
        val benefitLevel = medal.levelBoundary ?: return 1
        val size = benefitLevel.size
        if (fgScore < benefitLevel[0]) return 1
        for (i in 0 until size-1) {
            val s = benefitLevel[i]
            if (i + 1 >= size) break
            val e = benefitLevel[i + 1]
            if (s <= fgScore && e > fgScore) return i + 2
        }
        return maxLevel
    }

}
