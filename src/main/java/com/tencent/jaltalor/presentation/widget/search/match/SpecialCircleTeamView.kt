/*
 * Builds, in its constructor, a fixed team card: a vertical column holding a 35dp logo, a
 * single-line name and a row pairing a medal label with a score label, plus a 15dp rank badge over
 * the frame's top-right corner. Each widget is created once with Anko's layout DSL and kept in a
 * lateinit field so callers can set real images and texts afterwards. The texts and images set
 * here stay on screen until a caller replaces them.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.text.TextUtils
import android.view.Gravity

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class SpecialCircleTeamView(context: Context) : _FrameLayout(context) {

  /**
   * All five fields are assigned in init, so they are ready to use as soon as the constructor
   * returns.
   */
  lateinit var teamRankSV: SimpleDraweeView
  lateinit var teamLogo: SimpleDraweeView
  lateinit var teamName: BaseTextView
  lateinit var teamWinMedal: BaseTextView
  lateinit var teamWinScore: BaseTextView

  init {
    // createDelegate makes the views built in this block children of this frame itself, not of a
    // new root layout.
    AnkoContext.createDelegate(this).apply {
      verticalLayout {
        teamLogo = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
          hierarchy.apply {
            setPlaceholderImage(R.drawable.searched_match_team_hint)
            setFailureImage(R.drawable.searched_match_team_hint)
          }
        }.lparams(width = dip(35), height = dip(35)) {
          // margin first sets all four sides to 5.5dp, then topMargin overrides only the top to
          // 7.5dp, so swapping these two lines would lose the larger top gap.
          margin = dip(5.5f)
          topMargin = dip(7.5f)
          gravity = Gravity.CENTER_HORIZONTAL
        }

        teamName = ankoView({ BaseTextView(it) }, theme = 0) {
          // The 46dp width together with single line and END ellipsize cuts long names with an
          // ellipsis instead of widening the column.
          singleLine = true
          gravity = Gravity.CENTER
          ellipsize = TextUtils.TruncateAt.END

          textSizeDimen = R.dimen.second_level_text_size

          // Default text shown until a caller sets the team name.
          textResource = R.string.app_name
          textColorResource = R.color.black
        }.lparams(width = dip(46), height = wrapContent) {
          gravity = Gravity.CENTER_HORIZONTAL
          topMargin = dip(6)
        }

        // Horizontal row keeps the medal and score labels side by side, centred under the name.
        linearLayout {
          teamWinMedal = ankoView({ BaseTextView(it) }, theme = 0) {
            singleLine = true
            gravity = Gravity.CENTER

            textSizeDimen = R.dimen.compete_schedule_point_top

            textResource = R.string.search_module_win_medal
            textColorResource = R.color.black

            backgroundResource = R.drawable.golden_ext_btn_bg_46px
          }.lparams(width = wrapContent, height = wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
          }

          teamWinScore = ankoView({ BaseTextView(it) }, theme = 0) {
            singleLine = true
            gravity = Gravity.CENTER

            textSizeDimen = R.dimen.second_level_text_size

            textResource = R.string.match_win
            textColorResource = R.color.gray
          }.lparams(width = wrapContent, height = wrapContent) {
            leftMargin = dip(2)
          }

        }.lparams(width = wrapContent, height = wrapContent) {
          gravity = Gravity.CENTER_HORIZONTAL
          topMargin = dip(6)
        }

      }.lparams(width = wrapContent, height = wrapContent)

      // Added after the column, so the frame draws it on top of the column, pinned to the
      // top-right corner.
      teamRankSV = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
        hierarchy.apply {
          setPlaceholderImage(R.drawable.icon)
          setFailureImage(R.drawable.icon)
        }
      }.lparams(width = dip(15), height = dip(15)) {
        gravity = Gravity.TOP or Gravity.RIGHT
      }
    }
  }

}
