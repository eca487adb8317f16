/*
 * Turns one SharedPreferences entry into a Kotlin property delegate. Reads go through
 * findPreference and writes through putPreference, both keyed by name rather than by the delegated
 * property's own name. The file named spName is opened lazily, with the given mode, on first use.
 * The runtime type of default picks the typed getter, and the runtime type of each written value
 * picks the putter.
 */
package com.tencent.jaltalor.component.common.kotlin

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preference<T>(
    val context: Context,
    private val spName: String,
    val name: String,
    val mode: Int,
    val default: T
) : ReadWriteProperty<Any?, T> {

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(
            spName,
            mode
        )
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(name, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(name, value)
    }

    /**
     * Only Long, String, Int, Boolean and Float defaults are handled; any other type, including a
     * null default, throws. A stored null string is returned as an empty string.
     */
    private fun <T> findPreference(name: String, default: T): T = with(getPref()) {
        val res: Any = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default) ?: ""
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("This type can not be save into Preferences")
        }
        res as T
    }

    @SuppressLint("CommitPrefEdits")
    private fun <T> putPreference(name: String, value: T) = with(getPref().edit()) {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type can not be save into Preferences")
        }.apply()
    }

    @SuppressLint("CommitPrefEdits")
    fun clear() {
        getPref().edit().remove(name).apply()
    }

    private fun getPref(): SharedPreferences = sharedPref
}
