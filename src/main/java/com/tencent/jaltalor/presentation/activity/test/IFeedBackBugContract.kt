/*
 * Callback pair for post requests, reporting each outcome with the postType it was sent under.
 */
package com.tencent.jaltalor.presentation.activity.test

import com.tencent.jaltalor.requestcenter.NetworkRequestError

interface IFeedBackBugContract {
    interface IPostRequestCallBack {
        fun onSuccess(postType: Int, response: String)
        fun onError(postType: Int, error: NetworkRequestError?)
    }
}
