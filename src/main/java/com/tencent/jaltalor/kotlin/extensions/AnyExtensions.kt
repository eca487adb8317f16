/*
 * Small helpers: logging tagged with the receiver's class name, a non-null read of an
 * ObservableField, and conversions between Int and Boolean.
 */
package com.tencent.jaltalor.kotlin.extensions

import androidx.databinding.ObservableField

import com.tencent.jaltalor.component.utils.GLog

/**
 * just want to log sth
 */
fun Any?.i(str: String?) {
    GLog.i(this?.javaClass?.simpleName ?: "NullTag", str ?: "Null")
}

fun <T> ObservableField<T>.getValue(): T {
    return get()!!
}

//获取顺序范围内随机Int
fun ClosedRange<Int>.random() = SharedRandom.nextInt((endInclusive + 1) - start) + start

/**
 * Only positive values give true; zero and negative values give false.
 */
fun Int.toBoolean(): Boolean = this > 0

fun Boolean.toInt(): Int = if (this) 1 else 0
