/*
 * Holds a reassignable list of developer strings alongside an index that defaults to 0.
 */
package com.tencent.jaltalor.presentation.activity.test

data class Developer(var lastSelectedIndex:Int = 0, var developers: MutableList<String> = mutableListOf())
