/*
 * Called with the chat EditText, it shows bindPhoneTips while the EditText is disabled and hides
 * it while the EditText is enabled.
 */
package com.tencent.jaltalor.presentation.activity.personal

import android.view.View
import android.widget.EditText
import com.tencent.jaltalor.databinding.MsgChatEditPanlBinding

internal class BindPhoneTipsToggle(private val binding: MsgChatEditPanlBinding) : Function1<EditText, Unit> {


    override fun invoke(editText: EditText) {
        toggleBindPhoneTips(editText)
    }

    private fun toggleBindPhoneTips(editText: EditText) {
        val text = binding.bindPhoneTips
        // The tips view's enabled state is always the opposite of the EditText's, so it can only
        // be interacted with while it is shown.
        text.setEnabled(!editText.isEnabled)
        if (editText.isEnabled) {
            binding.bindPhoneTips.visibility = View.GONE
        } else {
            binding.bindPhoneTips.visibility = View.VISIBLE
        }
    }

}
