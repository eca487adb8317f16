/*
 * Holds the observable display state for one cell of the entertainment grid and fills it from a
 * BaguaItem through bindData. Each bind first resets the tag flag and the text colour, then lets
 * the item type turn the tag back on. So when a holder is reused, a cell never keeps the previous
 * item's tag. The bind also installs a fresh click listener that captures the item and this model.
 */
package com.tencent.jaltalor.presentation.viewmodels.entertainment

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.live.BaguaItem
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel

// 96 is the data binding variable id for this layout
class EntertainmentItemViewModel(internal val context: Context) : BaseViewModel(R.layout.entertainment_item_layout, 96) {

    var title = ObservableField<String>("")

    var schema = ObservableField<String>("")

    var textType = ObservableField<String>("")

    var isShowFlag = ObservableField<Boolean>(true)

    var textColor = ObservableField<Int>()

    var onClickListener = ObservableField<View.OnClickListener>()

    /**
     * When data is null, every field keeps whatever an earlier bind left in it.
     */
    fun bindData(data: BaguaItem?) {
        data?.let {
            title.set(it.text)

            // These defaults cover every type other than 1 and 2. textType is not cleared here, so
            // it still holds the old tag text, but that text is hidden.
            isShowFlag.set(false)
            textColor.set(context.resources.getColor(R.color.black))
            // Type 1 shows the flag with "热", type 2 shows it with "新", and both use the highlight
            // colour. Type 3, for example, ends hidden and black.
            when (it.type) {
                1 -> {
                    isShowFlag.set(true)
                    textType.set("热")
                    textColor.set(context.resources.getColor(R.color.entertainment_text_color))
                }
                2 -> {
                    isShowFlag.set(true)
                    textType.set("新")
                    textColor.set(context.resources.getColor(R.color.entertainment_text_color))
                }
            }
            // A new listener is made on every bind, so a reused cell jumps to the schema of its
            // current item.
            onClickListener.set(ItemClickListener(data, this))
        }
    }
}
