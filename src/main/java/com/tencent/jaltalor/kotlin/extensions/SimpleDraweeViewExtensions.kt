@file:JvmName("SimpleDraweeViewKt")

package com.tencent.jaltalor.kotlin.extensions

import com.facebook.drawee.e.s
import com.facebook.drawee.hierarchy.b_2
import com.facebook.drawee.hierarchy.h_2
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.base.Global

// roundAsCircle
// roundedCornerRadius
var SimpleDraweeView.roundAsCircle:Boolean
    get() = hierarchy.f()?.run { a() } ?: false
    set(value)  {
        // When hierarchy.f() is null, one is installed from h_2.e() before the value is applied.
        if (hierarchy.f() == null)  hierarchy.a(h_2.e())
        hierarchy.f()?.a(value)
    }


/**
 * The getter always returns 0 and never reads back the radius that was set.
 */
var SimpleDraweeView.roundedCornerRadius:Int
    get() = 0
    set(value) {
        // The Int radius is converted to Float for both calls.
        if (hierarchy.f() == null)  hierarchy.a(h_2.b(value*1f))
        hierarchy.f()?.a(value*1f)
    }

fun SimpleDraweeView.initStyle(scaleType: s.c_2) {
    hierarchy =  b_2(Global.getResources()).c(scaleType).a(scaleType).t()
    hierarchy.a(scaleType)
}
