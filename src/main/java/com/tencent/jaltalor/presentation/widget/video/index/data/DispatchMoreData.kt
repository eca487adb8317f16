/*
 * Immutable value of four fields; equals, hashCode and copy come from the data class and use all
 * four.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data

data class DispatchMoreData(val appId: String,
                            val row: Int,
                            val name: String,
                            val weexUrl: String
                     ){

    override fun toString(): String {
        return "DispatchMoreData(appId=$appId, row=$row, name=$name, weexUrl=$weexUrl)"
    }
}
