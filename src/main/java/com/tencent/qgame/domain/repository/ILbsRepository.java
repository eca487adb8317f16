package com.tencent.qgame.domain.repository;

import com.tencent.qgame.component.wns.UnionObservable;
import com.tencent.qgame.data.model.lbs.GetLocationInfoReq;
import com.tencent.qgame.protocol.JaltaLorLiveLbs.SGetCityListReq;
import com.tencent.qgame.protocol.JaltaLorLiveLbs.SGetCityListRsp;
import com.tencent.qgame.protocol.JaltaLorLiveLbs.SGetLocationInfoReq;
import com.tencent.qgame.protocol.JaltaLorLiveLbs.SGetLocationInfoRsp;

public interface ILbsRepository {
    /**
     * The third type parameter equals the response type, so callers get the raw protocol response.
     */
    UnionObservable<SGetLocationInfoReq, SGetLocationInfoRsp, SGetLocationInfoRsp> getLocationInfo(GetLocationInfoReq req);
    /**
     * The result is the raw SGetCityListRsp for the given provinceId.
     */
    UnionObservable<SGetCityListReq, SGetCityListRsp, SGetCityListRsp> getCityList(int provinceId);
}
