/*
 * Builds, through an Anko delegate on itself, a frame whose only child is a 30dp-square drawee for
 * a team logo, kept in teamLogo for whoever binds the row.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip

/** A team of a circle match in the plain match row: the team's logo alone. */
class NormalCircleTeamView(context: Context) : _FrameLayout(context) {

  lateinit var teamLogo: SimpleDraweeView

  init {
    AnkoContext.createDelegate(this).apply {
      // Placeholder and failure image are the same hint drawable, so a missing or failed logo
      // looks the same as one not yet loaded.
      teamLogo = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
        hierarchy.apply {
          setPlaceholderImage(R.drawable.searched_match_team_hint)
          setFailureImage(R.drawable.searched_match_team_hint)
        }
      }.lparams(width = dip(30), height = dip(30))
    }
  }
}
