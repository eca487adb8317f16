package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;

import io.reactivex.Observable;

/**
 * 获取点播精彩时刻数据
 */
public interface IVodWonderfulMomentRepository {

    /**
     * 获取点播精彩时刻数据接口
     */
    Observable<VodWonderfulMomentRsp> getVodWonderfulMoments(String vid);
}
