/*
 * Opens the video selection page for a logged-in user, passing on the show_wm extra (default 0),
 * and otherwise starts the login flow instead.
 */
package com.tencent.jaltalor.presentation.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.router.api.annotation.ActivityRouter
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.upload.compoment.presentation.activity.VideoSelectActivity

/**
 * Proxy of VideoSelectActivity
 */
@ActivityRouter("video_upload", params = "{\"show_wm\":\"int\", \"community_id\":\"long\", \"community_name\":\"string\"}", desc = "视频上传选择页面")
@SuppressLint("HardcodedStringDetector")
class UploadProxyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AccountUtil.isLogin()) {
            // to video select
            val showWm = intent.getIntExtra("show_wm", 0)
            VideoSelectActivity.start(this, showWm)
        } else {
            AccountUtil.loginAction(this)
        }
        // Runs on both branches, so this proxy closes whether it opened the selector or the login
        // flow.
        finish()
    }
}
