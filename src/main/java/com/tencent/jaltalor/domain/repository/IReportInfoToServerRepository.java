package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.entity.ReportInfoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 上报信息到服务器接口
 */
public interface IReportInfoToServerRepository {

    /**
     * 通知服务器
     *
     * @param alreadyReportList
     * @return
     */
    Observable<String> reportInfoToServer(List<ReportInfoEntity> alreadyReportList);

    /**
     * 上报下载行为宝藏报告
     *
     * @param type
     * @param appParam
     * @return
     */
    Observable<Boolean> reportDownloadAction(int type, AppParams appParam);
}
