package com.tencent.qgame.domain.repository

import com.tencent.qgame.protocol.JaltaLorTopPush.STopPushAnchorData
import io.a.ab

interface ITopPushRepository {

    /**
     * Fetches top-push anchor data for one room, keyed by its id.
     */
    fun getTopPushAnchorData(roomId : Long): ab<STopPushAnchorData>
}
