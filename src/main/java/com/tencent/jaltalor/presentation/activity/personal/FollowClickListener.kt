/*
 * Handles taps on the follow button, using activity.mFollowBtnCanClick as a gate so that only one
 * follow request runs at a time. The flag is cleared before the request starts, and each listener
 * callback sets it back to true. Only the plain onActionSuccess callback also calls
 * notifyFollowChange(true).
 */
package com.tencent.jaltalor.presentation.activity.personal

import android.content.Context
import android.view.View
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.anchorcard.FollowResult
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper
import com.tencent.jaltalor.helper.util.ReportConfig

/**
 * 点击关注按钮的回调.
 */
internal class FollowClickListener(private val activity: MessageChatActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // While the flag is false, a tap is ignored entirely and nothing is reported.
        if (activity.mFollowBtnCanClick) {
            ReportConfig.newBuilder("40450128").report()
            // The flag is cleared before the helper is built, so a second tap during the request
            // falls through the check above.
            activity.mFollowBtnCanClick = false
            val helper = FollowAnchorHelper(activity, activity.compositeDisposable, 0,
                    activity.peerUid, object : DefaultFollowAnchorListener() {
                override fun onActionDone(action: Int, result: FollowResult, data: Context?) {
                    super.onActionDone(action, result, data)
                    activity.mFollowBtnCanClick = true
                }

                override fun onActionFail(action: Int, throwable: Throwable) {
                    super.onActionFail(action, throwable)
                    activity.mFollowBtnCanClick = true
                }

                override fun onActionFail(action: Int, result: FollowResult, data: Context?) {
                    super.onActionFail(action, result, data)
                    activity.mFollowBtnCanClick = true
                }

                // This is the only callback that notifies the activity of a follow change. The
                // isRepeatOpt overload below just reopens the button.
                override fun onActionSuccess(action: Int) {
                    super.onActionSuccess(action)
                    GLog.i("AbstractFollowAnchorListener", "follow success")
                    activity.notifyFollowChange(true)
                    activity.mFollowBtnCanClick = true
                }

                override fun onUserCancel(action: Int) {
                    super.onUserCancel(action)
                    activity.mFollowBtnCanClick = true
                }

                override fun onActionSuccess(action: Int, isRepeatOpt: Boolean) {
                    super.onActionSuccess(action, isRepeatOpt)
                    activity.mFollowBtnCanClick = true
                }
            })
            // Builds the helper and then starts the request with action(); the outcome arrives
            // through the listener above.
            helper.setType(1).action()

        }
    }

}
