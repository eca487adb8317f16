/*
 * Builds one clickable entry of an anchor row: a 15dp circular avatar loaded from faceUrl,
 * followed by a single-line name, both inside a LinearLayout. The item acts as its own click
 * listener. createView must run before anchorName or rootView are read, because both are lateinit
 * and assigned there. Clicking an entry other than the current room opens the video page for
 * anchorId, and every click sends a report carrying both anchor ids.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * isCurrentRoom picks the name color and turns off navigation on click; isLast gives the name a
 * 10dp right margin so the final entry does not end flush.
 */
class BindAnchorEntryItem constructor(private val isCurrentRoom: Boolean, private val anchorId: Long,
                                      private val name: String, private val faceUrl: String,
                                      private val isLast: Boolean, private val liveRoomAnchorId: Long) :
        View.OnClickListener, AnkoComponent<Context> {

    lateinit var anchorName: TextView
    lateinit var rootView: LinearLayout

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        rootView = linearLayout(init = {
            ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                hierarchy.roundingParams = RoundingParams.asCircle().apply {
                    setBorder(color(R.color.tag_view_bg_color), 0.5f)
                }
                setImageURI(Uri.parse(faceUrl))
            }.lparams(width = wrapContent, height = wrapContent) {
                width = dip(15)
                height = dip(15)
                leftMargin = dip(10)
            }

            anchorName = textView {
                textSize = 12f
                textColorResource = if (isCurrentRoom) R.color.black_bg_highlight_txt_color else R.color.white
                text = name
                // At most 6 ems wide on one line, with longer names cut off by an ellipsis at the
                // end.
                maxEms = 6
                singleLine = true
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(width = wrapContent, height = wrapContent) {
                width = matchParent
                height = matchParent
                leftMargin = dip(2)
                gravity = Gravity.CENTER_VERTICAL
                if (isLast) rightMargin = dip(10)
            }
        })
        rootView.setOnClickListener(this@BindAnchorEntryItem)
        ui.view
    }

    /**
     * The report is sent even for the current room's own entry, where no navigation happens.
     */
    override fun onClick(v: View) {
        if (!isCurrentRoom) {
            // 跳转APP 视频播放页
            VideoActionBuilder.createBuilder(v.context, 1).setAnchorId(anchorId).build().action()
        }
        // 驻播成员view 点击上报
        ReportConfig.newBuilder("230086020051").setExt0(anchorId.toString()).setAnchorId(liveRoomAnchorId).report()
    }
}
