/*
 * Shows a bottom-anchored dialog with a voice room's title and announcement text, closed by its
 * close button. onCreate sets the lazily inflated binding as content, sizes the window, then fills
 * the text views from the VoiceRoomInfo passed in.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.databinding.VoiceRoomIntroductionDialogBinding
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.model.av.VoiceRoomInfo
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

class VoiceRoomIntroductionDialog(ctx: Context, private val voiceRoomInfo: VoiceRoomInfo) :
        BaseDialog(ctx, R.style.RankDialogStyle), View.OnClickListener {

    /**
     * Inflated on first access, which is setContentView in onCreate, using the layout inflater
     * service of the dialog's context.
     */
    private val binding by lazy {
        VoiceRoomIntroductionDialogBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        windowSize()
        binding.voiceRoomIntroductionGg.text = voiceRoomInfo.announcement.content
        binding.voiceRoomIntroductionTitle.text = voiceRoomInfo.roomInfo.title
        binding.closeButton.setOnClickListener(this)
    }

    private fun windowSize() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Screen height minus a full-width 16:9 band; for a 2340 by 1080 pixel screen,
                // 1080 * 9 / 16 is about 607, leaving about 1733 pixels.
                height = (DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()) - DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9 / 16).toInt()
                windowAnimations = R.style.AnimationPortraitRankWindow
            }
        }
    }

    /**
     * Only the close button registers this listener, so any click it receives dismisses the
     * dialog.
     */
    override fun onClick(v: View?) {
        dismiss()
    }
}
