/*
 * Plain RecyclerView holder around any given view, with no extra state.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class StubViewHolder(view:View) : RecyclerView.ViewHolder(view)
