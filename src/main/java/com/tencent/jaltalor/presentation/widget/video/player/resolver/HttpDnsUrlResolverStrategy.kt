/*
 * Passes the URL through the HttpDnsManager exchange with true, then appends strategy=httpDns to
 * the result; reports 3.
 */
package com.tencent.jaltalor.presentation.widget.video.player.resolver

import com.tencent.jaltalor.helper.http.HttpDnsManager

object HttpDnsUrlResolverStrategy : UrlResolverStrategy {

    override fun resolver(url: String): String {
        return appendArgs("strategy" to "httpDns", HttpDnsManager.getInstance().exchangeUrl(url, true))
    }

    override fun reportValue(): Int {
        return 3
    }
}
