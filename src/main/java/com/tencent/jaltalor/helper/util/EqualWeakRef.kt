/*
 * A weak reference whose equality and hash follow the referent, so two references to equal objects
 * match, and two cleared references are equal.
 */
package com.tencent.jaltalor.helper.util

import java.lang.ref.WeakReference

class EqualWeakRef<T>(ref: T) : WeakReference<T>(ref) {
    override fun equals(other: Any?): Boolean {
        if (other !is EqualWeakRef<*>) return false
        val current = this.get()
        val otherValue = other.get()
        return if (current == null && otherValue == null) true
        else current?.let { it == otherValue }?: false
    }

    override fun hashCode(): Int {
        return get()?.hashCode() ?: 0
    }
}
