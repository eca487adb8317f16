/*
 * Wraps the browser screen for intents that carry url and title extras. The static start method
 * reads both extras and opens the base browser only when a url is present, reporting whether it
 * did. onCreate closes the screen when its own intent has no url.
 */
package com.tencent.jaltalor.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication

/**
 * <p>包装浏览器Activity, 当url为空时, 直接关闭.
 */
class QQMiniGameBrowserActivity : BrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra("url")
        intent.getStringExtra("title")
        if (url.isNullOrEmpty()) {
            // The screen is closed only after the base onCreate has run, so a null or empty url
            // still passes through the browser setup first.
            finish()
        }
    }

    companion object {
        /**
         * <p>使用Intent开启
         *
         * @param context 上下文
         * @param intent 携带url和标题的Intent
         * @return 表示是否成功启动
         */
        @JvmStatic
        fun start(context: Context, intent: Intent?): Boolean {
            val url = intent?.getStringExtra("url")
            // A missing title becomes an empty string, while a null intent leaves url null and
            // makes start return false.
            val title = intent?.getStringExtra("title") ?: ""
            return if (!url.isNullOrEmpty()) {
                BrowserActivity.start(context, url, BaseApplication.getString(R.string.back), title, 0)
                true
            } else {
                false
            }
        }
    }
}
