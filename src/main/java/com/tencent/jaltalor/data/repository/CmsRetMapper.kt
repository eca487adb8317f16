/*
 * RxJava mapper used by CmsReportImpl. It reduces a CMS report reply to the cms_ret integer in its
 * data.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorCmsReport.SCmsReportRsp
import io.reactivex.functions.Function

internal object CmsRetMapper : Function<FromServiceMsg<SCmsReportRsp>, Int> {
    override fun apply(sFromMsg: FromServiceMsg<SCmsReportRsp>): Int {
        return extractCmsRet(sFromMsg)
    }

    private fun extractCmsRet(response: FromServiceMsg<SCmsReportRsp>) : Int {
        return response.data.cms_ret
    }
}
