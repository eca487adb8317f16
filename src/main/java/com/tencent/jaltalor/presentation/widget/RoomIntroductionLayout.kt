/*
 * Room info bar whose views come from a lazily inflated binding attached to itself; each method
 * sets a listener, sets the vip label or adds a rank view through that binding.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.VoiceRoomIntroductionLayoutBinding

/**
 * 房间信息栏：主播简介、贡献榜/vip按钮
 */
class RoomIntroductionLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), GlobalRankPluggable {

    /**
     * Inflation happens on the first call of any method below; until then the layout stays empty.
     */
    private val binding:VoiceRoomIntroductionLayoutBinding by lazy {
        VoiceRoomIntroductionLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this, true)
    }

    fun bindIntroductionBtnClick(clickListener: OnClickListener) {
        binding.voiceRoomIntroductionLayout.setOnClickListener(clickListener)
    }

    fun bindVipBtnClick(clickListener: OnClickListener) {
        binding.voiceRoomVipLayout.setOnClickListener(clickListener)
    }

    fun bindVipCount(num:Long){
        // A zero count shows the bare label; any other count, e.g. 12, shows the label followed by
        // " 12".
        if (num == 0L){
            binding.voiceRoomVipBtn.text = context.getString(R.string.vip_label)
        }else {
            binding.voiceRoomVipBtn.text = TextUtils.concat(context.getString(R.string.vip_label)," $num")
        }
    }

    /**
     * Implements GlobalRankPluggable by adding the view into the rank container.
     */
    override fun addGlobalRankLayout(view: View) {
        binding.voiceRoomGlobalRankLayout.addView(view)
    }
}
