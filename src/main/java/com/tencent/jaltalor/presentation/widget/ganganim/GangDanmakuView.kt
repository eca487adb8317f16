/*
 * Builds a strip of scrolling name tags from a list of gang members and slides the whole strip
 * from right to left once. Members are dealt round-robin into three lanes: center, top and bottom.
 * Each tag is measured when it is created, so its width can place the next tag in the same lane.
 * initGangDanmakuData must run before startDanmakuViewPlay, because the scroll distance comes from
 * the lane map it fills. Both initGangDanmakuData and stopDanmakuViewPlay reset views, data and
 * the animator through clearContent.
 */
package com.tencent.jaltalor.presentation.widget.ganganim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.model.gang.GangMember
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.extensions.safeSubSequence
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.dip
import kotlin.random.Random

class GangDanmakuView(context: Context) : _RelativeLayout(context) {
    companion object {
        const val DANMAKU_BALLISTICS = 3
        const val DANMAKU_BALLISTIC_CENTER = 0
        const val DANMAKU_BALLISTIC_TOP = 1
        const val DANMAKU_BALLISTIC_BOTTOM = 2
        const val DANMAKU_PLAY_TIME_ALL = 4500L
        const val GANG_DANMAKU_VIEW_HEIGHT = 125f
    }

    private val gangMemberList: ArrayList<GangMember> = ArrayList()
    /**
     * Maps each lane index to that lane's tags in insertion order. The last entry of each list is
     * the rightmost tag, which both placement and getContentWidth read.
     */
    private val danmakuViewMap: HashMap<Int, ArrayList<GangDanmakuItemView>> = HashMap()
    var animator: ObjectAnimator? = null

    init {
        // Clipping is off so tags whose left margins run past this view's bounds still draw while
        // the view scrolls.
        clipToPadding = false
        clipChildren = false
    }

    private fun clearContent() {
        removeAllViews()
        // Listeners are removed before cancel so that cancelling does not reach onAnimationCancel
        // and hide the view.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        gangMemberList.clear()
        danmakuViewMap.clear()
    }

    private fun initContent() {
        for (ballisticIndex in 0 until DANMAKU_BALLISTICS) {
            danmakuViewMap[ballisticIndex] = ArrayList<GangDanmakuItemView>()
        }
    }

    /**
     * Returns the furthest right edge over all lanes (last tag's left margin plus its measured
     * width), with 1000 px as the minimum. For example, lanes ending at 800 and 1200 give 1200, so
     * the scroll runs until that edge has left the left side.
     */
    private fun getContentWidth(): Int {
        var contentWidth = 1000
        for (i in 0 until DANMAKU_BALLISTICS) {
            val danmakuNum = danmakuViewMap[i]?.size ?: 0
            if (danmakuNum > 0) {
                val margin = danmakuViewMap[i]?.get(danmakuNum - 1)?.layoutParams?.let { (it as? ViewGroup.MarginLayoutParams)?.leftMargin }
                        ?: 0
                val width = danmakuViewMap[i]?.get(danmakuNum - 1)?.gangDanmakuWidth
                        ?: 0
                val tmpWidth = margin + width
                contentWidth = Math.max(contentWidth, tmpWidth)
            }
        }
        return contentWidth
    }

