/*
 * Card view for a live item. The constructor inflates the data-binding layout into this view.
 * bindModel wraps each item in a new VideoCardViewModel and assigns it to the binding, and the
 * layout's bindings render it. setRadio changes the aspect ratio of the background view.
 */
package com.tencent.jaltalor.presentation.widget.anko

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.databinding.LiveVideoCardLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel

class DispatchLiveVideoCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LiveVideoCardLayoutBinding

    /**
     * Inflation attaches the layout to this FrameLayout, and ctx is set here once, before any
     * model is bound.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LiveVideoCardLayoutBinding.inflate(inflater, this, true)
        binding.ctx = context
    }

    var origin: GameLiveData.GameLiveItem? = null

    /**
     * Keeps the item in origin for callers, then builds a new view model on each call, so
     * rebinding never reuses the previous model.
     */
    fun bindModel(origin: GameLiveData.GameLiveItem) {
        this.origin = origin
        val videoCardViewModel = VideoCardViewModel()
        videoCardViewModel.setData(origin, "", "", 53)
        binding.video = videoCardViewModel
    }

    fun setRadio(radio: Float) {
        binding.liveVideoBg.setAspectRatio(radio)
    }


}
