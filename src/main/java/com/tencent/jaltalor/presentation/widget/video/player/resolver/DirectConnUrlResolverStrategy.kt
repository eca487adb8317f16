/*
 * Rewrites a URL's host to a replacement looked up in gray-feature config under the host, then
 * appends strategy=directConn; reports 2.
 */
package com.tencent.jaltalor.presentation.widget.video.player.resolver

import android.net.Uri
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager

object DirectConnUrlResolverStrategy: UrlResolverStrategy {

    override fun resolver(url: String): String {
        return try {
            var resolvedUrl = url
            val uri = Uri.parse(url)
            val originIp = uri.host
            val strategyKey = "jaltalor_url_direct_replace_rule"
            // Replace the host with the one configured for direct connection, if any
            originIp?.let { ip ->
                val strategyValue = GrayFeaturesConfigManager.getInstance().getConfigValue(strategyKey, ip)
                if (!TextUtils.isEmpty(strategyValue) && !TextUtils.isEmpty(originIp)) {
                    resolvedUrl = resolvedUrl.replace(originIp, strategyValue, false)
                }
            }
            appendArgs("strategy" to "directConn", resolvedUrl)
        } catch (e: Throwable) {
            // Any failure, including a parse error, is logged and yields an empty string rather
            // than the input URL.
            GLog.i("DirectConnUrlResolverStrategy", "err: $e")
            ""
        }
    }

    override fun reportValue(): Int {
        return 2
    }
}
