/*
 * Builds the full-screen editing panel: a black vertical layout with a centred heading above a
 * RecyclerView that fills the remaining space. The list and root fields give callers access to the
 * built views. A scroll listener sends a report tagged with anchorId whenever scrolling comes to
 * rest.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.recycler
import com.tencent.jaltalor.kotlin.anko.string
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * anchorId is used only to tag the scroll report.
 */
class MultiVideoEditList(private val anchorId: Long) : AnkoComponent<Context> {

  lateinit var list: RecyclerView
  lateinit var root: LinearLayout

  override fun createView(ui: AnkoContext<Context>): View {
    with(ui) {
      root = verticalLayout {

        setBackgroundColor(Color.BLACK)
        textView {
          text = string(R.string.multi_video_edit)
          textSize = 14f
          textColor = Color.WHITE
        }.lparams(wrapContent, wrapContent) {
          topMargin = dip(15)
          bottomMargin = dip(10)
          gravity = Gravity.CENTER_HORIZONTAL
        }

        // No adapter is set here, so rows appear only once one is assigned to list.
        list = recycler {
          overScrollMode = View.OVER_SCROLL_NEVER
          isVerticalScrollBarEnabled = false
          layoutManager = LinearLayoutManager(context)
          addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
              super.onScrollStateChanged(recyclerView, newState)
              // The report fires only on the change to IDLE, so a drag or fling produces one
              // report when motion ends rather than one per scrolled frame.
              if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ReportConfig.newBuilder("230086020141").setAnchorId(anchorId).report()
              }

            }
          })

        }.lparams(matchParent, matchParent)
      }
    }
    return ui.view
  }
}
