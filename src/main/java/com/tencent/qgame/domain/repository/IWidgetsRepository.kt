package com.tencent.qgame.domain.repository

import com.tencent.qgame.data.model.personal.UserFollows
import com.tencent.qgame.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp
import com.tencent.qgame.protocol.JaltaLorUserTask.SReportAddWindowsWidgetRsp
import io.a.ab

interface IWidgetsRepository {
    fun getAnchorWidgetData(anchorUid : Long, status : Int) : ab<UserFollows>

    fun reportAddOrDeleteWidget(status : Int): ab<SReportAddWindowsWidgetRsp>

    /**
     * Match widgets are looked up by jump key and return the raw protocol response, unlike anchor
     * widgets.
     */
    fun getMatchWidgetData(jumpKey : String, scene : Int, jumpType : Int): ab<SGetWidgetsDetailRsp>
}
