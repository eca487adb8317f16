/*
 * Declares three callbacks: sending a gift, clicking the body, and closing.
 */
package com.tencent.jaltalor.presentation.widget.highlight

interface IHighLightViewAction {

    fun onSendGift()

    fun onBodyClick()

    fun onClose()


}
