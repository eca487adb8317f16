/*
 * Reports follow-search page events to UploadContext.delegate as fixed event ids, one per
 * callback. The caller sets the public fields first. onShow and onShowSearchResult read
 * followCount and resultCount into an ext0 parameter, and the checked-change callback picks its
 * ids by requestType.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels.follow

import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.presentation.activity.IFollowSearchContract

/**
 * Description: 搜索主播页面ReportPresenter实现, 用于上报
 */
class FollowSearchReportPresenterImpl : IFollowSearchContract.ReportPresenter() {
    /**
     * Set from outside before the callbacks fire; each is read only at the moment its report is
     * sent.
     */
    var followCount = 0
    var requestType = 0
    var resultCount = 0

    override fun onShow() {
        var map = HashMap<String, String>().apply {
            if (followCount == 0) put("ext0",followCount.toString())
        }
        UploadContext.delegate.report("324036010031",map) // 页面曝光上报
    }

    override fun onShowSearchResult() {
        var map = HashMap<String, String>().apply {
            if (resultCount == 0) put("ext0", resultCount.toString())
        }
        UploadContext.delegate.report("324036010091",map) // 搜索结果上报
    }

    override fun onBackPressed() {
        UploadContext.delegate.report("324036020041", null) // 上报返回按钮点击事件
    }

    override fun onFinish() {
        UploadContext.delegate.report("324036020051", null) // 上报确认按钮点击事件
    }

    override fun onSearchFocus() {
        UploadContext.delegate.report("324036020081", null) // 上报搜索框获取焦点事件
    }
    override fun onFollowItemCheckedChange(checked: Boolean) {
        // Request types 10 and 11 each map to their own pair of checked and unchecked ids; any
        // other type reports nothing.
        when(requestType){
            10 -> {
                UploadContext.delegate.report(if (checked) "324036020061" else "324036020071", null)
                // 上报选中一个身份/取消选中一个身份事件
            }
            11 -> {
                UploadContext.delegate.report(if (checked) "324036020101" else "324036020111", null)
                // 上报选中一个身份/取消选中一个身份事件
            }
        }
    }
}
