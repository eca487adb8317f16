/*
 * EmocationInfo implementation that returns the constructor's name and URL through the interface
 * properties.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji

class NormalEmocationInfo(private val name: String, override val emocationText: String, private val url: String):EmocationInfo {
    override val emocationName: String
        get() = name

    override val emocationURL: String
        get() = url
}
