/*
 * Binds one community list entry to a data-binding layout. The name, divider and selected values
 * are copied once from the item into observable fields, and a click passes the view and the item
 * to the optional listener.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.upload.compoment.model.QuanziListItem
import com.tencent.jaltalor.upload.compoment.presentation.dialog.IQuanZiPickerContract

class QuanZiItemViewModel(private val quanZiItem: QuanziListItem, private var quanZiItemClickListener: IQuanZiPickerContract.OnQuanZiItemClickListener? = null) {

    val name: ObservableField<String> = ObservableField(quanZiItem.name)

    val dividerShow: ObservableField<Boolean> = ObservableField(quanZiItem.dividerShow)

    val selected: ObservableField<Boolean> = ObservableField(quanZiItem.selected)

    /**
     * If there is no listener, the click does nothing.
     */
    val onItemClickListener = ObservableField(View.OnClickListener { view ->
        quanZiItemClickListener?.onQuanZiItemClick(view, quanZiItem)
    })

}
