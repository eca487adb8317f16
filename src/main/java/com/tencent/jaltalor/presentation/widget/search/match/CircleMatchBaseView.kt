package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko._FrameLayout

/**
 * The card of a circle (league) match in the search results; subclasses build the views and must assign all four
 * fields.
 */
open class CircleMatchBaseView(context: Context) : _FrameLayout(context) {
    lateinit var matchTimeTextView: BaseTextView
    lateinit var matchItemBtn: BaseTextView
    lateinit var teamRv: RecyclerView
    lateinit var moreTeamBtn: BaseTextView
}
