/*
 * Contract for an entry-animation view: attach it to a LayerRelativeLayout, then play or stop
 * items of type T, with a PlayingCallback exposed alongside.
 */
package com.tencent.jaltalor.presentation.widget.enteranim

import android.view.View

import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout

interface EnterView<T : PlayingItem> {

    val view: View

    val callback: PlayingCallback

    fun play(item: T)

    fun stop()

    fun attach(parent: LayerRelativeLayout)

}
