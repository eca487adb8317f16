package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.personal.UserFollows
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReportAddWindowsWidgetRsp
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
