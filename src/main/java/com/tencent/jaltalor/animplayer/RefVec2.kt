package com.tencent.jaltalor.animplayer

/** The reference size (width, height) that a [PointRect] is measured against. */
class RefVec2(val w: Int, val h: Int)
