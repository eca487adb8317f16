/*
 * Base for stored states, keyed in StateManager by the concrete subclass's simple name, so only
 * the latest instance of each subclass is kept; equalState decides whether a new instance counts
 * as a change.
 */
package com.tencent.jaltalor.component.giftpanel.store

import kotlin.reflect.KClass

abstract class State {
    val name = genStateName(this::class)
    /**
     * 是否需要被Observer观察得到
     */
    var needObserved = true
    /**
     * State 只允被消费一次后就销毁
     */
    var oneTimeOnly = false

    abstract fun equalState(other: State): Boolean
}

fun genStateName(clasz: KClass<out State>): String {
    return clasz.java.simpleName
}
