/*
 * A poolable identifier whose toString builds the string prefix@digits_suffix once and caches it
 * in uuid. reset clears every field, including the cache, so a reused instance builds a fresh
 * string.
 */
package com.tencent.qapmsdk.common.util

import android.text.TextUtils

import java.lang.ref.WeakReference

import kotlin.jvm.JvmField

/**
 * 唯一标识
 */
class InspectUUID : EventBus.Poolable() {
    @JvmField
    var weakRef: WeakReference<Any>? = null
    @JvmField
    var digits :CharArray? = null
    @JvmField
    var prefix :String = ""
    @JvmField
    var suffix = ""
    @JvmField
    var uuid: String = ""

    override fun reset() {
        weakRef = null
        suffix = ""
        digits = null
        prefix = ""
        uuid = ""
    }

    override fun toString(): String {
        // The string is built only while uuid is empty, so field changes made after the first call
        // are ignored until reset.
        if (uuid.isEmpty()) {
            var sb = StringBuilder(64)
            sb.append(prefix).append("@")
            if (digits != null) {
                sb.append(digits)
            }
            // For example, prefix "A", digits '1','2' and suffix "x" give "A@12_x"; with an empty
            // suffix the result is "A@12".
            if (!TextUtils.isEmpty(suffix)) {
                sb.append("_").append(suffix)
            }
            uuid = sb.toString()
        }
        return uuid
    }
}
