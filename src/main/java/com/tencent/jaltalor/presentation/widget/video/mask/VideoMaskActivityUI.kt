/*
 * Builds a video mask screen's view tree with Anko. A slide layout is the root; it holds a
 * load-more layout around a vertical pager, a title bar with close and danmaku buttons, a centered
 * cover image and an empty frame with an id. Each lateinit field is assigned while createView
 * runs, so reading one earlier throws UninitializedPropertyAccessException. The danmaku view is
 * built first but is not added to any parent here.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.kotlin.anko.verticalViewPager
import com.tencent.jaltalor.kotlin.anko.wrapSimpleDraweeView
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.widget.viewpager.VerticalViewPager
import master.flame.danmaku.ui.widget.DanmakuView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.space
import org.jetbrains.anko.wrapContent

class VideoMaskActivityUI : AnkoComponent<Context> {
    lateinit var vodDanmakuView: DanmakuView
    lateinit var titleBar: LinearLayout
    lateinit var cancelBtn: ImageView
    lateinit var danmakuBtn: ImageView
    lateinit var coverView: SimpleDraweeView
    lateinit var viewPager: VerticalViewPager
    lateinit var slider: SlideLayout
    lateinit var loadMoreLayout: LoadMoreLayout

    /**
     * Returns ui.view, the slide layout, which becomes the root because it is the first view added
     * to the Anko context.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        initDanmakuView(ui.ctx)
        slider = ui.slideLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            loadMoreLayout = loadMoreLayout {
                viewPager = verticalViewPager {
                    PagerConfigurer(this)
                }
            }.lparams(matchParent, matchParent)
            titleBar = titleBar().lparams(matchParent, dimen(R.dimen.title_bar_height)) {
                // On API 21 and above the bar is pushed down by the status bar height; older
                // versions get no top margin.
                if (Build.VERSION.SDK_INT >= 21) {
                    val statusBarHeight = DeviceInfoUtil.getStatusBarHeight(this@slideLayout.context)
                    topMargin = statusBarHeight
                }
            }
            coverView = wrapSimpleDraweeView {
            }.lparams(matchParent, wrapContent) {
                gravity = Gravity.CENTER
            }
            frameLayout {
                // The fixed id lets other code find this container with findViewById.
                id = R.id.anchor_container
            }.lparams(matchParent, matchParent)
        }
        return ui.view
    }

    /**
     * Replaces vodDanmakuView with a new instance on each call.
     */
    fun initDanmakuView(context: Context) {
        vodDanmakuView = DanmakuView(context).apply {
            // Here -1 is MATCH_PARENT. On a 1920 px tall display the bottom margin is 960 px, so
            // the view spans from 60dp down to the middle.
            layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                topMargin = DensityUtil.dp2px(context, 60f).toInt()
                // keeps the danmaku in the upper half of the screen
                bottomMargin = (DeviceInfoUtil.getDisplayHeight(context) / 2).toInt()
            }
        }
    }

    private fun ViewManager.titleBar(): LinearLayout = linearLayout {
        gravity = Gravity.CENTER_VERTICAL
        cancelBtn = imageView {
            imageResource = R.drawable.close_icon
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            padding = dip(5)
        }.lparams(dimen(R.dimen.title_bar_height), dimen(R.dimen.title_bar_height)) {
            leftMargin = dip(5)
        }
        // The weighted zero-width space takes all leftover width, pushing the danmaku button to
        // the right edge.
        space().lparams(0, matchParent, 1f)
        danmakuBtn = imageView {
            // The icon follows the static switch only when the bar is built; nothing here updates
            // it later.
            imageResource = if (VideoMaskActivity.sDanmakuSwitchOn) R.drawable.video_open_danmaku else R.drawable.video_close_danmaku
        }.lparams(wrapContent, wrapContent) {
            rightMargin = dip(14)
        }
    }
}
