/*
 * Shows a full-screen dialog whose only content is an image loaded from imageUrl. Tapping the
 * image records a report event, passes the activity and requestCode to AccountUtil.loginAction and
 * then dismisses the dialog. The close button records a different report event and dismisses; a
 * touch outside the dialog also cancels it.
 */
package com.tencent.jaltalor.presentation.widget.newcomergift

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.newcomergift.FirstOpenInfo
import com.tencent.jaltalor.databinding.NewComerFirstOpenDialogBinding
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.extensions.setFullScreen
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

/**
 * 新用户第一次打开 弹窗
 */
class FirstOpenDialog(private val activity: Activity, private val firstOpenInfo: FirstOpenInfo, val requestCode: Int, val imageUrl: String = "") : BaseDialog(activity, R.style.JaltaLorDialog) {
    companion object {
        private const val TAG = "FirstOpenDialog"
        private val WIDTH = 230f
        private val HEIGHT = 260f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Full-screen mode is applied to the window before any content is set.
        window?.apply {
            this.setFullScreen()
        }

        // Inflated with a null parent, so the binding root only enters the window through
        // setContentView.
        val binding = DataBindingUtil.inflate<NewComerFirstOpenDialogBinding>(LayoutInflater.from(context), R.layout.new_comer_first_open_dialog, null, false)
        setContentView(binding.root)

        binding.imageBg.setImgUrlStr(imageUrl)
        binding.imageBg.visibility = View.VISIBLE

        // The report is sent before login starts and the dialog is dismissed last, so the tap is
        // recorded even if login opens another screen.
        binding.imageBg.setOnClickListener {
            ReportConfig.newBuilder("28020114").report()

            AccountUtil.loginAction(activity, requestCode)
            dismiss()
        }

        setCanceledOnTouchOutside(true)

        binding.closeBtn.setOnClickListener {
            ReportConfig.newBuilder("28020123").report()
            dismiss()
        }
    }
}
