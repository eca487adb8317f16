/*
 * A width and height pair, used for the root view's pixel size.
 */
package com.tencent.jaltalor.presentation.widget.floatvideo

data class Size(val w: Int, val h: Int)
