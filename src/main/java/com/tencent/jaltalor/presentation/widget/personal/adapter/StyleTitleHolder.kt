/*
 * Adapter view holder for a title-style group row, pairing the root view with its
 * StyleTitleHolderUI.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.view.ViewGroup

import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.GroupViewHolder

class StyleTitleHolder(val root: ViewGroup, val ui: StyleTitleHolderUI) : GroupViewHolder(root)
