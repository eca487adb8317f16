/*
 * Sends the same POST as SubmitBugTask, except that the URL comes from the constructor and each
 * request carries a fixed git_version header. With a null callback the response is dropped. An
 * empty URL logs an error and sends no request.
 */
package com.tencent.jaltalor.presentation.activity.test

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.requestcenter.NetworkRequestError
import com.tencent.jaltalor.requestcenter.RequestCenter
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback
import com.tencent.jaltalor.requestcenter.param.JsonStringData
import com.tencent.jaltalor.requestcenter.request.BasePostRequest

internal class SubmitBugUrlTask(private val submitBugUrl: String, private val bug: JsonStringData, private val callback: IFeedBackBugContract.IPostRequestCallBack?) : Runnable {
    override fun run() {
        if (submitBugUrl.isNotEmpty()) {
            GLog.i(FeedBackBugModel.TAG, "---onSubmitBug---submit bug url: $submitBugUrl")

            val postRequest = BasePostRequest(submitBugUrl).setUploadData(bug)
            // The header value is a constant string sent unchanged with every request from this
            // task.
            postRequest.addHeader("git_version","062e7303cee9cbe6142505fbe2193d7865021acd")

            RequestCenter.getInstance().post(postRequest, object : StringReqCallback() {
                override fun onSuccess(bodyStr: String) {
                    callback?.onSuccess(100, bodyStr)
                }

                override fun onError(requestError: NetworkRequestError?) {
                    callback?.onError(100, requestError)
                }
            })
        } else {
            GLog.e(FeedBackBugModel.TAG, "submit bug url is null or empty!")
        }
    }
}
