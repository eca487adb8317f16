package com.tencent.qgame.presentation.widget.personal.adapter

import android.view.ViewGroup
import com.tencent.qgame.presentation.widget.expandablerecyclervew.GroupViewHolder

/**
 * The holder keeps root and ui so that bind code can reach the row's views directly.
 */
class StyleBaseHolder(val root: ViewGroup, val ui: StyleBaseHolderUI) : GroupViewHolder(root)
