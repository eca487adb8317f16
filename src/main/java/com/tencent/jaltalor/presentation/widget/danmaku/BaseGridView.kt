package com.tencent.jaltalor.presentation.widget.danmaku

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A page of badge cells in the danmaku badge pager.
 */
class BaseGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs)
