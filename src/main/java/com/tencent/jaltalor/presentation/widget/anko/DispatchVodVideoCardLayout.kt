/*
 * Card view for a VOD detail item, built like the live card. The binding is inflated into this
 * layout at construction, and bindModel sets a fresh VideoCardViewModel fed with the item and the
 * "game_dispatch" string.
 */
package com.tencent.jaltalor.presentation.widget.anko

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.VodVideoCardLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel

class DispatchVodVideoCardLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: VodVideoCardLayoutBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = VodVideoCardLayoutBinding.inflate(inflater, this, true)
        binding.ctx = context
    }

    var origin: VodDetailItem? = null

    /**
     * Stores the item in origin, then replaces binding.video with a new view model, so each call
     * swaps out everything the card shows.
     */
    fun bindModel(origin: VodDetailItem) {
        this.origin = origin
        val videoCardViewModel = VideoCardViewModel()
        videoCardViewModel.setData(origin, "game_dispatch", "", 53)
        binding.video = videoCardViewModel
    }

    fun setRadio(radio: Float) {
        binding.liveVideoBg.setAspectRatio(radio)
    }
}
