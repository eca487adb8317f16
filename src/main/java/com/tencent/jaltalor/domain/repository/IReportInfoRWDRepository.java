package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.entity.ReportInfoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 上报数据库操作接口<br>
 * Q: 为什么把数据库操作加入到domain层（需要用到的是data层的数据）,而不是直接放到data层做通知上报？<br>
 * A: <br>
 * 1. data层是被visitor依赖的，应该包含与网络直接相关的代码（网络接口、网络缓存等）<br>
 * 2. data层中引入数据库直接相关的类，这样domain层就间接依赖database模块了，会有这么多添加一些新的依赖<br>
 * 3. 综上1，2两点，和数据库交互的类直接放在domain层，与网络相关的放在data层，既符合Clean Architecture，
 * 又没有添加多余依赖
 */

public interface IReportInfoRWDRepository {

    /**
     * 将待上报的信息标记到数据库中，为通知服务器做准备
     * @param alreadyReportList 待上报的数据
     */
    Observable<String> writeReportInfoToDb(List<ReportInfoEntity> alreadyReportList);

    /**
     * 删除上报数据库中的数据
     * @param alreadyReportList 已上报的数据
     */
    Observable<String> deleteReportInfoInDb(List<ReportInfoEntity> alreadyReportList);

    /**
     * 读取待上报信息
     * @param limit
     * @return 待上报的数据
     */
    Observable<List<ReportInfoEntity>> readReportInfoFromDb(int limit);
}
