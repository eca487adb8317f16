/*
 * Function object that shows or hides the game-name row inside a card view from an
 * ObservableBoolean, using the id held by a VideoCardLayout.
 */
package com.tencent.jaltalor.presentation.widget.anko

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel

internal class GameNameVisibilityBinder(
        private val view: View,
        private val layout: VideoCardLayout,
        private val model: VideoCardViewModel)
: Function1<ObservableBoolean, Unit> {
    override fun invoke(another: ObservableBoolean) {
        setGameNameVisible(another)
    }

    private fun setGameNameVisible(isVisible: ObservableBoolean) {
        // The view must contain a LinearLayout with this id, or the cast throws. GONE also frees
        // the row's layout space.
        val view = view.findViewById<View>(layout.id_video_game_name_layout) as LinearLayout
        view.visibility = if (isVisible.get()) View.VISIBLE else View.GONE
    }
}
