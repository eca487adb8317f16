/*
 * Open base type for queued items; PlayingQueue picks a view by its subclass.
 */
package com.tencent.jaltalor.presentation.widget.enteranim

open class PlayingItem
