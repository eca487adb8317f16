/*
 * Declares a factory that turns one input into a new output.
 */
package com.tencent.egame.gldanmaku.cache

interface Generate<In, Out> {
    fun generate(input: In): Out
}
