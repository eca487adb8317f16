/*
 * Hosts a data-bound follow-or-guard prompt whose layout is inflated into this frame at
 * construction and whose content is driven by a FollowGuardViewModel made of observable fields. A
 * default model is bound right away, so the view has state before any caller binds its own model.
 * Replacing the model through bindViewModel refreshes every binding at once.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.FollowGuardViewLayoutBinding

class FollowGuardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with attachToParent set to true, so the layout's root is added to this frame
     * immediately.
     */
    private val binding: FollowGuardViewLayoutBinding =
            FollowGuardViewLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)


    init {
        binding.viewModel = FollowGuardViewModel()
    }

    fun getViewModel(): FollowGuardViewModel {
        // If the binding holds no model, a fresh one is returned but not bound, so changes made to
        // it do not reach the view.
        return binding.viewModel ?: FollowGuardViewModel()
    }

    fun getHighlightView(): AttentionHighlightView {
        return binding.followAndGuardHighlight
    }

    fun bindViewModel(viewModel: FollowGuardViewModel) {
        binding.viewModel = viewModel
        // notifyChange re-evaluates all binding expressions, so the new model's current values
        // show at once.
        binding.notifyChange()
    }


    data class FollowGuardViewModel (
        val headerUrl:ObservableField<String> = ObservableField(""),
        val backgroundDrawableRes:ObservableField<Int> = ObservableField(R.drawable.video_follow_background),
        val tipsTextIconRes:ObservableField<Int> = ObservableField(0),
        val tipsText:ObservableField<String> = ObservableField(""),
        val onClickListener:ObservableField<View.OnClickListener> = ObservableField<View.OnClickListener>(),
        val type: ObservableField<Int> = ObservableField(Type.TypeNone),
        val partyLevel:ObservableField<Int> = ObservableField(-1)
    ){

        /**
         * These are the values stored in the type field, and TypeNone is its default.
         */
        companion object Type {
            const val TypeNone = -1
            const val TypeFollow = 1
            const val TypeGuard = 2
        }
    }
}
