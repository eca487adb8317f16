package com.tencent.jaltalor.animplayer.mix

/** One slot of a mixed video that is filled from outside, named by its tag. */
class Resource(val tag: String)
