/*
 * Holds the base log tag that other classes extend with their own suffix.
 */
package com.tencent.egame.gldraw

object Config {
    val TAG = "glDraw"
}
