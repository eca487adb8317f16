package com.tencent.jaltalor.extension.observable

import androidx.databinding.ObservableField

/**
 * Reads an observable field that must hold a value; throws if it holds null.
 */
object ObservableValueUtil {
    @JvmStatic
    fun <T> getValue(field: ObservableField<T>): T = field.get()!!
}