    fun initGangDanmakuData(gangMembers: List<GangMember>): GangDanmakuView {
        clearContent()

        initContent()

        gangMemberList.addAll(gangMembers)

        for ((index, item) in gangMembers.withIndex()) {
            val danmakuView = generateGangDanmakuItemView(item)
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dip(20))
            // Indices 0, 3, 6… go to the center lane, 1, 4, 7… to the top lane, and 2, 5, 8… to
            // the bottom lane.
            val danmakuBallisticType = index % DANMAKU_BALLISTICS
            val danmakuNum = danmakuViewMap[danmakuBallisticType]?.size ?: 0
            // The random gap is 25 to 74 dp, because nextInt's upper bound is exclusive. A tag
            // follows the previous tag in its lane plus this gap: a previous tag at 100 px margin
            // and 200 px width with a 30 px gap gives 330 px.
            val margin = dip(Random.nextInt(25, 75))
            var leftMargin = 0
            if (danmakuNum > 0) {
                val previousDanmakuLeftMargin = danmakuViewMap[danmakuBallisticType]?.get(danmakuNum - 1)?.layoutParams?.let { (it as? ViewGroup.MarginLayoutParams)?.leftMargin }
                        ?: 0
                val previousDanmakuWidth = danmakuViewMap[danmakuBallisticType]?.get(danmakuNum - 1)?.gangDanmakuWidth
                        ?: 0
                leftMargin = previousDanmakuLeftMargin + previousDanmakuWidth
            }
            layoutParams.leftMargin = leftMargin + margin

            when (danmakuBallisticType) {
                DANMAKU_BALLISTIC_CENTER -> {
                    layoutParams.addRule(CENTER_VERTICAL)
                }
                DANMAKU_BALLISTIC_TOP -> {
                    layoutParams.addRule(ALIGN_PARENT_TOP)
                }
                DANMAKU_BALLISTIC_BOTTOM -> {
                    layoutParams.addRule(ALIGN_PARENT_BOTTOM)
                }
            }
            danmakuView.layoutParams = layoutParams
            danmakuViewMap[danmakuBallisticType]?.add(danmakuView)

            this@GangDanmakuView.addView(danmakuView)
        }

        return this
    }

    fun startDanmakuViewPlay() {
        var playWidth = 0f
        var playEndX = 0f
        // In landscape, the GangAnimView two levels up is measured exactly, using its layout width
        // (or the device width if it has no layout params) and the device height. This makes its
        // measuredWidth current before it is used as the start x.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val ganganimView = parent?.parent as? GangAnimView
            if (ganganimView != null) {
                val parentParent = parent?.parent as? GangAnimView
                val layoutParams = parentParent?.layoutParams
                val width = if (parentParent != null && layoutParams != null) {
                    layoutParams.width
                } else {
                    com.tencent.jaltalor.component.utils.DeviceInfoUtil.getWidth(context).toInt()
                }
                ganganimView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(com.tencent.jaltalor.component.utils.DeviceInfoUtil.getHeight(context).toInt(), View.MeasureSpec.EXACTLY))
            }
            val viewParentParent = parent?.parent as? GangAnimView
            playWidth = if (viewParentParent != null) {
                val width = viewParentParent.measuredWidth
                width.toFloat()
            } else {
                com.tencent.jaltalor.component.utils.DeviceInfoUtil.getWidth(context).toFloat()
            }
            playEndX = -getContentWidth().toFloat()
        } else {
            // In portrait, the start x is the device width taken from the application context.
            playWidth = com.tencent.jaltalor.component.utils.DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toFloat()
            playEndX = -getContentWidth().toFloat()
        }
        // Moves this view's x from the start width to minus the content width over 4.5 s at
        // constant speed, so every tag leaves the left edge.
        animator = ObjectAnimator.ofFloat(this, "x", playWidth, playEndX)
        animator?.duration = DANMAKU_PLAY_TIME_ALL
        animator?.interpolator = LinearInterpolator()


        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // End and cancel both hide the view, while start shows it again after an earlier hide.
            override fun onAnimationEnd(animation: Animator?) {
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) {
                visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animator?) {
                visibility = View.VISIBLE
            }
        })

        animator?.start()


    }

    /**
     * Unlike the end of the animation, which leaves the view INVISIBLE, stopping removes all tags
     * and sets the view GONE.
     */
    fun stopDanmakuViewPlay() {
        clearContent()
        visibility = View.GONE
    }

    /**
     * Sets the face image and the nickname (cut with safeSubSequence(0, 10)), then measures the
     * tag unconstrained. It stores that width and stretches the background to it, so the
     * background fits the text.
     */
    private fun generateGangDanmakuItemView(itemData: GangMember): GangDanmakuItemView {
        val danmakuView = GangDanmakuItemView(context)
        danmakuView.userFace.setImgUrlStr(itemData.userFaceUrl)
        danmakuView.userNick.text = itemData.userName.safeSubSequence(0, 10)
        danmakuView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        danmakuView.gangDanmakuWidth = danmakuView.measuredWidth

        val layoutParams = danmakuView.bg.layoutParams
        layoutParams.width = danmakuView.gangDanmakuWidth
        danmakuView.bg.layoutParams = layoutParams

        danmakuView.bg.setActualImageResource(R.drawable.gang_anim_assemble_bg)
        return danmakuView
    }
}
