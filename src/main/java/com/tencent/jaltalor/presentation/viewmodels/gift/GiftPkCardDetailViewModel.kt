/*
 * Holds a PK card's title and description as observable strings that start empty, and bindData
 * copies both from a PkCardDetailInfo so bound views refresh.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift

import androidx.databinding.ObservableField

import com.tencent.jaltalor.component.gift.data.model.gift.PkCardDetailInfo

class GiftPkCardDetailViewModel {

    val pk_card_title = ObservableField("")
    val pk_card_desc = ObservableField("")

    fun bindData(pkCardDetailInfo: PkCardDetailInfo) {
        pk_card_title.set(pkCardDetailInfo.pk_card_title)
        pk_card_desc.set(pkCardDetailInfo.pk_card_desc)
    }
}
