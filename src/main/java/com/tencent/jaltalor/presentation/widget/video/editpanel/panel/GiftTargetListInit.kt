/*
 * Sets up the gift target list as a horizontal row that is not reversed.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.dip

internal object GiftTargetListInit: (RecyclerView) -> Unit {
    override fun invoke(view: RecyclerView) = with(view) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // The three spacing values are given in dp and converted to pixels here.
                    addItemDecoration(SpacesItemDecoration(dip(24), dip(15), dip(12)))
    }
}
