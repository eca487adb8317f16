/*
 * A tab icon that stacks a static selector image under a Lottie animation view and shows the
 * animation when the tab is selected. setAnimIconModel must be called first: it reads the
 * animation flag, maps the tab id to animation asset paths and a default drawable, and may apply
 * network icon URLs. setSelected then plays or resets the animation through the shared
 * LottieParam, whose init flag makes sure assets and the start listener are attached only once. It
 * also sends a report for tab ids 1 and 9.
 */
package com.tencent.jaltalor.presentation.widget.tab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.QGameLottieView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.bottomtab.BottomTabIconViewModel
import com.tencent.jaltalor.presentation.widget.SelectorImageView
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show

class AnimSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "AnimSelectorView"
    }

    /**
     * True only when needAnim was set and setTabId matched a known tab id.
     */
    private var isAnimSet = false
    private var needAnim: Boolean = false
    private lateinit var icon: SelectorImageView
    private lateinit var lottie: QGameLottieView
    private var tabId = -1
    private var lottieParam: LottieParam? = null

    private var netImgNormalUrl: String? = ""
    private var netImgPressedUrl: String? = ""

    init {
        initLayout()
    }

    private fun initLayout() {
        @Suppress("DEPRECATION")
        val iconParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.FILL_PARENT,
            FrameLayout.LayoutParams.FILL_PARENT
        )
        icon = SelectorImageView(context).apply {
            layoutParams = iconParam
        }
        @Suppress("DEPRECATION")
        val lottieParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.FILL_PARENT,
            FrameLayout.LayoutParams.FILL_PARENT
        )
        // Added after the icon, so it draws on top of it; it stays hidden until the first animated
        // selection.
        lottie = QGameLottieView(context).apply {
            layoutParams = lottieParam
            this.hide()
        }
        addView(icon)
        addView(lottie)
    }


    fun setAnimIconModel(viewModel: BottomTabIconViewModel) {
        GLog.i(TAG, "setAnimIconModel viewModel=$viewModel")
        // A null flag counts as false.
        this.needAnim = viewModel.needAnim.get() ?: false
        if (!needAnim) {
            lottie.hide()
        }
        // Must run after needAnim is assigned, because setTabId only picks animation assets when
        // needAnim is true.
        setTabId(viewModel.tabId.get())
        netImgNormalUrl = viewModel.netNormalIcon.get()
        netImgPressedUrl = viewModel.netPressedIcon.get()
        setNetUrl()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // When this returns early, the reports below are skipped too, so tabs without an animation
        // send no report.
        if (!needAnim || !isAnimSet || lottieParam == null) {
            return
        }
        lottieParam?.let {
            if (selected) {
                lottie.show()
                // Later selections skip asset loading and only replay from the start.
                if (it.init) {
                    lottie.playAnimation()
                    return@let
                }
                lottie.setAnimName(it.json, it.img)
                it.init = true
                // Registered only on the first selection. The static icon is hidden once playback
                // starts and is not shown again when the tab is deselected.
                lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        icon.hide()
                    }
                })
                lottie.playAnimation()
            } else if (it.init) {
                // The Lottie view stays visible, rewound to its first frame, in place of the icon.
                lottie.cancelAnimation()
                lottie.progress = 0f
            }
        }

        when (tabId) {
            // Reported on both selection and deselection, unlike tab 9.
            1 -> {
                ReportConfig.newBuilder("100003020011")
                    .report()
            }
            9 -> {
                if (selected) {
                    ReportConfig.newBuilder("105003020021")
                        .report()
                }
            }
        }
    }

    private fun setTabId(id: Int) {
        tabId = id
        if (needAnim) {
            when (tabId) {
                1 -> lottieParam = LottieParam("lottie/main_tab/live/live.json", "lottie/main_tab/live/images")
                3 -> lottieParam = LottieParam("lottie/main_tab/watch/watch.json", "lottie/main_tab/watch/images")
                4 -> lottieParam = LottieParam("lottie/main_tab/game/game.json", "lottie/main_tab/game/images")
                7 -> lottieParam = LottieParam("lottie/main_tab/follow/follow.json", "lottie/main_tab/follow/images")
                8 -> lottieParam = LottieParam("lottie/main_tab/community/community.json", "lottie/main_tab/community/images")
                9 -> lottieParam = LottieParam("lottie/main_tab/recreation/recreation.json", "lottie/main_tab/recreation/images")
                else -> {
                    // With needAnim on, an unknown id becomes -1, so isAnimSet is false and no
                    // default drawable is set. With needAnim off, the id is kept unchanged.
                    tabId = -1
                }
            }
            isAnimSet = tabId != -1
        }
        // 设置默认icon
        when (tabId) {
            1 -> icon.setImageResource(R.drawable.ico_home)
            3 -> icon.setImageResource(R.drawable.ico_watching)
            4 -> icon.setImageResource(R.drawable.ico_game)
            7 -> icon.setImageResource(R.drawable.ico_follow)
            8 -> icon.setImageResource(R.drawable.ico_commuity)
            9 -> icon.setImageResource(R.drawable.ico_recreation)
        }
    }

    data class LottieParam(
        val json: String,
        val img: String,
        var init: Boolean = false
    )

    private fun setNetUrl() {
        /**
         * The URLs are applied only when both are non-empty and differ. For example, "a" and "a"
         * are skipped, so the default drawable stays.
         */
        if (!netImgNormalUrl.isNullOrEmpty() && !netImgPressedUrl.isNullOrEmpty() && netImgNormalUrl != netImgPressedUrl) {
            icon.setNetUrl(netImgNormalUrl, netImgPressedUrl)
        }
    }
}
