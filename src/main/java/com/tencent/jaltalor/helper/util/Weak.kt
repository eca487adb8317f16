/*
 * Property delegate that keeps its value only through a WeakReference, so reads return null once
 * the object is collected; each assignment replaces the reference.
 */
package com.tencent.jaltalor.helper.util

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class Weak<T : Any>(initializer: () -> T?) {
    var weakReference: WeakReference<T?> = WeakReference(initializer())

    constructor() : this(initializer = { null })

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return weakReference.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        weakReference = WeakReference(value)
    }
}
