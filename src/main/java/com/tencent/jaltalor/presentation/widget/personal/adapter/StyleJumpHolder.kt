/*
 * Adapter view holder for a jump-style group row, pairing the root view with its
 * StyleJumpHolderUI.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.view.ViewGroup

import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.GroupViewHolder

class StyleJumpHolder(val root: ViewGroup,val ui:StyleJumpHolderUI) : GroupViewHolder(root)
