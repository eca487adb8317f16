/*
 * Picks a resolver: direct connection when requested, otherwise by retry count, e.g. retries 0 or
 * 1 use HTTP DNS if enabled, 2 uses direct connection, and 3 or more or negative counts use
 * default.
 */
package com.tencent.jaltalor.presentation.widget.video.player.resolver

object UrlResolverStrategyManager {
    fun getUrlResolverStrategy(httpDns:Boolean,directConnect:Boolean,retryCount:Int):UrlResolverStrategy{

        return if (directConnect) DirectConnUrlResolverStrategy else {
            when(retryCount){
                0,1 -> {
                    if (httpDns) HttpDnsUrlResolverStrategy else DefaultUrlResolverStrategy
                }
                2 -> DirectConnUrlResolverStrategy
                else -> {
                    DefaultUrlResolverStrategy
                }
            }
        }
    }
}
