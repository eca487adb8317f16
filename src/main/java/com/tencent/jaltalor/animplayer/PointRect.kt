package com.tencent.jaltalor.animplayer

/** A rectangle by its left-top point and its size, in the units of the [RefVec2] it goes with. */
class PointRect(val x: Int, val y: Int, val w: Int, val h: Int)
