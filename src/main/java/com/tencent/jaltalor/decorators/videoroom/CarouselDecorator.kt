/*
 * onCreateWidget inflates the entry layout, adds a single-line text view to it and places it,
 * hidden, at the top right of the room's foreground layer, keeping the binding and the text view.
 * notifyCarousel then shows or hides that entry for each rotation report, and resizeCarousel sets
 * its width. Both return at once until onCreateWidget has built the entry.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.RoomCarouselLayoutBinding
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import com.tencent.jaltalor.protocol.PenguinGame.SRotationAnchorInfo

/**
 * The rotation (carousel) entry of the room: shown with the rotation's theme and the rotating
 * anchor's name while the heartbeat reports the rotation on (rotation_status 1), hidden otherwise.
 */
class CarouselDecorator : RoomDecorator(), RoomDecorator.CarouselIconInstigator {

    private var binding: RoomCarouselLayoutBinding? = null
    private var entryText: TextView? = null

    override fun onCreateWidget() {
        super.onCreateWidget()
        // Without a video model or context no entry is built, and the later calls do nothing.
        val videoModel = decorators.videoModel ?: return
        val context = videoModel.context ?: return
        val b = RoomCarouselLayoutBinding.inflate(LayoutInflater.from(context))
        val text = TextView(context)
        // One line cut with an ellipsis at its end, so a long theme and name do not make the entry
        // taller.
        text.setSingleLine()
        text.ellipsize = TextUtils.TruncateAt.END
        (b.root as ViewGroup).addView(text)
        b.root.visibility = View.GONE
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        videoModel.roomBaseLayout.outerForegroundView.addLayerView(b.root, LayerRelativeLayout.LAYER_SHOW_WEB_ENTRANCE, params)
        binding = b
        entryText = text
    }

    override fun notifyCarousel(rsp: SRotationAnchorInfo?) {
        val root = binding?.root ?: return
        GLog.i(TAG, "notifyCarousel $rsp")
        if (rsp == null || rsp.rotation_status != 1) {
            root.visibility = View.GONE
            return
        }
        // Null or empty parts are dropped before joining: theme "Night" and name "Ann" give "Night
        // Ann", and a missing theme gives just "Ann".
        entryText?.text = listOf(rsp.rotation_theme, rsp.rotation_anchor_name)
                .filter { !it.isNullOrEmpty() }.joinToString(" ")
        root.visibility = View.VISIBLE
    }

    override fun resizeCarousel(width: Int) {
        val root = binding?.root ?: return
        // The width changes only when the entry already has layout params; assigning them back
        // makes the view lay out again.
        root.layoutParams?.let {
            it.width = width
            root.layoutParams = it
        }
    }

    companion object {
        private const val TAG = "CarouselDecorator"
    }
}
