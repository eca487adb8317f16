/*
 * Passes the dialog's text unchanged to VersionUtil.fixChannel and toasts success.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.helper.util.VersionUtil
import com.tencent.jaltalor.presentation.widget.QQToast

class FixChannelListener(private val input: EditText) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val versionCode = input.text.toString()
        // The text is not parsed or checked here, so empty text is forwarded as is, and the
        // success toast shows whenever fixChannel returns.
        VersionUtil.fixChannel(versionCode)
        QQToast.makeText(BaseApplication.getBaseApplication().application, "修改渠道号成功", Toast.LENGTH_SHORT).show()
    }
}
