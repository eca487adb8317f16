package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.ad.AdConfigData;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

import io.a.ab;

/**
 * 获取广告配置的接口
 */
@Deprecated
public interface IAdConfigRepository {

    /**
     * 获取广告配置
     */
    ab<AdConfigData> getAdConfig();

    /**
     * 获取广告请求信息
     */
    SAdsReqInfo getSpaADInfo();
}
