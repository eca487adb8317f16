/*
 * Maps one hot search entry into bound fields, all set once in init: title, subtitle, live flag,
 * an icon URI and a tag drawable id. The item type decides which of the two icon fields is filled,
 * and an entry without an icon falls back to a bundled resource URI.
 */
package com.tencent.jaltalor.presentation.viewmodels.search

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.search.HotSearchItem

class SearchHotWordViewModel(val searchItem: HotSearchItem) {


    var anchorFace: ObservableField<String> = ObservableField("")
    var gameIcon: ObservableField<String> = ObservableField("")
    var liveIcon: ObservableField<String> = ObservableField("res://com.tencent.jaltalor/2131231888")

    var hotWordTitle: ObservableField<String> = ObservableField("")
    var subTitle: ObservableField<String> = ObservableField("")
    var hotWordTag: ObservableField<Int> = ObservableField(0)
    var isLive: ObservableField<Int> = ObservableField(0)


    init {
        hotWordTitle.set(searchItem.hotTitle)
        subTitle.set(searchItem.itemTag)
        isLive.set(searchItem.isLive)

        // Item type 0 fills anchorFace and any other type fills gameIcon, so the unused field
        // stays an empty string.
        if (searchItem.itemType == 0) {
            if (!TextUtils.isEmpty(searchItem.itemIcon)) {
                anchorFace.set(searchItem.itemIcon)
            } else {
                anchorFace.set("res://com.tencent.jaltalor/2131232393")
            }
        } else {
            if (!TextUtils.isEmpty(searchItem.itemIcon)) {
                gameIcon.set(searchItem.itemIcon)
            } else {
                gameIcon.set("res://com.tencent.jaltalor/2131232393")
            }
        }

        // Tag type 0 stores 0, meaning no drawable, and types 1 to 3 store a drawable id. Any
        // other value keeps the initial 0.
        when (searchItem.tagType) {
            0 -> hotWordTag.set(0)
            1 -> hotWordTag.set(R.drawable.search_hot_word_new)
            2 -> hotWordTag.set(R.drawable.search_hot_word_suggest)
            3 -> hotWordTag.set(R.drawable.search_hot_word_hot)
        }
    }

}
