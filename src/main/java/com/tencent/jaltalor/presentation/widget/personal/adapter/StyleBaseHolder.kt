package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.view.ViewGroup
import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.GroupViewHolder

/**
 * Group row holder that keeps the row's root ViewGroup and its StyleBaseHolderUI, so binding code
 * can reach the built views.
 */
class StyleBaseHolder(val root: ViewGroup, val ui: StyleBaseHolderUI) : GroupViewHolder(root)
