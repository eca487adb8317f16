/*
 * Declares the clarity refresh, button adjustment and replay toggle hooks.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

interface RoomBottomBar {

  fun updateClarify()

  fun adjustmentBtn(){

  }

  fun showOrHideBottomReplay(isShow: Boolean)
}
