/*
 * Iteration helpers that skip null elements, plus removal from an ArrayList by predicate.
 */
package com.tencent.jaltalor.kotlin.extensions

/**
 * something about collections
 */

/**
 * add not null element to array list
 */
inline fun <T> ArrayList<T>.addAllNotNull(elements: Iterable<T>) {
    for (element in elements) {
        if (element != null) {
            add(element)
        }
    }
}

inline fun <T> Iterable<T>.forEachNotNull(action: (T) -> Unit): Unit {
    for (element in this) {
        if (element != null)
            action(element)
    }
}

/**
 * Matches are collected first and removed afterwards, so the list is not changed during iteration.
 * removeAll then drops every element equal to any match.
 */
fun <T> ArrayList<T>.removeIfAction(action: (T) -> Boolean) {
    val removeList = arrayListOf<T>()
    for (element in this) {
        if (action(element)) {
            removeList.add(element)
        }
    }
    removeAll(removeList)
}
