/*
 * Contract for objects that reset their own state when recycled.
 */
package com.tencent.egame.gldanmaku.recycler

interface Recyclable {
    fun recycle()
}
