/*
 * Builds the slide's view tree in code and keeps its parts in fields for the code that plays and
 * fills the slide. The player view is added first and the full-size cover over it, so the cover
 * hides the video until mCoverDismissAnim fades the cover's alpha from 1 to 0. That animator is
 * created here but not started. index and data are only set from outside.
 */
package com.tencent.jaltalor.presentation.widget.video.slideshow

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagView
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

/**
 * One slide of the video slideshow: the player's texture under a cover image that fades out once
 * the video shows, the room title, anchor name and popularity at the bottom and the tags at the
 * top right. rootLayout's tag is this item.
 */
class VideoItem : AnkoComponent<Context> {

    var index: Int = 0
    var data: GameLiveData.GameLiveItem? = null

    lateinit var rootLayout: FrameLayout
    lateinit var textureView: QGPlayerView
    var coverView: SimpleDraweeView? = null
    lateinit var mCoverDismissAnim: Animator
    lateinit var liveRoomLayout: LinearLayout
    lateinit var liveRoomName: TextView
    lateinit var anchorName: TextView
    lateinit var popularity: TextView
    lateinit var rightTagView: VideoTagView

    override fun createView(ui: AnkoContext<Context>): View {
        val ctx = ui.ctx
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        // The root gets its own layoutParams so that ui.addView can reuse them at the end.
        rootLayout = FrameLayout(ctx).apply { layoutParams = ViewGroup.LayoutParams(match, match) }
        textureView = QGPlayerView(ctx)
        // Children added later draw on top, so the cover, the tags and the bottom text all draw
        // over the video.
        rootLayout.addView(textureView, FrameLayout.LayoutParams(match, match))
        val cover = SimpleDraweeView(ctx)
        rootLayout.addView(cover, FrameLayout.LayoutParams(match, match))
        coverView = cover
        // Animates the cover through its alpha setter; whoever starts it does so once the video
        // shows, and the cover stays in place at alpha 0 afterwards.
        mCoverDismissAnim = ObjectAnimator.ofFloat(cover, "alpha", 1f, 0f)

        rightTagView = VideoTagView(ctx)
        rootLayout.addView(rightTagView, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.END))

        val bottom = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        liveRoomName = text(ctx)
        // The name row is kept as a field apart from the name itself, so callers can reach the
        // whole row.
        liveRoomLayout = LinearLayout(ctx).apply { addView(liveRoomName) }
        bottom.addView(liveRoomLayout)
        anchorName = text(ctx)
        popularity = text(ctx)
        // Anchor name and popularity share one horizontal row under the room name row.
        bottom.addView(LinearLayout(ctx).apply {
            addView(anchorName)
            addView(popularity)
        })
        rootLayout.addView(bottom, FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM))
        // Adds the root with its own params; the same root is returned as the slide's view.
        ui.addView(rootLayout, rootLayout.layoutParams)
        return rootLayout
    }

    /**
     * White single-line text, for reading over the video.
     */
    private fun text(ctx: Context) = TextView(ctx).apply {
        setTextColor(Color.WHITE)
        setSingleLine()
    }
}
