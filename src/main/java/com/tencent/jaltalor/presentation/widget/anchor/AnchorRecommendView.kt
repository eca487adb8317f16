/*
 * Builds a full-width banner that shows one anchor image from a list, enlarges the image and the
 * banner while the user over-scrolls, and, when released at full magnification, slides the image
 * down, swaps in the next item and slides it back up. createView must run before the other
 * methods, since it sets rootView, mAnchorImg, mContext and the animator they rely on. setData
 * loads the list and shows the first item. changeImg, onReleaseOverScroll and onClick each send a
 * report whose event id is picked by mFrom: 20, 30 or any other value.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.live.DakaItem
import com.tencent.jaltalor.data.model.live.DakaListData
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import java.util.ArrayList

import kotlin.math.min

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout

class AnchorRecommendView(private val mFrom: Int) : View.OnClickListener, AnkoComponent<Context> {
    companion object {
        const val TAG = "AnchorRecommendView"
        const val IMG_WIDTH = 305f
        const val IMG_HEIGHT = 120f
        const val LAYOUT_HEIGHT = 150f
        const val MAX_MAGNIFICATION_RATIO = 1.2f
        const val MAX_OFFSET = 50
    }

    /**
     * Position in mDataList of the item on screen; it wraps back to 0 after the last item.
     */
    private var mCurrentIndex = 0
    private var mCurrentMagnificationRatio = 1.0f
    private var mCurrentOffset = 0
    /**
     * Base banner height in pixels. If it is set before createView, that value is kept; otherwise
     * createView fills in LAYOUT_HEIGHT dip.
     */
    var mLayoutHeight = 0
    private var mDataList: MutableList<DakaItem> = ArrayList()
    private lateinit var mContext: Context
    private lateinit var mChangeAnchorAnim: AnimatorSet
    private lateinit var mAnchorImg: SimpleDraweeView
    lateinit var rootView: RelativeLayout

    var mOuterAppid: String? = null

    override fun createView(ui: AnkoContext<Context>): View {
        if (mLayoutHeight == 0) {
            mLayoutHeight = ui.dip(LAYOUT_HEIGHT)
        }

        ui.apply {
            rootView = relativeLayout {
                backgroundColor = Color.parseColor("#F2F2F2")
                layoutParams = ViewGroup.LayoutParams(matchParent, mLayoutHeight)
                mContext = context
                mAnchorImg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    enableResize = false
                }.lparams {
                    width = DensityUtil.dp2pxInt(context, IMG_WIDTH)
                    height = DensityUtil.dp2pxInt(context, IMG_HEIGHT)
                    centerHorizontally()
                    alignParentBottom()
                }
            }

            mAnchorImg.let { img ->
                img.setOnClickListener(this@AnchorRecommendView)
                mChangeAnchorAnim = AnimatorSet()
                // The image is pushed down by its unscaled height in 300 ms, then secondAnim
                // brings it back up, so the swap happens while it is moved away.
                val firstAnim = ObjectAnimator.ofFloat(img, "translationY", 0f, DensityUtil.dp2px(mContext, IMG_HEIGHT))
                firstAnim.duration = 300L
                firstAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {

                    }

                    // The image changes at the midpoint of the set. With an empty list the index
                    // becomes 1, which is at least the size of 0, so it resets to 0, and changeImg
                    // then does nothing.
                    override fun onAnimationEnd(animation: Animator?) {
                        mCurrentIndex++
                        if (mCurrentIndex >= mDataList.size) {
                            mCurrentIndex = 0
                        }
                        changeImg()
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationStart(animation: Animator?) {

                    }
                })
                val secondAnim = ObjectAnimator.ofFloat(img, "translationY", DensityUtil.dp2px(mContext, IMG_HEIGHT), 0f)
                secondAnim.duration = 300L
                mChangeAnchorAnim.playSequentially(firstAnim, secondAnim)
            }
            return view
        }
    }

    fun onOverScrollUpdate(offset: Int) {
        var needChangeLayoutSize = false
        // The ratio grows linearly at 0.2/50 per pixel and is capped at 1.2. For example, offset 0
        // gives 1.0, offset 25 gives 1.1, and offset 50 or more gives 1.2. A negative offset gives
        // a ratio below 1.0, because there is no lower bound.
        val newRatio = min(offset * ((MAX_MAGNIFICATION_RATIO - 1) / MAX_OFFSET) + 1, MAX_MAGNIFICATION_RATIO)
        if (mCurrentMagnificationRatio != newRatio) {
            mCurrentMagnificationRatio = newRatio
            needChangeLayoutSize = true
        }

        if (mCurrentOffset != offset) {
            mCurrentOffset = offset
            needChangeLayoutSize = true
        }
        if (needChangeLayoutSize) {
            changeLayoutSize()
        }
    }

    fun onReleaseOverScroll() {
        // The anchor change only fires if the drag reached the cap, meaning an offset of at least
        // 50. The exact float comparison works because min returns the constant itself when
        // capped.
        val needChange = (mCurrentMagnificationRatio == MAX_MAGNIFICATION_RATIO)
        mCurrentMagnificationRatio = 1.0f
        mCurrentOffset = 0
        changeLayoutSize()
        if (needChange) {
            mChangeAnchorAnim.start()
            val eventId = when (mFrom) {
                20 -> "100044190011"
                30 -> "10004419000"
                else -> "105044190021"
            }
            ReportConfig.newBuilder(eventId)
                    .setExt0(mOuterAppid).report()
        }
    }

    private fun changeLayoutSize() {
        // Sizes are scaled in dp before conversion, so ratio 1.2 gives 366 by 144 dp. The root
        // grows by the raw offset in pixels on top of mLayoutHeight.
        mAnchorImg.layoutParams.width = DensityUtil.dp2pxInt(mContext, mCurrentMagnificationRatio * IMG_WIDTH)
        mAnchorImg.layoutParams.height = DensityUtil.dp2pxInt(mContext, mCurrentMagnificationRatio * IMG_HEIGHT)
        rootView.layoutParams.height = mLayoutHeight + mCurrentOffset
        mAnchorImg.requestLayout()
        rootView.requestLayout()
    }

    /**
     * Replaces the whole list and restarts at the first item. An empty list leaves the previous
     * image on screen.
     */
    fun setData(dakaList: DakaListData) {
        mDataList.clear()
        mDataList.addAll(dakaList.dataList)
        mCurrentIndex = 0
        changeImg()
    }

    private fun changeImg() {
        // The bounds check keeps an empty or shrunk list from being indexed.
        if (mDataList.size > mCurrentIndex) {
            mAnchorImg.setImageURI(mDataList[mCurrentIndex].imgUrl)
            val eventId = when (mFrom) {
                20 -> "100044010011"
                30 -> "10004401000"
                else -> "105044010011"
            }
            ReportConfig.newBuilder(eventId)
                    .setAnchorId(mDataList[mCurrentIndex].anchorId)
                    .setExt0(mOuterAppid).report()
        }
    }

    override fun onClick(v: View?) {
        if (mDataList.size > mCurrentIndex) {
            val item = mDataList[mCurrentIndex]
            // A non-empty schema takes precedence. An anchorId of 0 means no room is opened. The
            // click report below is sent even when neither jump happens.
            if (item.schema.isNotEmpty()) {
                JumpActivity.doJumpAction(mContext, item.schema, -1)
            } else if (v != null && item.anchorId != 0L) {
                VideoActionBuilder.createBuilder(v.context, 1)
                    .setAnchorId(item.anchorId)
                    .setRoomJumpInfo(item.jumpInfo)
                    .build().action()
            }
            val eventId = when (mFrom) {
                20 -> "100044020011"
                30 -> "10004402000"
                else -> "105044020031"
            }
            ReportConfig.newBuilder(eventId)
                    .setAnchorId(item.anchorId)
                    .setExt0(mOuterAppid ?: "").report()
        }
    }

    /**
     * Requires createView to have run. Reassigning layoutParams makes the root re-layout, and
     * later over-scroll offsets are added to this new base.
     */
    fun setViewHeight(height: Int) {
        mLayoutHeight = height
        val p = rootView.layoutParams
        p.height = mLayoutHeight
        rootView.layoutParams = p
    }
}
