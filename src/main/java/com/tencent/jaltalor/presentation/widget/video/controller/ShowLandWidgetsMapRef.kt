/*
 * Gives the same widgetsMap reference as a MutablePropertyReference0 subclass. Owner, name and
 * signature describe the Kotlin getter, while get and set forward straight to the bar captured at
 * construction.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.view.View
import java.util.HashMap

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/**
 * Bound mutable reference to [ShowLandBottomBar.widgetsMap].
 */
internal class ShowLandWidgetsMapRef(private val bar: ShowLandBottomBar) :
        MutablePropertyReference0(bar) {
    override fun getOwner(): KDeclarationContainer {
        return ShowLandBottomBar::class
    }

    override val name: String get() {
        return "widgetsMap"
    }

    override fun getSignature(): String {
        // The JVM descriptor of the getter: it takes no arguments and returns java.util.HashMap.
        return "getWidgetsMap()Ljava/util/HashMap;"
    }

    override fun get(): Any? {
        return bar.widgetsMap
    }

    override fun set(value: Any?) {
        // The cast only checks that the value is a HashMap; any other type throws before the bar
        // is touched.
        bar.widgetsMap = value as HashMap<Int, View>
    }

}
