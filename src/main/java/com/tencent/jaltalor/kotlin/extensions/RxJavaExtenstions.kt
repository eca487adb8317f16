package com.tencent.jaltalor.kotlin.extensions

import io.a.c.b_2
import io.a.c.c_2

fun c_2.attach(container: b_2?): c_2 {
    // A null container does nothing, and the receiver is returned either way so calls can be
    // chained.
    container?.run { this.a(this@attach) }
    return this
}
