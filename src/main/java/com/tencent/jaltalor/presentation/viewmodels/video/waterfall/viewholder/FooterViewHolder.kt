/*
 * RecyclerView holder whose item view is the given LoadingFooter, kept reachable as a property.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter

class FooterViewHolder(val loadingFooter: LoadingFooter) : RecyclerView.ViewHolder(loadingFooter)
