/*
 * Implements a bound, mutable Kotlin property reference to one ShowLandBottomBar's widgetsMap.
 * Reflection-style get and set calls read and write that bar's map.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.view.View
import java.util.HashMap

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ShowLandWidgetsMapAltRef(private val bar: ShowLandBottomBar) :
        MutablePropertyReference0(bar) {
    override fun getOwner(): KDeclarationContainer {
        return ShowLandBottomBar::class
    }

    override val name: String get() {
        return "widgetsMap"
    }

    override fun getSignature(): String {
        return "getWidgetsMap()Ljava/util/HashMap;"
    }

    override fun get(): Any? {
        return bar.widgetsMap
    }

    override fun set(value: Any?) {
        // A non-HashMap value throws ClassCastException here. The key and value types are erased,
        // so they are not checked at runtime.
        bar.widgetsMap = value as HashMap<Int, View>
    }
}
