/*
 * Reports local and server connection details from a NetAccelerationReqInfo to the live
 * repository's ReportConnectInfo call. It has two entry points that send the same request: execute
 * maps the union observable into a plain Observable and applies schedulers, and getUnionObservable
 * returns the unmapped union observable for the caller to handle.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.live.NetAccelerationReqInfo
import com.tencent.jaltalor.data.model.live.ReportConnectInfoRsp
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.domain.repository.ILiveRepository
import com.tencent.jaltalor.protocol.JaltaLorQosFiveGSpeed.SReportConnectInfoReq
import com.tencent.jaltalor.protocol.JaltaLorQosFiveGSpeed.SReportConnectInfoRsp

import io.reactivex.Observable

/**
 * connectType is sent as the last argument of the request and defaults to 2 when it is not given.
 */
class ReportNetAccelerationInfo(
        val netAccelerationReqInfo : NetAccelerationReqInfo,
        val connectType : Int = 2,
        val liveRepository: ILiveRepository = LiveRepositoryImpl.getInstance()
) : Usecase<ReportConnectInfoRsp>() {

    /**
     * Builds the same object as the primary constructor with its defaults, meaning connectType 2
     * and the shared LiveRepositoryImpl.
     */
    constructor(netAccelerationReqInfo: NetAccelerationReqInfo) : this(netAccelerationReqInfo, 2, LiveRepositoryImpl.getInstance())

    /**
     * The numeric netOperator and videoBitrate are sent as strings, so a bitrate of 800 becomes
     * "800". mapWnsObservable turns the union observable into an Observable of
     * ReportConnectInfoRsp.
     */
    override fun execute(): Observable<ReportConnectInfoRsp> {
        return liveRepository.ReportConnectInfo(
                netAccelerationReqInfo.localIp,
                netAccelerationReqInfo.localPort,
                netAccelerationReqInfo.serverIp,
                netAccelerationReqInfo.serverPort,
                netAccelerationReqInfo.netOperator.toString(),
                netAccelerationReqInfo.videoBitrate.toString() ,
                netAccelerationReqInfo.paramOperator ,
                connectType).mapWnsObservable().compose(applySchedulers())
    }

    /**
     * Passes the same arguments as execute, so a change to the request has to be made in both
     * methods.
     */
    override fun getUnionObservable(): UnionObservable<SReportConnectInfoReq, SReportConnectInfoRsp, ReportConnectInfoRsp> {
        return liveRepository.ReportConnectInfo(
                netAccelerationReqInfo.localIp,
                netAccelerationReqInfo.localPort,
                netAccelerationReqInfo.serverIp,
                netAccelerationReqInfo.serverPort,
                netAccelerationReqInfo.netOperator.toString(),
                netAccelerationReqInfo.videoBitrate.toString(),
                netAccelerationReqInfo.paramOperator ,
                connectType)
    }
}
