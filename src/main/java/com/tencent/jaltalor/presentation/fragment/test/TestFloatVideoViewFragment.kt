/*
 * Builds a test screen with a floating video player over a white full-screen frame, plus a button
 * that switches the player between a draggable, zoomable small window and a rotated full-screen
 * view. onCreateView builds the view tree and wires up the player. The rotation button's listener
 * shares the orientation flag and the size and center saved before rotating, so the return trip
 * can restore them. getVideoWidget supplies the close-icon overlay that is placed on top of the
 * player.
 */
package com.tencent.jaltalor.presentation.fragment.test

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.kotlin.anko.wrapContentParams
import com.tencent.jaltalor.presentation.fragment.BaseActivityFragment
import com.tencent.jaltalor.presentation.widget.floatvideo.BaseFloatView
import com.tencent.jaltalor.presentation.widget.floatvideo.FloatVideoView
import com.tencent.jaltalor.presentation.widget.video.cloudgame.SimplePlayerWrapper

class TestFloatVideoViewFragment : BaseActivityFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = FrameLayout(inflater.context)
        parent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parent.setBackgroundResource(R.color.white)

        // The player gets its own full-size container so that onClose can clear it with
        // removeAllViews, while parent and the rotation button stay in place.
        val child = FrameLayout(inflater.context)
        child.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parent.addView(child)

        val parentWidth = DeviceUtil.getWidth(inflater.context)

        val verticalMinSize = BaseFloatView.Size(inflater.context.dp2pxInt(219f), inflater.context.dp2pxInt(123f))
        // The max size spans the device width and keeps the min size's aspect ratio. For example,
        // if the min comes out as 438x246 px, a width of 1080 gives 246*1080/438 = 606.58, which
        // truncates to a height of 606.
        val verticalMaxSize = BaseFloatView.Size(parentWidth, ((verticalMinSize.h * parentWidth).toFloat() / verticalMinSize.w).toInt())

        val videoInfo = SimplePlayerWrapper.createVideoInfo(4, 4, "http://stream-test.example/live/sample.flv")
        // The player starts at the min size inside child, and its zoom range is bounded by the two
        // sizes computed above.
        val floatVideoView = FloatVideoView(inflater.context, videoInfo, verticalMinSize, child)
        floatVideoView.setZoomSizeRange(verticalMinSize, verticalMaxSize)
        floatVideoView.setPadding(1)
        val closeBtn = getVideoWidget(inflater.context)
        // The close overlay is a child of the player itself, so it moves and rotates with it.
        floatVideoView.addView(closeBtn)
        floatVideoView.setEventListener(object : FloatVideoView.FloatVideoEventListener {
            override fun onZoom(scale: Float, size: BaseFloatView.Size) {
            }

            override fun onClose() {
                GLog.i(TAG, "onClose")
                // Removing every view from child takes the player and its overlay off screen.
                child.removeAllViews()
            }

            override fun onClick() {
            }

            override fun onTouchDown() {
            }

            override fun onError() {
            }
        })
        child.addView(floatVideoView)

        // This state is shared by the rotation listener: the current orientation, plus the window
        // size and center to restore when going back. The initial reads are replaced each time the
        // player rotates to full screen.
        var isVertical = true
        var oldSize = floatVideoView.getSize()
        var oldCenter = floatVideoView.getViewCenterPoint()

        val btn = Button(inflater.context)
        btn.layoutParams = wrapContentParams()
        btn.text = "rotation"
        btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isVertical) {
                    // These are read at click time, after layout, so they are the parent's real
                    // pixel dimensions.
                    val parentWidth = parent.width
                    val parentHeight = parent.height
                    // Saved before anything changes, so the else branch can put the window back
                    // where it was.
                    oldSize = floatVideoView.getSize()
                    oldCenter = floatVideoView.getViewCenterPoint()
                    floatVideoView.rotation = 90f
                    // Dragging and zooming are turned off while rotated, and the else branch turns
                    // them back on.
                    floatVideoView.dragEnable = false
                    floatVideoView.zoomEnable = false
                    // Width and height are swapped because after the 90-degree turn the view's
                    // height spans the parent's width and its width spans the parent's height.
                    floatVideoView.setSize(BaseFloatView.Size(parentHeight, parentWidth))
                    // Rotation turns the view about its center, so the shift moves that center to
                    // the parent's center. For example, with a 1080x1920 parent the offset is 840
                    // and the shift is (-420, 420): a 1920x1080 view at the top-left has its
                    // center at (960,540), which moves to (540,960).
                    val offset = (parentHeight - parentWidth)
                    floatVideoView.translationX = -offset / 2f
                    floatVideoView.translationY = offset / 2f
                    // Padding is 0 while rotated and 1 in the window state, which matches the
                    // setup value.
                    floatVideoView.setPadding(0)
                } else {
                    floatVideoView.rotation = 0f
                    floatVideoView.dragEnable = true
                    floatVideoView.zoomEnable = true
                    floatVideoView.setSize(oldSize)
                    // The saved size is restored first, and the window is then placed by its old
                    // center using that same size.
                    floatVideoView.updateLocationByCenterPoint(oldCenter.x, oldCenter.y, oldSize.w, oldSize.h)
                    floatVideoView.setPadding(1)
                }
                // The flag flips after either branch, so the next click takes the other path.
                isVertical = !isVertical
            }
        })
        // Added after child, so FrameLayout draws the button above the player.
        parent.addView(btn)

        return parent
    }

    /**
     * 封面关闭按钮
     */
    fun getVideoWidget(context: Context): View {
        // Returns a full-size frame whose only child is a 28dp close icon pinned to the top-right.
        // The 6.5dp padding on each side leaves 15dp for the drawable, and clicks go to the shared
        // CloseClickListener.
        val rootView = FrameLayout(context)

        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.close_bg_black_shadow)
        val closeSize = context.dp2pxInt(28f)
        val closePadding = context.dp2pxInt(6.5f)
        imageView.setPadding(closePadding, closePadding, closePadding, closePadding)
        val layoutParams = FrameLayout.LayoutParams(closeSize, closeSize)
        layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
        imageView.layoutParams = layoutParams
        imageView.setOnClickListener(CloseClickListener.instance)
        rootView.addView(imageView)

        // Match-parent params make the frame cover the player, so the TOP|RIGHT gravity puts the
        // icon in the player's corner.
        rootView.layoutParams = matchParentParams()
        return rootView
    }

    companion object {
        private const val TAG = "TestFloatVideoViewFragment"
    }
}
