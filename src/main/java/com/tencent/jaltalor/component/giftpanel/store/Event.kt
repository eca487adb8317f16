/*
 * Events carry an integer type plus a mutable name that defaults to the concrete subclass's simple
 * name, and toString prints both.
 */
package com.tencent.jaltalor.component.giftpanel.store

import kotlin.reflect.KClass

open class Event(val eventType: Int) {
    var name = genEventName(this::class)


    override fun toString(): String {
        return "name=$name eventType=$eventType"
    }
}

fun genEventName(clasz: KClass<out Event>): String {
    return clasz.java.simpleName
}
