package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.ad.AdConfigData;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

import io.reactivex.Observable;

/**
 * 获取广告配置的接口
 */
@Deprecated
public interface IAdConfigRepository {

    /**
     * 获取广告配置
     */
    Observable<AdConfigData> getAdConfig();

    /**
     * 获取广告请求信息
     */
    SAdsReqInfo getSpaADInfo();
}
