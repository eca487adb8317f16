/*
 * Width, height, margin and offset that the popup adapter reads.
 */
package com.tencent.jaltalor.presentation.widget.arrowpopup

data class LayoutParam(val width: Int, val height: Int, var margin: Int = 0, var offset: Int = 0)
