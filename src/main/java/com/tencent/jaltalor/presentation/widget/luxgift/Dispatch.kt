/*
 * Handler that a queue offers items to; dispatch returns a Boolean.
 */
package com.tencent.jaltalor.presentation.widget.luxgift

interface Dispatch<T> {
    fun dispatch(item: T): Boolean
}
