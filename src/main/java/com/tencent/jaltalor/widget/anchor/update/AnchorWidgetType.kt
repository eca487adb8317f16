package com.tencent.jaltalor.widget.anchor.update

/**
 * Size variants of the widget; declaration order sets each ordinal.
 */
internal enum class AnchorWidgetType {
    SMALL, MEDIUM, BIG
}
