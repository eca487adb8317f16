/*
 * Immutable two-value data holder that shadows kotlin.Pair within this package.
 */
package com.tencent.jaltalor.kotlin.extensions

data class Pair<out A, out B>(
    val first: A,
    val second: B
)
