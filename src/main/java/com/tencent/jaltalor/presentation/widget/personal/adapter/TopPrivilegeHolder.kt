/*
 * Keeps one row's root view and its BaseTextWithTopImageUI. The data field stays null until
 * something assigns the PermanentTabEntrance the row shows.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.presentation.viewmodels.personal.PermanentTabEntrance
import com.tencent.jaltalor.presentation.widget.personal.ui.BaseTextWithTopImageUI

class TopPrivilegeHolder(val root: ViewGroup, val ui: BaseTextWithTopImageUI) : RecyclerView.ViewHolder(root) {
    var data: PermanentTabEntrance? = null
}
