/*
 * Pairs a reference width and height as whole numbers.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

data class RefVec2(val w: Int, val h: Int)
