/*
 * Gives the widget module this app's debug flag, event reporting through ReportUtil, and a network
 * fetcher for image loading.
 */
package com.tencent.jaltalor.app

import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.FetchState
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.widget.WidgetDelegate

import java.util.Properties

class JaltaLorWidgetDelegate : WidgetDelegate {
    override fun isDebugVersion(): Boolean = AppSetting.isDebugVersion

    override fun reportMTA(eventKey: String, properties: Properties, addWid: Boolean) {
        ReportUtil.mtaEvent(eventKey, properties, addWid)
    }

    /**
     * Returns a new fetcher on every call; none is kept here.
     */
    override fun getFrescoNetworkFetcher(): BaseNetworkFetcher<FetchState> {
        return JaltalorNetworkFetchProducer()
    }
}
