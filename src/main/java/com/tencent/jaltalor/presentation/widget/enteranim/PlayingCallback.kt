/*
 * Receives start, error and completion events, each carrying the view and the item it concerns.
 */
package com.tencent.jaltalor.presentation.widget.enteranim

import android.view.View

interface PlayingCallback {

    fun onStart(view: View, item: PlayingItem)

    fun onError(view: View, item: PlayingItem, error: Throwable)

    fun onComplete(view: View, item: PlayingItem)

}
