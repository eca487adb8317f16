/*
 * Lists the size variants a match widget can take.
 */
package com.tencent.jaltalor.widget.match.update

enum class MatchWidgetType {
    SMALL,
    MEDIUM,
    BIG
}
