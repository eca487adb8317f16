/*
 * RecyclerView holder whose item view is a ShareView, exposed for binding.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder

import androidx.recyclerview.widget.RecyclerView

class ShareViewHolder(val shareView: ShareView) : RecyclerView.ViewHolder(shareView)
