/*
 * Shows a prompt with a face image, a nickname and text taken from a NewUserTaskInfo. Both the
 * close and confirm buttons only dismiss the dialog, and a touch outside also cancels it.
 */
package com.tencent.jaltalor.presentation.widget.newcomergift

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.newcomergift.NewUserTaskInfo
import com.tencent.jaltalor.databinding.OldUserPromptDialogBinding
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

/**
 * 老用户拉起提示弹窗
 */
class OldUserPromptDialog(activity: Activity, private val newUserTaskInfo: NewUserTaskInfo) : BaseDialog(activity, R.style.JaltaLorDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.inflate<OldUserPromptDialogBinding>(LayoutInflater.from(context), R.layout.old_user_prompt_dialog, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        binding.face.setImageURI(newUserTaskInfo.face_url)
        binding.nick.text = newUserTaskInfo.nick_name
        // A null text becomes empty. Each literal backslash-n pair in the text becomes a real line
        // break, so "a\nb" as typed shows as two lines.
        binding.content.text = (newUserTaskInfo.text ?: "").replace("\\n", "\n")
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.confirmBtn.setOnClickListener {
            dismiss()
        }
    }
}
