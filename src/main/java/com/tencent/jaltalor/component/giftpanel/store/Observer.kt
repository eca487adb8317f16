/*
 * Base for all observers: check filters what an observer accepts, and handle processes it and
 * returns a Boolean.
 */
package com.tencent.jaltalor.component.giftpanel.store

abstract class Observer<T> {
    abstract fun check(t: T): Boolean
    abstract fun handle(t: T): Boolean
}
