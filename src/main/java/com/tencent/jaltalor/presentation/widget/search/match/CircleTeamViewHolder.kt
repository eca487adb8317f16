/*
 * Keeps the item view as holderView so the adapter can check its concrete type when binding.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CircleTeamViewHolder(var holderView: View) : RecyclerView.ViewHolder(holderView)
