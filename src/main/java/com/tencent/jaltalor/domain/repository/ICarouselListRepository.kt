package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SRotationAnchorItem
import io.a.ab
import java.util.ArrayList

interface ICarouselListRepository {
    /**
     * Emits the raw protocol items in a java.util.ArrayList.
     */
    fun getCarouselList(anchorId: Long): ab<ArrayList<SRotationAnchorItem>>
}
