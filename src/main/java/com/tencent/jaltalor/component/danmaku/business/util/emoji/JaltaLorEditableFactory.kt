/*
 * Editable factory that wraps text in a RichTextBuilder and keeps the latest builder linked to the
 * current attach view.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji

import android.text.Editable
import android.view.View

class JaltaLorEditableFactory: Editable.Factory() {
    private var attachView: View? = null
    private var richTextBuilder:RichTextBuilder? = null

    fun updateAttachView(view: View?) {
        attachView = view
        // Re-links the builder already in use so a view change reaches it.
        richTextBuilder?.attachView = view
    }

    override fun newEditable(source: CharSequence): Editable {
        // A RichTextBuilder source is returned as is, not wrapped again.
        if (source is RichTextBuilder) {
            richTextBuilder = source
            source.attachView = attachView
            return source
        }
        richTextBuilder = RichTextBuilder(source, 2)
        richTextBuilder?.attachView = attachView
        return richTextBuilder!!
    }
}
