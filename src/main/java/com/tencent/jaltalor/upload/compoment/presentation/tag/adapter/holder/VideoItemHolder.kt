/*
 * Holder for a video row backed by a generated data binding. bindViewModel sets the binding's
 * viewModel variable, which the layout's binding expressions then read.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.upload.compoment.databinding.WonderfulVideoItemBinding
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel

class VideoItemHolder(ctx: Context, binding: WonderfulVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val binding = binding

    fun bindViewModel(viewModel: WonderfulVideoViewModel){
        binding.viewModel = viewModel
    }

}
