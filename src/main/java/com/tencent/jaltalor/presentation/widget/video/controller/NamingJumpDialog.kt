/*
 * Shows a confirmation dialog that displays the given nickname before jumping to the naming submit
 * page. Cancel only closes the dialog, while submit closes it and then calls the callback once.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.view.LayoutInflater

import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.GiftNamingJumpDialogBinding
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

/**
 * 跳转留名提交页面前的确认对话框
 */
class NamingJumpDialog(ctx: Context, nickName: String, callback: OnSubmitClickCallback) : BaseDialog(ctx, R.style.NameGiftDialogStyle) {

  private val binding: GiftNamingJumpDialogBinding

  init {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = GiftNamingJumpDialogBinding.inflate(layoutInflater, null, false)
    setContentView(binding.root)
    // The nickname goes into the binding variable so the layout can render it.
    binding.userName = nickName

    binding.giftNamingJumpCancel.setOnClickListener { dismiss() }

    binding.giftNamingJumpSubmit.setOnClickListener {
      // Dismissing first means the callback runs after the dialog has closed.
      dismiss()
      callback.onSubmitClick()
    }
  }

  interface OnSubmitClickCallback {

    fun onSubmitClick()
  }

  companion object {
    const val TAG = "NamingJumpDialog"

    /**
     * 显示对话框
     */
    fun show(ctx: Context, nickName: String, callback: OnSubmitClickCallback) {
      // Each call builds and shows a new dialog instance.
      NamingJumpDialog(ctx, nickName, callback).show()
    }

  }

}
