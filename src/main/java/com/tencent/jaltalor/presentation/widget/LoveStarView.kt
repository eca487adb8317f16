/*
 * Inflates a data-bound layout into this FrameLayout and gives it a fresh view model whose
 * observable fields hold a face URL, a click listener and a LoveStartRsp. setLoveStar writes new
 * values into those fields for the bound layout to observe.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ObservableField

import com.tencent.jaltalor.data.model.voice.LoveStartRsp
import com.tencent.jaltalor.databinding.VoiceRoomLoveStarViewBinding

class LoveStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: VoiceRoomLoveStarViewBinding

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as a child of this view.
        binding = VoiceRoomLoveStarViewBinding.inflate(layoutInflater, this, true)
        // setLoveStar does nothing while viewModel is null, so this assignment must happen here.
        binding.viewModel = LoveStarViewModel()
    }

    data class LoveStarViewModel(val faceUrl: ObservableField<String> = ObservableField(""),
                                 val onClickListener: ObservableField<View.OnClickListener> = ObservableField(),
                                 val user: ObservableField<LoveStartRsp> = ObservableField())

    fun setLoveStar(url: String, listener: View.OnClickListener, rsp: LoveStartRsp?) {
        val viewModel = binding.viewModel
        viewModel?.let {
            // TextUtils.equals treats two nulls as equal, so an unchanged URL is never set again.
            if (!TextUtils.equals(url, it.faceUrl.get())) {
                it.faceUrl.set(url)
            }
            // A null rsp keeps the previously stored user rather than clearing it.
            if (rsp != null) {
                it.user.set(rsp)
            }
            // The listener is replaced on every call, even when it is the same one.
            it.onClickListener.set(listener)
        }
    }
}
