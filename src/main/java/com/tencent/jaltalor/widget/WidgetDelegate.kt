/*
 * Supplies host-app services to the widget code: a Fresco network fetcher, MTA event reporting and
 * the debug-build flag.
 */
package com.tencent.jaltalor.widget

import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.FetchState

import java.util.Properties

interface WidgetDelegate {
    fun getFrescoNetworkFetcher(): BaseNetworkFetcher<FetchState>?
    fun reportMTA(eventKey: String, properties: Properties, addWid: Boolean)
    fun isDebugVersion(): Boolean
}
