/*
 * Fetches top-push anchor data for one room as a protocol object.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.protocol.JaltaLorTopPush.STopPushAnchorData
import io.reactivex.Observable

interface ITopPushRepository {

    fun getTopPushAnchorData(roomId : Long): Observable<STopPushAnchorData>
}
