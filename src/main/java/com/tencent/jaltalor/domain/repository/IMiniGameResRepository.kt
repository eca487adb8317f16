/*
 * Declares a synchronous mini game resource load by unicode and filePath, returning a nullable
 * WebResourceResponse.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.smtt.export.external.interfaces.WebResourceResponse

interface IMiniGameResRepository {
    fun loadResource(unicode: Int?, filePath: String): WebResourceResponse?
}
