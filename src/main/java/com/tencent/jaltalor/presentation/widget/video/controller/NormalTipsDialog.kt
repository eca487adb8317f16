/*
 * Shows a fixed-size popup with a description and an optional title, built from a data-binding
 * layout and set up entirely in the constructor; tapping the content container dismisses it.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.tencent.jaltalor.databinding.PopDialogNormalTipsBinding
import com.tencent.jaltalor.presentation.widget.BasePopupWindow
import org.jetbrains.anko.dip

/**
 * 提示的窗个封装
 */
class NormalTipsDialog(val ctx: Context, val desc: String, val title: String, tipsWidth: Int = ctx.dip(280f)) :
    BasePopupWindow(ctx) {

    /**
     * Inflated on first access, which happens in init, using the inflater service of ctx.
     */
    private val binding: PopDialogNormalTipsBinding by lazy {
        PopDialogNormalTipsBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {

        binding.normalTipsIntroductionContent.text = desc
        // An empty title hides the title view, so no blank gap is left above the description.
        if (!TextUtils.isEmpty(title)) {
            binding.normalTipsIntroductionTitle.text = title
            binding.normalTipsIntroductionTitle.visibility = View.VISIBLE
        } else {
            binding.normalTipsIntroductionTitle.visibility = View.GONE
        }
        contentView = binding.root
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = tipsWidth
        isFocusable = true
        // Height stays 240 dp whatever the text length, while width defaults to 280 dp.
        height = ctx.dip(240f)

        binding.normalTipsIntroductionContainer.setOnClickListener { dismiss() }
    }
}
