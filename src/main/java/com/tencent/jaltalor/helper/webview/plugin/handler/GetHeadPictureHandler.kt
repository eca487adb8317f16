/*
 * Handles getHeadPicture by handing image selection to the hosting Activity. It first checks that
 * an argument exists and that the real context is an Activity that is not finishing. It then reads
 * the callback name and the requested width and height. Finally it calls selectImage on that
 * context when the context implements IImageSelection, and that implementation is left to answer
 * the callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.IImageSelection
import org.json.JSONObject

class GetHeadPictureHandler:UIJsPluginHandler(){

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if(args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val context = hybridView.realContext
        if (context !is Activity || context.isFinishing){
            GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
            return false
        }

        val params = JSONObject(args!![0])
        val callback = params.optString("callback")
        // A missing width or height is read as 0.
        val width = params.optInt("width")
        val height = params.optInt("height")

        if (hybridView.realContext is IImageSelection) {
            (hybridView.realContext as IImageSelection).selectImage(hybridView,callback,width,height)
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "getHeadPicture"
    }

}
