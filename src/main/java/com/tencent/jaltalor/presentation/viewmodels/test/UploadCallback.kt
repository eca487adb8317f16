/*
 * Receives the outcome of a club feeds upload. Success and failure are always logged, and in debug
 * builds they also show as a short toast with the feed id or with the error code and message. A
 * captcha request is only logged.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.widget.Toast
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.upload.compoment.model.pic.ClubFeeds
import com.tencent.jaltalor.upload.compoment.model.pic.IClubFeedsUpload

internal class UploadCallback : IClubFeedsUpload {
    override fun onSuccess(feedsId: String, feeds: ClubFeeds) {
        GLog.i(TAG, "upload feeds success feedsId=$feedsId")
        if (AppSetting.isDebugVersion) {
            QQToast.makeText(BaseApplication.getApplicationContext(), "上传成功，id=$feedsId", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        GLog.e(TAG, "upload feeds error ec=$errorCode em=$errorMsg")
        if (AppSetting.isDebugVersion) {
            QQToast.makeText(BaseApplication.getApplicationContext(), "失败，错误码=$errorCode 错误信息=$errorMsg", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCaptchaVerify() {
        // No captcha screen is opened here; the request is only logged, at error level.
        GLog.e(TAG, "show captcha verify")
    }

}
