/*
 * Wraps a data binding so that RecyclerView can use its root view as the item view.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)
