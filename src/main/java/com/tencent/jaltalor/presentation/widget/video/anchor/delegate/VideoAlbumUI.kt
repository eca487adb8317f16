/*
 * Builds a screen-filling FrameLayout with one screen-filling RecyclerView and exposes that list
 * as albumList once createView has run.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView

class VideoAlbumUI : AnkoComponent<Context> {

    /**
     * Reading this before createView throws UninitializedPropertyAccessException.
     */
    lateinit var albumList: RecyclerView

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                albumList = recyclerView {
                }.lparams(matchParent, matchParent)
            }
        }
        // Returns the root FrameLayout, not the list.
        return ui.view
    }
}
