/*
 * Posts a prepared bug report as the body of a POST to the URL held in config switch 94, running
 * on the sub thread where FeedBackBugModel.onSubmitBug schedules it. Both success and failure
 * reach the callback with code 100. An empty URL only logs an error, and the callback is then
 * never called.
 */
package com.tencent.jaltalor.presentation.activity.test

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.requestcenter.NetworkRequestError
import com.tencent.jaltalor.requestcenter.RequestCenter
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback
import com.tencent.jaltalor.requestcenter.param.JsonStringData
import com.tencent.jaltalor.requestcenter.request.BasePostRequest

internal class SubmitBugTask(private val bug: JsonStringData, private val callback: IFeedBackBugContract.IPostRequestCallBack) : Runnable {
    override fun run() {
        // Read at run time, so the value current when the task runs is used, not the one at
        // scheduling.
        val submitBugUrl: String = GetGlobalConfig.getInstance().getSwitchByType(94)
        if (submitBugUrl.isNotEmpty()) {
            GLog.i(FeedBackBugModel.TAG, "---onSubmitBug---submit bug url: $submitBugUrl")

            val postRequest = BasePostRequest(submitBugUrl).setUploadData(bug)

            RequestCenter.getInstance().post(postRequest, object : StringReqCallback() {
                override fun onSuccess(bodyStr: String) {
                    callback.onSuccess(100, bodyStr)
                }

                override fun onError(requestError: NetworkRequestError?) {
                    callback.onError(100, requestError)
                }
            })
        } else {
            GLog.e(FeedBackBugModel.TAG, "submit bug url is null or empty!")
        }
    }
}
