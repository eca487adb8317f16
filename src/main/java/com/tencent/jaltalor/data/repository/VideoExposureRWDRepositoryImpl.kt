/*
 * Reads, writes, deletes and clears VideoExposureEntity rows in the app's local database. Each
 * operation is wrapped in a cold Observable that does its work only when subscribed, and each call
 * opens its own entity manager from the application's factory. Write and delete each run inside
 * one transaction per call and report the size of the input list as a string.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.entity.VideoExposureEntity
import com.tencent.jaltalor.domain.repository.IVideoExposureRWDRepository
import io.reactivex.Observable

class VideoExposureRWDRepositoryImpl private constructor() : IVideoExposureRWDRepository {

    companion object {

        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: VideoExposureRWDRepositoryImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { VideoExposureRWDRepositoryImpl() }
    }

    override fun writeVideoExposureDataToDb(videoExposureList: List<VideoExposureEntity>): Observable<String> {
        // An exception thrown in this block is delivered to the subscriber as onError by
        // Observable.create.
        return Observable.create<String> { subscriber ->
            val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
            entityManager.transaction.begin()
            videoExposureList.forEach {
                entityManager.persistOrReplace(it)
            }
            entityManager.transaction.commit()
            entityManager.transaction.end()
            // The count is the input list size, for example "3" for three entities, not a count
            // read back from the database.
            subscriber.onNext(videoExposureList.size.toString())
            subscriber.onComplete()
        }
    }

    override fun readVideoExposureDataFromDb(): Observable<List<VideoExposureEntity>> {
        return Observable.create<List<VideoExposureEntity>> { subscriber ->
            val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
            val cursor = entityManager.query(VideoExposureEntity::class.java, false, null, null, null, null, null, null)
            var resultList: List<VideoExposureEntity> = arrayListOf()
            // A null or empty cursor leaves the result as an empty list, so subscribers never
            // receive null.
            if (cursor != null && cursor.isNotEmpty()) {
                resultList = cursor.map {
                     it as VideoExposureEntity
                }
            }

            subscriber.onNext(resultList)
            subscriber.onComplete()
        }
    }

    override fun deleteVideoExposureDataInDb(videoExposureList: List<VideoExposureEntity>): Observable<String> {
        return Observable.create<String> { subscriber ->
            val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
            // One two-slot argument array is refilled for each entity, binding vid and
            // exposure_set, in that order, to the two placeholders.
            val conditionAndArrs = arrayOfNulls<String>(2)
            entityManager.transaction.begin()
            videoExposureList.forEach {
                conditionAndArrs[0] = it.vid
                conditionAndArrs[1] = it.exposure_set.toString()
                entityManager.remove(it, "vid=? and exposure_set=?", conditionAndArrs)
            }
            entityManager.transaction.commit()
            entityManager.transaction.end()
            subscriber.onNext(videoExposureList.size.toString())
            subscriber.onComplete()
        }
    }

    override fun clearVideoExposureDataInDb(): Observable<Boolean> {
        return Observable.create<Boolean> { subscriber ->
            val isCompletelyClear = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager().clear(VideoExposureEntity::class.java)
            subscriber.onNext(isCompletelyClear)
            subscriber.onComplete()
        }
    }
}
