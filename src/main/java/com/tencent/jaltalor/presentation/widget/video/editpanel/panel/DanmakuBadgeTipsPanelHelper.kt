/*
 * Shows a one-time tip TextView over the chat edit panel and removes it again as the panel
 * changes. The constructor checks a static flag and a persisted boolean. If the tip has never been
 * shown, it adds the tip at the bottom right of the container's content RelativeLayout and at once
 * records it as shown, both in memory and in shared preferences. Panel callbacks remove the tip
 * and toggle panel item 4096, and tapping the tip removes it and opens external panel 1.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.SharedUtil

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

/***
 * @desc 弹幕徽章功能引导Tips
 */
class DanmakuBadgeTipsPanelHelper(private var chatEditPanel: ChatEditPanel, private var anchorId: Long) : PanelChangeDelegate {

    companion object {

        const val TAG = "DanmakuBadgeTipsPanelHelper"

        /**
         * Shared by all instances in the process: once true, later instances skip the preference
         * read and never add the tip.
         */
        @JvmStatic
        var isShowedTips = false
    }

    /**
     * Built on first access by BadgeTipsViewFactory; hideTips reads it only after it was added, so
     * an unshown tip is never created there.
     */
    private val badgeTipsView: TextView by lazy(BadgeTipsViewFactory())

    // 用于记录是否被添加进去了
    private var isAddedTipsView = false

    init {
        try {
            if (!isShowedTips) {
                // The preference is read only while the in-memory flag is still false.
                isShowedTips = SharedUtil.getSharedBoolean(true, SharedConstant.SHARED_KEY_DANMAKU_BADGE_TIPS, false)
                if (!isShowedTips && !isAddedTipsView) {
                    val parentContainer = chatEditPanel.getPanelParentContainer()
                    if (parentContainer != null) {

                        // 获取parent container根layout
                        // 看是否是relativeLayout，因为我们可能不处于当前界面了
                        val root = parentContainer.findViewById<RelativeLayout>(R.id.content)
                        // A null lookup fails this check, so nothing is added and both flags stay
                        // false, letting a later instance try again.
                        if (root is RelativeLayout) {
                            val bottomMargin = DensityUtil.dp2px(root.context, 50F).toInt()
                            val rightMargin = DensityUtil.dp2px(root.context, 40F).toInt()
                            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            layoutParams.setMargins(0, 0, rightMargin, bottomMargin)
                            root.addView(badgeTipsView, layoutParams)
                            // The tip is marked shown as soon as it is added, not when the user
                            // dismisses it, so it appears once even if never tapped.
                            isShowedTips = true
                            SharedUtil.putSharedBoolean(true, SharedConstant.SHARED_KEY_DANMAKU_BADGE_TIPS, true)
                            isAddedTipsView = true
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Any failure counts as shown for the rest of the process, so no later instance
            // retries; the preference is not written on this path.
            GLog.e(TAG, "init badge tips exception $throwable")
            isShowedTips = true
        }
    }

    /***
     * 私有方法：用于隐藏Tips
     */
    private fun hideTips() {
        // The guard limits the report and removal to once per added tip; later panel events do
        // nothing.
        if (isAddedTipsView) {
            // add boss report
            ReportConfig.newBuilder("150061020120")
                    .setExt6(anchorId.toString())
                    .report()
            if (badgeTipsView.parent is RelativeLayout) {
                val parent = badgeTipsView.parent as RelativeLayout
                parent.removeView(badgeTipsView)
            }
            isAddedTipsView = false
        }
    }

    /***
     * 实现接口：PanelChangeDelegate
     */
    override fun onShowSoftPanel() {
        hideTips()
    }

    override fun onHideAllPanel() {
        hideTips()
        chatEditPanel.setPanelItemVisible(4096, View.GONE)
    }

    override fun onCreatePanel(panel: View?) {
    }

    override fun onOpenPanel(panelType: Int) {
    }

    override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
        // Only a switch from 0 straight to 1 shows item 4096; a switch from any nonzero panel back
        // to 0 hides it.
        if (oldPanel == 0 && newPanel == 1) {
            chatEditPanel.setPanelItemVisible(4096, View.VISIBLE)
        }
        if (oldPanel != 0 && newPanel == 0) {
            chatEditPanel.setPanelItemVisible(4096, View.GONE)
        }
    }

    /***
     * 内部类实现：BadgeTipsView
     */
    private inner class BadgeTipsViewFactory : () -> TextView {

        override fun invoke(): TextView {
            return createTipsView()
        }

        private fun createTipsView(): TextView {
            val textView = TextView(chatEditPanel.context)
            textView.id = R.id.danmaku_badge_tips
            textView.backgroundResource = R.drawable.danmaku_badge_tips_bg
            textView.text = textView.context.getText(R.string.danmaku_badge_feature_tips)
            textView.gravity = Gravity.CENTER

            val textColor = R.color.black_bg_first_level_text_color
            textView.textColorResource = textColor

            val textSize = R.dimen.normal_level_text_size
            textView.textSizeDimen = textSize

            // A tap removes the tip, which also sends the report in hideTips, and then asks the
            // parent container to open external panel 1.
            textView.setOnClickListener {
                // 隐藏Tips
                hideTips()

                // 展开面板
                chatEditPanel.getPanelParentContainer()?.showExternalPanel(1)
            }

            return textView
        }
    }
}
