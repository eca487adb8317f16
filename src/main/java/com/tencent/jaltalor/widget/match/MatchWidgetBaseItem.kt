/*
 * Common base holding the layout id and loading-view id for match widget items.
 */
package com.tencent.jaltalor.widget.match

abstract class MatchWidgetBaseItem(open val layout: Int, open val loading: Int)
