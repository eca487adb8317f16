/*
 * Bundles a bottom button's label, optional text and background colors, icon and click action.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

class BottomBtnControl(val btnStr: String, val btnStrColorResId: Int?, val bgColorResId: Int?,
                       var leftDrawableResId: Int?, var btnAction: (() -> Unit)?)
