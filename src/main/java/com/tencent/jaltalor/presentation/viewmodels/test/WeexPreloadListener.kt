package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.EditText
import com.taobao.weex.common.WXRenderStrategy
import com.taobao.weex.d.PrerenderManager
import com.taobao.weex.utils.WXFileUtils
import com.tencent.hybrid.HybridSdk
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.presentation.widget.TitleBar

class WeexPreloadListener(private val text: EditText) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        var inputTxt = text.text.toString()
        if (!TextUtils.isEmpty(inputTxt)) {
            // Preset keys naming a local asset are loaded through WXFileUtils.loadAsset; any other input is treated as a URL
            var isFile = false
            when (inputTxt) {
                "localhost" -> {
                    inputTxt = "http://devserver.example/public/dist/app.native.js"
                    isFile = true
                }
                "test" -> {
                    inputTxt = "http://cdn.example/club/pgg_pcweb/package/weex/game/app.weex.js"
                    isFile = true
                }
                "local" -> {
                    inputTxt = "js/test.js"
                    isFile = true
                }
                "localweb" -> {
                    inputTxt = "http://devserver.example/public/preview.html"
                    isFile = true
                }
            }
            if (!isFile && !inputTxt.startsWith("http://") && !inputTxt.startsWith("https://")) {
                inputTxt = "http://" + inputTxt
            }

            val screenWith = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toLong()
            // Example: a 1080x1920 screen with a 60-pixel status bar gives a size of 1080 by 1860.
            val screenHeight = (DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()) - TitleBar.getStatusBarHeight()).toLong()

            val opt = HashMap<String, Any>()
            opt["bundleUrl"] = inputTxt
            val ua = HybridSdk.appSettings().getUserAgent()
            opt["userAgent"] = ua
            val cookie = HybridSdk.author().getCookie(inputTxt)
            // A null cookie is stored as an empty string.
            opt["cookie"] = cookie ?: ""
            // Produces JSON such as {"width":1080,"height":1860}.
            val size = String.format("{\"width\":%d,\"height\":%d}", screenWith, screenHeight)
            opt["viewSize"] = size

            // Only preset keys naming a local asset pass content read up front; other input goes as a bundle URL alone.
            if (isFile && !inputTxt.startsWith("http://") && !inputTxt.startsWith("https://")) {
                PrerenderManager.getInstance().prerender(BaseApplication.getApplicationContext(), "Weex_Preload", inputTxt, WXFileUtils.loadAsset(inputTxt, BaseApplication.getApplicationContext()), opt, null, screenWith.toInt(), screenHeight.toInt(), WXRenderStrategy.APPEND_ONCE, 0, 5f)
            } else {
                PrerenderManager.getInstance().prerender(BaseApplication.getApplicationContext(), "Weex_Preload", inputTxt, opt, null, screenWith.toInt(), screenHeight.toInt(), WXRenderStrategy.APPEND_ONCE, 0, 5f)
            }
        }
    }
}
