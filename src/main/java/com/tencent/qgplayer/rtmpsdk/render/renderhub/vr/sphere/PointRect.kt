/*
 * Pixel rectangle that TexCoordsUtil and VertexUtil scale by a reference size.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

data class PointRect(val x: Int, val y: Int, val w: Int, val h: Int)
