/*
 * Shows a user card dialog for a uid sent by web content and forwards the dialog's outcomes to the
 * page's callback. It needs a live Activity, and inside VideoRoomActivity that activity's video
 * model is passed along. The IStart listener reaches the view through a Weak delegate. It replies
 * 0 on success and 1 on failure, and it also reports follow or unfollow changes.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import org.json.JSONObject

class OpenUserCardHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openUserCard"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val activity = hybridView.realContext
        // A non-Activity context or a finishing activity makes the handler return false without
        // showing anything.
        if (activity !is Activity || activity.isFinishing) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
            return false
        }

        val obj = JSONObject(args[0])

        // A missing uid becomes 0 and is passed on as is; showManage defaults to false.
        val uid =  obj.optLong("uid", 0L)
        val callback = obj.optString("callback")

        val hybridViewPtr by Weak { hybridView }
        val showManage = obj.optBoolean("showManage", false)
        UserCardDialog.startShow(activity, uid, showManage, (activity as? VideoRoomActivity)?.videoModel,
                object : UserCardDialog.IStart {
                    override fun success() {
                        hybridViewPtr?.callJsByView(callback, """{'result':0}""")
                    }

                    override fun fail() {
                        hybridViewPtr?.callJsByView(callback, """{'result':1}""")
                    }

                    override fun followStateChange(isFollowed: Boolean) {
                        // For example, isFollowed true sends {'result':0,
                        // 'data':{'action':'follow'}}.
                        hybridViewPtr?.callJsByView(callback, "{'result':0, 'data':{'action':${if (isFollowed) "'follow'" else "'unfollow'"}}}")
                    }
                })
        return true
    }
}
