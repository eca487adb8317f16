/*
 * Builds location requests, one for a city list by level and one for the location info of a
 * coordinate. Each is wrapped in a UnionObservable that yields the decoded reply itself. One
 * instance is created lazily through a holder class.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.lbs.GetLocationInfoReq;
import com.tencent.jaltalor.domain.repository.ILbsRepository;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetCityListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetCityListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoRsp;

public class LbsRepositoryImpl implements ILbsRepository {

    private static final String TAG = "LbsRepositoryImpl";

    /**
     * Built once, on the first call, when the holder class is initialized.
     */
    public static LbsRepositoryImpl getInstance() {
        return LbsInstanceHolder.instance;
    }

    private static class LbsInstanceHolder {
        private static final LbsRepositoryImpl instance = new LbsRepositoryImpl();
    }

    @Override
    public UnionObservable<SGetCityListReq, SGetCityListRsp, SGetCityListRsp> getCityList(int cityLevel) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.live_lbs_srf_svr.DefObj#GetCityList")
                .build();
        SGetCityListReq req = new SGetCityListReq(cityLevel);
        toServiceMsg.setRequestPacket(req);
        // The mapper passes the reply body through unchanged, which is why the input and output
        // types are both SGetCityListRsp.
        return UnionObservable.create(toServiceMsg, SGetCityListRsp.class, rsp -> rsp.getData());
    }

    @Override
    public UnionObservable<SGetLocationInfoReq, SGetLocationInfoRsp, SGetLocationInfoRsp> getLocationInfo(GetLocationInfoReq data) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.live_lbs_srf_svr.DefObj#GetLocationInfo")
                .build();
        // The request takes longitude before latitude, both copied from data.
        SGetLocationInfoReq req = new SGetLocationInfoReq(data.getLongitude(), data.getLatitude());
        toServiceMsg.setRequestPacket(req);
        return UnionObservable.create(toServiceMsg, SGetLocationInfoRsp.class, rsp -> rsp.getData());
    }
}
