/*
 * Immutable value pairing an integer width w with a height h.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame

data class Size(val w: Int, val h: Int)
