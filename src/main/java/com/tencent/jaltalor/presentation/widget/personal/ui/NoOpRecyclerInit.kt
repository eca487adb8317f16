/*
 * Recycler setup function that leaves the given RecyclerView unchanged.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import androidx.recyclerview.widget.RecyclerView

object NoOpRecyclerInit: (RecyclerView) -> Unit {
    override fun invoke(recycler: RecyclerView) {

    }
}
