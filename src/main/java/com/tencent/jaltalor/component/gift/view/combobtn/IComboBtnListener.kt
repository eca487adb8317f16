/*
 * Callbacks for a click count, flagged when it comes from a long click, and for finishing.
 */
package com.tencent.jaltalor.component.gift.view.combobtn

interface IComboBtnListener {
    fun onClickCount(count: Int, isLongClick: Boolean)

    fun onBtnFinish(activeStop: Boolean)
}
