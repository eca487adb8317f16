/*
 * Reads the dialog's text field as an integer, stores it as the video cache expiry time, and shows
 * a success or failure toast.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.CacheVideoInfos
import com.tencent.jaltalor.presentation.widget.QQToast

class CacheExpireListener(private val input: EditText) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val expireTimeStr = input.text.toString()
        try{
            // toInt throws on empty, non-numeric or out-of-range text such as "abc" or
            // "99999999999". The catch then shows the failure toast, and the expiry time stays
            // unchanged.
            val expireTimeInt = expireTimeStr.toInt()
            CacheVideoInfos.videoExpireTime = expireTimeInt
            QQToast.makeText(BaseApplication.getBaseApplication().application, "修改视频缓存过期时间成功", Toast.LENGTH_SHORT).show()
        } catch (e:Exception) {
            QQToast.makeText(BaseApplication.getBaseApplication().application, "修改视频缓存过期时间失败", Toast.LENGTH_SHORT).show()
        }
    }

}
