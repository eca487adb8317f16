/*
 * Declares two location calls, each returning a typed UnionObservable. One builds location info
 * from a GetLocationInfoReq model, and the other gets a city list by int provinceId. In both, the
 * protocol response type is repeated as the third type parameter.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.lbs.GetLocationInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetCityListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetCityListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoRsp;

public interface ILbsRepository {
    UnionObservable<SGetLocationInfoReq, SGetLocationInfoRsp, SGetLocationInfoRsp> getLocationInfo(GetLocationInfoReq req);
    UnionObservable<SGetCityListReq, SGetCityListRsp, SGetCityListRsp> getCityList(int provinceId);
}
