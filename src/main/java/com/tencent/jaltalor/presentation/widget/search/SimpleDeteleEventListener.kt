/*
 * Callback given the SimpleEditText for an onDeteleKey event, returning a Boolean.
 */
package com.tencent.jaltalor.presentation.widget.search

interface SimpleDeteleEventListener {
    fun onDeteleKey(editText: SimpleEditText): Boolean
}
