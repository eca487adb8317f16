/*
 * Declares a per-anchor read of rotation anchor items, emitted as a java.util.ArrayList.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SRotationAnchorItem
import io.reactivex.Observable
import java.util.ArrayList

interface ICarouselListRepository {
    fun getCarouselList(anchorId: Long): Observable<ArrayList<SRotationAnchorItem>>
}
