/*
 * Builds the voice room's view tree in code with Anko. A frame holds a center-cropped background
 * image from a resource, a full-size video container and two full-size layer layouts with no
 * background. Each child is kept in a field before the frame is attached to the ui, and the
 * danmaku container is added after that.
 */
package com.tencent.jaltalor.presentation.viewmodels.voice.voiceRoom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.facebook.common.util.UriUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.videoContainerLayout
import com.tencent.jaltalor.kotlin.anko.layerReleativeLayout
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.VideoRoomBaseLayout
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomViewModel
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.internals.AnkoInternals

class VoiceRoomLayout(roomViewModel: VoiceRoomViewModel) : VideoRoomBaseLayout(roomViewModel) {
    var backgroundView: JaltaLorDraweeView? = null
    override fun createView(ui: AnkoContext<Context>): View {
        // root frame layout created through Anko's view factory and attached to the ui afterwards
        val layout = _FrameLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0))
        // Added first, so in the FrameLayout it draws beneath everything added later.
        val backgroundImage = JaltaLorDraweeView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0))
        backgroundImage.setImageURI(UriUtil.getUriForResourceId(R.drawable.voiceroom_background))
        backgroundImage.scaleType = ImageView.ScaleType.CENTER_CROP
        AnkoInternals.addView(layout, backgroundImage)
        backgroundView = backgroundImage
        layout.fitsSystemWindows = true
        val videoContainer = layout.videoContainerLayout()
        videoContainer.layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        videoLayout = videoContainer
        // The two layer layouts are added after the video container, so they draw over it with the
        // foreground layer on top; their background is set to null so the views beneath show
        // through.
        outerBackgroundView = layout.layerReleativeLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            background = null
        } as RelativeLayout
        outerForegroundView = layout.layerReleativeLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            background = null
        }
        AnkoInternals.addView(ui, layout)
        // rootView is read from ui only after the frame has been added to it, and the danmaku
        // container is added last.
        rootView = ui.view
        addDanmakuContainer(ui.ctx)
        return rootView
    }
}
