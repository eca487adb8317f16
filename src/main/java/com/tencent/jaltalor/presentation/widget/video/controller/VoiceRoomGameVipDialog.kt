/*
 * Short-lived dialog that shows an image loaded from url, cropped to a circle with a border in the
 * given color, above a title and a nick. It dismisses itself two seconds after onCreate. The
 * nested data class carries those four values. The companion show builds the dialog, shows it and
 * returns it, so a caller can keep the reference or dismiss it earlier.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

class VoiceRoomGameVipDialog(ctx: Context, val title: String, private val url: String, private val nick: String, val color: Int) : BaseDialog(ctx, R.style.TransparentGuideDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_voice_best_vip)
        this.findViewById<JaltaLorDraweeView>(R.id.voice_game_vip_url).setImageURI(url)
        findViewById<BaseTextView>(R.id.voice_game_vip_title).text = title
        findViewById<BaseTextView>(R.id.voice_game_vip_name).text = nick
        RoundingParams.asCircle().let {
            // The border width is 0.6 dp converted by the dp() extension, and the drawee view is
            // looked up again to receive the circle rounding.
            it.setBorder(color, 0.6f.dp().toFloat())
            findViewById<JaltaLorDraweeView>(R.id.voice_game_vip_url).hierarchy.setRoundingParams(it)
        }
        uiHandler.postDelayed({
            dismiss()
        }, 2000)
    }

    /**
     * Holds the same four values as the constructor, in the same order, so show can build the
     * dialog from one argument.
     */
    data class VipDescData(val title: String, val url: String, val nick: String, val color: Int)

    companion object {
        fun show(ctx: Context, data: VipDescData): Dialog {
            return VoiceRoomGameVipDialog(ctx, data.title, data.url, data.nick, data.color).apply { show() }
        }
    }
}
