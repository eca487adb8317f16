/*
 * Lazily builds a room introduction bar and, once onGetAVSuccess runs, binds its introduction
 * button to the shared click listener and its VIP button to opening the VIP dialog before adding
 * it to the room. VIP count updates go to the same view.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.presentation.widget.RoomIntroductionLayout

class VoiceRoomIntroductionDecorator : RoomDecorator(), RoomDecorator.VipLabelNumInstigator {

    val ctx: Context get() = decorators.context

    /**
     * Created on first access with full width, wrap-content height and a 51dp top margin; a
     * setVipLabelNum call before onGetAVSuccess also creates it.
     */
    val view: RoomIntroductionLayout by lazy {
        RoomIntroductionLayout(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = DensityUtil.dp2pxInt(ctx, 51f)
            }
        }
    }

    override fun onGetAVSuccess(avType: AVType?) {
        super.onGetAVSuccess(avType)
        val onIntroductionClickListener: View.OnClickListener = decorators.introductionClickListener
        val onVipClickListener = View.OnClickListener {
            decorators.openVipDialog()
        }
        view.bindIntroductionBtnClick(onIntroductionClickListener)
        view.bindVipBtnClick(onVipClickListener)
        // Each onGetAVSuccess call rebinds both listeners and passes the same view instance again.
        decorators.addRoomIntroductionBtn(view)
    }

    override fun setVipLabelNum(num: Long) {
        view.bindVipCount(num)
    }
}
