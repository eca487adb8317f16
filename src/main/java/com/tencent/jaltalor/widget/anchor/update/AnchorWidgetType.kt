/*
 * The three size variants an anchor widget can be drawn in.
 */
package com.tencent.jaltalor.widget.anchor.update

enum class AnchorWidgetType {
    SMALL, MEDIUM, BIG
}
