/*
 * Reads a version code and an invite team id from two dialog fields and passes them to
 * VersionUtil.fixVersion. It then toasts whether that worked.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.VersionUtil
import com.tencent.jaltalor.presentation.widget.QQToast

class FixVersionListener(private val input: EditText,
                         private val inviteTeamIdInput: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val versionCode = input.text.toString()
        val inviteTeamId = inviteTeamIdInput.text.toString()
        try {
            // toInt throws on empty or non-numeric text such as "1.2". That exception, or any from
            // fixVersion, is logged under the TestWidgetModel tag and leads to the failure toast.
            // The team id is passed as raw text.
            VersionUtil.fixVersion(versionCode.toInt(), inviteTeamId)
            QQToast.makeText(BaseApplication.getBaseApplication().application, "修改版本号成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            GLog.e("TestWidgetModel", "fix version error:" + e.message)
            QQToast.makeText(BaseApplication.getBaseApplication().application, "修改版本号失败", Toast.LENGTH_SHORT).show()
        }
    }
}
