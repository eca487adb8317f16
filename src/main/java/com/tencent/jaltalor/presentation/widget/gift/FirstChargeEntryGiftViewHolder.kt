/*
 * Bare RecyclerView holder that wraps an item view and adds no binding.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FirstChargeEntryGiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
