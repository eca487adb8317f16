/*
 * Builds the show room top bar with Anko, made of a 35dp square rank badge and a RecyclerView
 * inflated from its own layout. The badge stacks a 24dp rank icon over a small rank label.
 * createView fills all three lateinit fields while it builds the tree, so callers must run it
 * before reading any of them, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView

/**
 * 顶部bar
 *
 */
class ShowRoomTopBarUI : AnkoComponent<Context> {

    lateinit var iconRecyclerView: RecyclerView

    lateinit var rankLayout: RelativeLayout

    lateinit var rankImage: ImageView

    override fun createView(ui: AnkoContext<Context>): RelativeLayout {

        return with(ui) {

            relativeLayout {
                rankLayout = relativeLayout {
                    id = R.id.show_rank_layout
                    backgroundResource = R.drawable.show_top_bar_rank_bg
                    // The icon sits 2dp below the badge's top edge and is centered across it.
                    rankImage = imageView {
                        imageResource = R.drawable.room_top_bar_rank
                    }.lparams(dip(24), dip(24)) {
                        topMargin = dip(2)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    // The 27x12dp label is pinned to the badge bottom, so it starts at 35 - 12 =
                    // 23dp while the icon ends at 2 + 24 = 26dp, overlapping by 3dp.
                    textView {
                        backgroundResource = R.drawable.show_top_bar_rank_first_txt_bg
                        textResource = R.string.rank_label
                        textColorResource = R.color.black_bg_first_level_text_color
                        textSizeDimen = R.dimen.tiny_level_text_size
                        gravity = Gravity.CENTER
                    }.lparams(dip(27), dip(12)) {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                }.lparams(dip(35), dip(35)) {
                    rightMargin = dip(5)
                    // The badge is centered vertically in the bar, with a 5dp margin reserved on
                    // its right.
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }

                // include adds the inflated layout to this RelativeLayout and casts its root to
                // RecyclerView; no lparams are applied here, so its size and placement come from
                // that layout file.
                iconRecyclerView = include<RecyclerView>(R.layout.show_room_top_rank_recycler_view)
            }
        }
    }
}
