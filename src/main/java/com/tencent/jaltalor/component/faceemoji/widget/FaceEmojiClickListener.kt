/*
 * Receives item clicks with an id and view, send clicks and empty-space clicks.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.view.View

interface FaceEmojiClickListener {
    fun onItemClick(id: Int, view: View)

    fun onSendClick()

    fun onEmptySpaceClick()
}
