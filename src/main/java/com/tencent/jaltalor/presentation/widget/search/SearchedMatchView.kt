/*
 * Builds a search-result block in code: a 50dp image strip pinned to the top, a 130dp mask image
 * pinned to the bottom, and over both a column with a title row and a list. The constructor
 * assembles everything once and stores each piece in a public property, so callers fill in images,
 * text and list contents afterwards through those properties.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.recycler
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Extends Anko's _FrameLayout so the createDelegate call below adds its children straight into
 * this view.
 */
class SearchedMatchView(context: Context) : _FrameLayout(context) {
    init {
        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

        AnkoContext.createDelegate(this).apply {
            // Frame children stack in the order added, so the background draws first, the mask
            // over it, and the title row and list on top.
            frameLayout {
                ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy.run {
                        // White is used both before an image arrives and when loading fails, so
                        // the strip is never left blank.
                        setPlaceholderImage(R.color.white)
                        setFailureImage(R.color.white)
                    }
                }.lparams(width = matchParent, height = dip(50)) {
                    gravity = Gravity.TOP
                }.let {
                    matchBlockBg = it
                }

                ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy.run {
                        setPlaceholderImage(R.drawable.search_match_block_bg_mask)
                        setFailureImage(R.drawable.search_match_block_bg_mask)
                    }
                }.lparams(width = matchParent, height = dip(130)) {
                    gravity = Gravity.BOTTOM
                }.let {
                    matchBlockBgMask = it
                }

                verticalLayout {
                    linearLayout {
                        // The title wraps its text, so a long title eats into the width left for
                        // the right-hand label.
                        ankoView({ BaseTextView(it) }, theme = 0) {
                            singleLine = true
                            gravity = Gravity.CENTER
                            textSizeDimen = R.dimen.first_level_text_size
                            setText(R.string.app_name)
                            textColorResource = R.color.white
                        }.lparams(wrapContent, wrapContent)
                                .let {
                                    matchBlockTip = it
                                }

                        ankoView({ BaseTextView(it) }, theme = 0) {
                            singleLine = true
                            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                            textSizeDimen = R.dimen.second_level_text_size
                            setText(R.string.search_module_more_match)
                            textColorResource = R.color.white
                            compoundDrawablePadding = dip(3)
                            setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.black_bg_arrow_right), null)
                        }.lparams(width = 0, weight = 1f) {
                            height = wrapContent
                        }.let {
                            matchBlockRightTip = it
                        }
                    }.lparams(matchParent, wrapContent)

                    // No adapter or layout manager is set here, and a RecyclerView shows no rows
                    // without both, so whoever uses matchDetailRV must attach them.
                    recycler {
                        horizontalPadding = dip(15)
                        backgroundResource = R.drawable.white_top_radius_bg_6px
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(15)
                    }.let {
                        matchDetailRV = it
                    }
                }.lparams(matchParent, wrapContent) {
                    // Insets the whole column 15dp from each side and the top, so it sits over the
                    // image strip instead of flush with its edges.
                    horizontalMargin = dip(15)
                    topMargin = dip(15)
                }
            }.lparams(width = matchParent, height = wrapContent)
        }
    }

    /**
     * These are declared after init but assigned inside it; that works because lateinit fields
     * have no initializer, whereas an initial value here would overwrite the view set in init.
     */
    lateinit var matchBlockBg: SimpleDraweeView
    /**
     * Holds a JaltaLorDraweeView but is typed as ImageView, so drawee calls on it need a cast.
     */
    lateinit var matchBlockBgMask: ImageView
    lateinit var matchDetailRV: RecyclerView

    lateinit var matchBlockTip: BaseTextView
    lateinit var matchBlockRightTip: BaseTextView
}
