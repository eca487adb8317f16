/*
 * Holds one keyed debug line, its optional click event and kind.
 */
package com.tencent.jaltalor.component.debug

data class DebugInfo(val key: String, var info: String, var event: IDebugEvent? = null, val type: DebugInfoManager.DebugType = DebugInfoManager.DebugType.INFO)
