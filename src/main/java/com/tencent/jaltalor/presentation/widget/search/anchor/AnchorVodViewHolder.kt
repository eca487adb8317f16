/*
 * RecyclerView row holder built on a data binding whose root view is the item.
 */
package com.tencent.jaltalor.presentation.widget.search.anchor

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AnchorVodViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
