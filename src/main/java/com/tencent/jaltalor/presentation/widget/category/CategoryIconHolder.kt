/*
 * Bare holder for one icon cell; its state lives in the view tag.
 */
package com.tencent.jaltalor.presentation.widget.category

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CategoryIconHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
