/*
 * Fetches anchor and match widget data and reports when a widget is added or deleted.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.personal.UserFollows
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReportAddWindowsWidgetRsp
import io.reactivex.Observable

interface IWidgetsRepository {
    fun getAnchorWidgetData(anchorUid : Long, status : Int) : Observable<UserFollows>

    /**
     * Only a status Int is sent, so it alone must tell adding from deleting.
     */
    fun reportAddOrDeleteWidget(status : Int): Observable<SReportAddWindowsWidgetRsp>

    /**
     * Emits the raw protocol response rather than a data model.
     */
    fun getMatchWidgetData(jumpKey : String, scene : Int, jumpType : Int): Observable<SGetWidgetsDetailRsp>
}
