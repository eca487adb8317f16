/*
 * Resolves a URL by only appending strategy=default to its query, and reports 1 as its strategy
 * value.
 */
package com.tencent.jaltalor.presentation.widget.video.player.resolver

object DefaultUrlResolverStrategy : UrlResolverStrategy {

    override fun resolver(url: String): String {
        return appendArgs("strategy" to "default", url)
    }

    override fun reportValue(): Int {
        return 1
    }
}
