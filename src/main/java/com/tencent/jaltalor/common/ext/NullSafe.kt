package com.tencent.jaltalor.common.ext

/**
 * Runs code only when all the values it needs are non-null.
 */
object NullSafe {
    inline fun <A : Any, B : Any, R> letBoth(a: A?, b: B?, block: (A, B) -> R): R? =
        if (a != null && b != null) block(a, b) else null
}
