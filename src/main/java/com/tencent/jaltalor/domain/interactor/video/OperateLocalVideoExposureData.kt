/*
 * Gives callers reactive read, write, delete and clear operations on locally stored video exposure
 * records, each forwarded to the shared VideoExposureRWDRepositoryImpl. It is not a Usecase, so
 * every method sets its own threading: the repository work is subscribed on
 * RxSchedulers.heavyTask() and the results are delivered on the Android main thread.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.entity.VideoExposureEntity
import com.tencent.jaltalor.data.repository.VideoExposureRWDRepositoryImpl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class OperateLocalVideoExposureData {
    val videoExposureRWDRepositoryImpl = VideoExposureRWDRepositoryImpl.instance

    /**
     * subscribeOn only picks where the repository stream starts, while observeOn moves each
     * emission to the main thread. Changing either one changes which thread touches the database
     * or the UI.
     */
    fun writeVideoExposureData(videoExposureList: List<VideoExposureEntity>) : Observable<String> {
        return videoExposureRWDRepositoryImpl.writeVideoExposureDataToDb(videoExposureList).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }

    fun readVideoExposureData(): Observable<List<VideoExposureEntity>> {
        return videoExposureRWDRepositoryImpl.readVideoExposureDataFromDb().subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteVideoExposureData(videoExposureList: List<VideoExposureEntity>): Observable<String> {
        return videoExposureRWDRepositoryImpl.deleteVideoExposureDataInDb(videoExposureList).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }

    fun clearVideoExposureData(): Observable<Boolean> {
        return videoExposureRWDRepositoryImpl.clearVideoExposureDataInDb().subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }

}
