/*
 * Handles the page's openAnonymousCard call by opening AnonymousUserCardDialog for the given uid
 * and anchor. It first checks that there are arguments and that the view's context is an Activity
 * that is not finishing. When that dialog calls invisiblePrivilegeOff with loaded card data, a
 * UserCardPresenter is filled with that data and UserCardDialog is opened. An IStart callback then
 * reports success, failure and follow changes back to the page under the callback name sent in the
 * arguments.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.usercard.UserCardData
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.mvp.presenter.UserCardPresenter
import com.tencent.jaltalor.mvp.view.adapter.UserCardViewAdapter
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.dialog.AnonymousUserCardDialog
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import org.json.JSONObject

//打开匿名用户的个人卡片
class OpenAnonymousUserCardHandler : UIJsPluginHandler() {
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false;
        }

        val activity = hybridView.realContext
        // A non-Activity context or a finishing Activity makes the call return false with no
        // dialog.
        if (activity !is Activity || activity.isFinishing) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
            return false;
        }

        val jsonData = JSONObject(args[0])
        // A missing uid becomes 0.
        val uid = jsonData.optLong("uid", 0)
        // A missing or empty anchor_id becomes 0L; otherwise, for example, "123" becomes 123L.
        val anchorId = if (jsonData.optString("anchor_id").isEmpty()) {
            0L
        } else {
            jsonData.optString("anchor_id").toLong()
        }
        // Defaults to "", and this name is used for every reply to the page.
        val callbackStr = jsonData.optString("callback", "")

        // webview 参数传进来的 jsonString,解析为Map
        val extrasMap = hashMapOf("key_from" to jsonData.optString("key_from", "6"))

        // Read from key showManage, default false, and passed to both the presenter and startShow.
        val showManager = jsonData.optBoolean("showManage", false)

        var nowViewModel: VideoRoomViewModel? = null
        // Only a VideoRoomActivity supplies a view model; in any other Activity null is passed on.
        if (activity is VideoRoomActivity) {
            nowViewModel = activity.videoModel
        }

        val webOperate = hybridView

        // Callbacks read the view through the Weak delegate, and each ?.run skips the reply when
        // it yields null.
        val hybrid: IHybridView? by Weak { webOperate }
        AnonymousUserCardDialog.showDlg(activity, uid, anchorId, extrasMap, object:AnonymousUserCardDialog.InvisibleStateCallBack{

            // The card data arrives already loaded and is handed to the presenter instead of being
            // fetched again.
            override fun invisiblePrivilegeOff(userCardData: UserCardData) {
                val callback = object : UserCardDialog.IStart {
                    override fun success() {
                        // 需要回调给H5
                        hybrid?.run {
                            // Result 0 means the card opened.
                            callJsByView(this, callbackStr, "{'result':0}")
                        }
                    }
                    override fun fail() {
                        // 需要回调给H5
                        hybrid?.run {
                            // Result 1 means it failed.
                            callJsByView(this, callbackStr, "{'result':1}")
                        }
                    }
                    override fun followStateChange(isFollow: Boolean) {
                        // 需要回调给H5
                        hybrid?.run {
                            // For isFollow true the page gets {'result':0,
                            // 'data':{'action':'follow'}}, written with single quotes.
                            callJsByView(this, callbackStr, "{'result':0, 'data':{'action':${if (isFollow) {"'follow'"} else {"'unfollow'"}}}}")
                        }
                    }
                }
                // The presenter gets the same IStart callback as startShow, so both report to the
                // page the same way.
                val presenter = UserCardPresenter(uid, UserCardViewAdapter(), callback, 0L, nowViewModel, showManager, null, null, null, null)
                presenter.setData(userCardData)

                UserCardDialog.startShow(activity, uid, 0L, 0L, showManager, nowViewModel, callback, null, null, null, false, false, null,presenter)
            }

        })

        return true
    }

    override fun fetchMethodName(): String {
        return "openAnonymousCard"
    }
}
