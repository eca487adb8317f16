/*
 * A frame layout declaring three text views that subclasses must assign before reading them.
 * Reading one earlier throws.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko._FrameLayout

open class GroupMatchBaseView(context: Context) : _FrameLayout(context) {
    lateinit var matchTimeTextView: BaseTextView
    lateinit var matchDes: BaseTextView
    lateinit var matchItemBtn: BaseTextView
}
