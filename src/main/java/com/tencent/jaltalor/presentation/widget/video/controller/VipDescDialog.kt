/*
 * Shows a 400dp bottom dialog describing VIP perks for a voice-room game, with its text and
 * decoration chosen by the game type. onCreateView fills an inflated view binding: LOVE and
 * TEAM_PK each read an HTML description from the remote feature config, fall back to a string
 * resource, and reveal their own icon, while any other type keeps the layout as inflated. The gift
 * button passes the dialog to the gift callback, and show wraps that callback so the dialog is
 * dismissed after it runs.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.databinding.VipDescDialogLayoutBinding
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.kotlin.anko.dp

import org.jetbrains.anko.backgroundResource

/**
 * gift receives this dialog and must dismiss it itself unless the dialog was created through show.
 */
class VipDescDialog(ctx: Context, val type: VoiceRoomGameType, val gift: (Dialog) -> Unit) : BottomDialog(ctx) {

    /**
     * Inflated with a null parent, so the root is only returned from onCreateView and not attached
     * here.
     */
    private val binding = VipDescDialogLayoutBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)

    override fun createDialogHeight(): Int {
        return dp(400f)
    }

    override fun onCreateView(savedInstanceState: Bundle?): View {
        if (type == VoiceRoomGameType.LOVE) {
            // An empty or null config value falls back to the bundled string, since
            // TextUtils.isEmpty treats null as empty.
            val text = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_voiceroom_ios_config", "lovematch_vip_info_text_android")
                    .let {
                        if (TextUtils.isEmpty(it)) {
                            context.getString(R.string.voice_room_love_match_vip_desc_text)
                        } else it
                    }
            // The text is parsed as HTML, so markup from the config or the resource shows as
            // styled text.
            binding.voiceRoomGameVipDesc.text = Html.fromHtml(text)
            binding.voiceRoomVipDescBg.setBackgroundResource(R.drawable.voice_room_vip_desc_background)
            binding.voiceRoomIconForLoveMatch.visibility = View.VISIBLE
            binding.vipSeatDescTitle.visibility = View.VISIBLE
            binding.voiceRoomGameVipDialogSendGiftBtn.backgroundResource = R.drawable.request_on_board_bg
        } else if (type == VoiceRoomGameType.TEAM_PK) {
            val text = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_voiceroom_ios_config", "team_pk_vip_info_text_android")
                    .let {
                        if (TextUtils.isEmpty(it)) {
                            context.getString(R.string.voice_room_team_pk_vip_desc_text)
                        } else it
                    }
            binding.voiceRoomGameVipDesc.text = Html.fromHtml(text)
            // Resource id 0 clears whatever background the layout gave this view.
            binding.voiceRoomVipDescBg.setBackgroundResource(0)
            binding.voiceRoomIconForTeamPk.visibility = View.VISIBLE
            binding.voiceRoomVipDescSplitView.visibility = View.GONE
            // If the spacer has no layout params, the 10dp height is skipped.
            binding.voiceRoomVipDescSpace.layoutParams?.apply {
                height = dp(10f)
            }
        }
        binding.voiceRoomGameVipDialogSendGiftBtn.setOnClickListener {
            gift.invoke(this)
        }

        binding.voiceRoomGameVipDialogCloseBtn.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    companion object {
        fun show(ctx: Context, type: VoiceRoomGameType, gift: (Dialog) -> Unit) {
            // Wrapping gift dismisses the dialog after the caller's callback returns, so callers
            // of show need not dismiss it.
            VipDescDialog(ctx, type, {
                gift(it)
                it.dismiss()
            }).show()
        }
    }
}
