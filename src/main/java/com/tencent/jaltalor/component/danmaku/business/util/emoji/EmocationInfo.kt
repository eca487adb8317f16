/*
 * Emoji contract giving a name, a code and an icon URL, with a default way to type the code into a
 * text field.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji

import android.widget.EditText

interface EmocationInfo {

    /**
     * 表情名称
     */
    val emocationName: String
    /**
     * 表情编码
     */
    val emocationText: String
    /**
     * 表情icon的网络URL
     */
    val emocationURL: String

    fun onEmojiInput(inputEditText: EditText) {
        // Replaces the selection, or inserts at the caret when both ends match.
        inputEditText.editableText?.replace(inputEditText.selectionStart, inputEditText.selectionEnd, emocationText)
        inputEditText.requestFocus()
    }
}
