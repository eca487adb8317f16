/*
 * Reads, writes, deletes and clears video exposure entities in the database, each through an
 * Observable.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.entity.VideoExposureEntity
import io.reactivex.Observable

/**
 * 视频曝光信息 读写删 数据库交互接口层
 */
interface IVideoExposureRWDRepository {

    fun readVideoExposureDataFromDb(): Observable<List<VideoExposureEntity>>

    /**
     * Write and delete emit a String, while clear emits a Boolean.
     */
    fun writeVideoExposureDataToDb(dataList: List<VideoExposureEntity> ): Observable<String>

    fun deleteVideoExposureDataInDb(dataList: List<VideoExposureEntity> ): Observable<String>

    fun clearVideoExposureDataInDb(): Observable<Boolean>
}
