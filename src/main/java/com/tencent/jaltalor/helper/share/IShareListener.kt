/*
 * Callback contract for a share flow: the target picked, an anchor-card share, and the success,
 * failure, cancel or warning outcome.
 */
package com.tencent.jaltalor.helper.share

import com.tencent.jaltalor.presentation.widget.share.ShareAnchorCardWidget

interface IShareListener {
    fun onItemClick(shareTarget: String)
    fun onAnchorCardShare(widget: ShareAnchorCardWidget)
    fun onShareSuccess(shareTarget: String)
    fun onShareFail(shareTarget: String, errCode: Int, errMsg: String)
    fun onShareCancel(shareTarget: String)
    fun onShareWarning(warning: Int)
}
