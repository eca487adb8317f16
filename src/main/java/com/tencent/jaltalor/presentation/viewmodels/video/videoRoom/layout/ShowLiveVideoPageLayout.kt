/*
 * Builds a full-screen live video page as stacked layers: a fixed background resource, a blurred
 * background image, a slot for the main page, top and bottom pull arrows, and a centred loading
 * view. createView must run first because it fills the lateinit views that every other method
 * uses. A lock flag lets the blurred background stay hidden across showBackground calls until
 * reset or setBackgroundUrl shows it again. The loading animation only starts while that
 * background is visible, and hiding the background stops it.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.loadBlurImage
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.ShowLiveVideoPageItemModel
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class ShowLiveVideoPageLayout : AnkoComponent<Context> {
    companion object {
        const val BLUR_RADIUS = 7
        const val SAMPLING = 2
        /**
         * Children of rootView are added in the order fixed resource (0), blurred background (1),
         * arrow layout and loading view, so inserting at 2 puts the main page above both
         * backgrounds but below the arrows and loading view.
         */
        const val MAIN_PAGE_INDEX = 2  // 主页索引插入位置

        private const val TAG = "ShowLiveVideoPageLayout"

        /**
         * Returns the portrait width-to-height ratio whatever the current rotation, so the result
         * is never above 1.
         */
        fun fetchAspectjRatio(): Float {
            var width = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toInt()
            var height = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()).toInt()
            //适配旋转屏幕
            if (width > height) {
                // Swaps the values without a temporary; for 1920x1080 the sum is 3000, height
                // becomes 1920 and width 1080, giving 0.5625.
                val sum = width + height
                height = sum - height
                width = sum - height
            }
            return (width * 1.0f / height)
        }
    }

    private val resBackground = "res://com.tencent.jaltalor/2131232627"

    /**
     * These views exist only after createView runs, so calling any other method before it throws
     * an uninitialized-property error.
     */
    lateinit var rootView: FrameLayout
    lateinit var backgroundImage: SimpleDraweeView
    lateinit var backgroundResImage: SimpleDraweeView
    lateinit var pullUpImage: ImageView
    lateinit var pullDownImage: ImageView
    lateinit var mainLoadingView: CommonLoadingView

    var viewModel: ShowLiveVideoPageItemModel? = null
    /**
     * Once hideBackground(true) clears this, showBackground does nothing until reset sets it
     * again; setBackgroundUrl and reset still make the background visible directly.
     */
    private var enableShowBackgroundImage = true
    var enableShowLoading = false

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            rootView = frameLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                backgroundResImage = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    hierarchy?.setPlaceholderImage(ColorDrawable(Color.BLACK))
                    hierarchy?.setFailureImage(ColorDrawable(Color.BLACK))
                }.lparams(matchParent, matchParent)
                setImgUrlStr(backgroundResImage, resBackground)
                backgroundImage = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    hierarchy?.setPlaceholderImage(ColorDrawable(Color.BLACK))
                    hierarchy?.setFailureImage(ColorDrawable(Color.BLACK))
                }.lparams(matchParent, matchParent)
                relativeLayout {
                    pullUpImage = imageView {
                        imageResource = R.drawable.pull_up_icon
                        layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                            addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25f)
                        }
                        visibility = View.GONE
                    }
                    pullDownImage = imageView {
                        imageResource = R.drawable.pull_down_icon
                        layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            bottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25f)
                        }
                        visibility = View.GONE
                    }
                }
                mainLoadingView = ankoView({ CommonLoadingView(it).apply { setType(5) } }, theme = 0) {
                }.lparams {
                    gravity = Gravity.CENTER
                }
            }
        }
        return ui.view
    }

    /**
     * Detaches the view from any current parent first, because addView throws if the child already
     * has one. This needs at least two children already in rootView.
     */
    fun bindPage(mainPage: View) {
        if (mainPage.parent is ViewGroup) {
            (mainPage.parent as ViewGroup).removeView(mainPage)
        }
        rootView.addView(mainPage, MAIN_PAGE_INDEX)
    }

    /**
     * Empty URLs are ignored, so the last loaded blurred image stays in place.
     */
    fun setImageUrl(url: String) {
        if (!TextUtils.isEmpty(url)) {
            loadBlurImage(backgroundImage, url, BLUR_RADIUS, SAMPLING)
        }
    }

    fun showBackground() {
        GLog.i(TAG, "show background enable:" + enableShowBackgroundImage)
        if (enableShowBackgroundImage) {
            backgroundImage.visibility = View.VISIBLE
        }
    }

    /**
     * Stops the loading animation too, since updateLoadingStatus only animates while this
     * background is visible.
     */
    fun hideBackground(needLock: Boolean = false) {
        backgroundImage.visibility = View.GONE
        if (needLock) {
            enableShowBackgroundImage = false
        }
        mainLoadingView.resetPath()
        GLog.i(TAG, "hide background enable:"  + enableShowBackgroundImage)
    }


    /**
     * Records the requested state, but starts the animation only if the blurred background is
     * showing at that moment; the animation does not start later when the background becomes
     * visible.
     */
    fun updateLoadingStatus(isShow :Boolean) {
         if (isShow) {
             enableShowLoading = true
             if (backgroundImage.visibility == View.VISIBLE) {
                 mainLoadingView.animatePath()
             }
        } else {
             enableShowLoading = false
             mainLoadingView.resetPath()
         }
    }

    /**
     * Makes the background visible even while the show lock is set, but only when the URL is not
     * empty.
     */
    fun setBackgroundUrl(url: String) {
        if (!TextUtils.isEmpty(url)) {
            backgroundImage.visibility = View.VISIBLE
            setImageUrl(url)
        }
    }

    /**
     * Clears the lock and shows the background, but leaves the loading animation stopped until
     * updateLoadingStatus(true) is called again.
     */
    fun reset() {
        enableShowBackgroundImage = true
        backgroundImage.visibility = View.VISIBLE
        mainLoadingView.resetPath()
    }

    val backgroundVisiable: Boolean
        get() = backgroundImage.visibility == View.VISIBLE

}
