/*
 * show builds a fresh panel of rows, adds it over the given container, and remembers the panel
 * with its dismiss callback; dismiss removes it and runs that callback once. addRows is the hook a
 * subclass overrides to lay out deeper tags, reusing createRow for each row.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The panel that a tag with sub tags opens over the tag list: one row per sub tag. Picking a
 * row hands that tag to selectCallBack and closes the panel.
 */
open class DeepOneTagViewModel(val context: Context, var tag: TagItems.TagData,
                               private val selectCallBack: (TagItems.TagData) -> Unit) {
    private var panel: LinearLayout? = null
    private var onDismiss: (() -> Unit)? = null

    fun updateTag(tag: TagItems.TagData) {
        this.tag = tag
    }

    fun show(container: ViewGroup, onDismiss: () -> Unit) {
        // Closes any panel already shown and runs its callback, so two panels never stack.
        dismiss()
        this.onDismiss = onDismiss
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            isClickable = true
            // Taps on the panel outside a row close it, while the rows take their own clicks.
            setOnClickListener { dismiss() }
        }
        addRows(panel, tag)
        this.panel = panel
        container.addView(panel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** One row per sub tag of tag. */
    protected open fun addRows(panel: LinearLayout, tag: TagItems.TagData) {
        for (sub in tag.getSubTags()) {
            panel.addView(createRow(sub))
        }
    }

    protected fun createRow(sub: TagItems.TagData): TextView = TextView(context).apply {
        text = sub.getShowName()
        isSelected = sub.isChecked()
        gravity = Gravity.CENTER_VERTICAL
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            // The callback gets the tag before dismiss runs onDismiss.
            selectCallBack(sub)
            dismiss()
        }
    }

    fun dismiss() {
        // Returns at once when nothing is shown, so onDismiss fires at most once per show.
        val shown = panel ?: return
        (shown.parent as? ViewGroup)?.removeView(shown)
        panel = null
        onDismiss?.invoke()
        onDismiss = null
    }
}
