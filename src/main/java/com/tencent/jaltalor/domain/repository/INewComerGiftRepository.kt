package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.newcomergift.FirstOpenInfo
import com.tencent.jaltalor.data.model.newcomergift.NewUserTaskInfo
import io.reactivex.Observable

/**
 * @suppress
 *
 * 新用户专题信息仓库
 *
 */
interface INewComerGiftRepository {

    // 获取数据
    fun getNewUserTaskInfo() : Observable<NewUserTaskInfo>

    // 获取数据
    fun getFirstOpenInfo() : Observable<FirstOpenInfo>

}
