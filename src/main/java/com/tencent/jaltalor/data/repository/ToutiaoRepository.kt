package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.toutiao.card.ToutiaoCard

/**
 * The headline cards that the user holds, for the chat panel to offer; empty until they are
 * loaded.
 */
object ToutiaoRepository {
    val toutiaoCards: MutableList<ToutiaoCard> = ArrayList()
}
