/*
 * Holds one navigator tab's title, tab id and red-dot path.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter

data class AppNavigatorData(val title: String, val tabId: String, val redDotPath: String)
