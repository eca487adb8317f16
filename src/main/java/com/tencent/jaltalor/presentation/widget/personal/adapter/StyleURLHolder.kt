/*
 * Pairs a row's root view with the StyleURLHolderUI whose fields are used to bind it.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.view.ViewGroup

import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.GroupViewHolder

class StyleURLHolder(val root: ViewGroup, val ui: StyleURLHolderUI) : GroupViewHolder(root) {
}
