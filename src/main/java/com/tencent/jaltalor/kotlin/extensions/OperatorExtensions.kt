/*
 * Provides multi-argument and null-branching variants of Kotlin's let.
 */
package com.tencent.jaltalor.kotlin.extensions

/**
 * Passes both values through unchecked; p1 becomes the block's receiver.
 */
fun <T1, T2, R> let(p1: T1?, p2: T2?, block: T1?.(T2?) -> R?) = block(p1, p2)

/**
 * The block runs only when every argument is non-null; otherwise the result is null, which callers
 * can't tell apart from a block that returned null.
 */
fun <T1, T2, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun <T1, T2, T3, R> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

fun <T1, T2, T3, T4, R> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

fun <T1, T2, T3, T4, T5, R> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
}

/**
 * On null, initBlock builds a substitute that doBlock then receives; the next two functions
 * instead return the second block's result directly and behave alike.
 */
fun <T, R> T?.letOrNullInitLet(doBlock: (T) -> R?, initBlock: (T?) -> T): R? = if (this != null) doBlock(this) else doBlock(initBlock(this))
fun <T, R> T?.letOrNullInit(doBlock: (T) -> R?, initBlock: (T?) -> R?): R? = if (this != null) doBlock(this) else initBlock(this)
fun <T, R> T?.letOrNullLet(doBlock: (T) -> R?, nullBlock: (T?) -> R?): R? = if (this != null) doBlock(this) else nullBlock(this)
