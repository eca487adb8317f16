/*
 * Wraps one bgNoble string, defaulting to empty rather than null.
 */
package com.tencent.jaltalor.component.danmaku.business.entity

data class NobleNameCardInfoEntity (
    val bgNoble: String = ""
)
