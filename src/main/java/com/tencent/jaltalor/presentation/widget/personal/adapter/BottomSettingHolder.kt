package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.presentation.viewmodels.personal.PermanentTabEntrance
import com.tencent.jaltalor.presentation.widget.personal.ui.BaseTextWithTopImageUI

/**
 * A row of the person center's bottom settings; data is the entrance it shows (null before the first bind).
 */
class BottomSettingHolder(val root: ViewGroup, val ui: BaseTextWithTopImageUI) : RecyclerView.ViewHolder(root) {
    var data: PermanentTabEntrance? = null
}
