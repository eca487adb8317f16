/*
 * Tracks red-dot status for each anchor and item key in the entity store, with a ConcurrentHashMap
 * in front of it. Reads check the map, then the store, and put any stored record into the map.
 * Writes update the map, then persist inside a transaction. Clearing empties the store through
 * ClearRedDotSubscriber and then the map. Each method returns a cold Observable, so the work runs
 * on subscription.
 */
package com.tencent.jaltalor.data.repository

import android.text.TextUtils
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.PlayingEntraceEventRD
import com.tencent.jaltalor.domain.repository.IPlayingEntranceRDRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.concurrent.ConcurrentHashMap

class PlayingEntranceRDRepositoryImpl : IPlayingEntranceRDRepository {
    // In-memory cache of red dot states, keyed by uniKey
    private var redDotMap = ConcurrentHashMap<String, PlayingEntraceEventRD>()

    /**
     * Emits the PlayingEntraceEventRD for this anchor and item, or a plain Any() placeholder when
     * the key is empty or no record exists, so subscribers must check the type before using the
     * value.
     */
    override fun readPlayingEntranceRD(anchorId: Long, itemKey: String): Observable<Any> {
        return Observable.create<Any>(object : ObservableOnSubscribe<Any> {
            override fun subscribe(emitter: ObservableEmitter<Any>) {
                var uniKey = getUniKey(anchorId, itemKey)
                if (TextUtils.isEmpty(uniKey)) {
                    GLog.e(TAG, "read PlayingEntrance RD from db error, unikey is null")
                    emitter.onNext(Any())
                    emitter.onComplete()
                    return
                }

                // A map hit returns without touching the store; the map holds only records that
                // were read or written through this instance.
                val rdFromDb = redDotMap.get(uniKey)
                if (null != rdFromDb) {
                    emitter.onNext(rdFromDb)
                    emitter.onComplete()
                    return
                }

                var find = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
                        .find(PlayingEntraceEventRD::class.java, "uniKey=?", arrayOf(uniKey))

                if (find is PlayingEntraceEventRD) {
                    redDotMap.put(uniKey, find)
                    emitter.onNext(find)
                    emitter.onComplete()
                } else {
                    GLog.e(TAG, "read PlayingEntrance RD from db error, not entity found " + itemKey + ", id:" + anchorId)
                    emitter.onNext(Any())
                    emitter.onComplete()
                }
            }
        })
    }

    /**
     * Builds a new record from status and ver, caches it, then persists it with persistOrReplace
     * so that an existing record with the same key is replaced; it emits true once the transaction
     * has been committed and ended.
     */
    override fun writePlayingEntranceRD(anchorId: Long, itemKey: String, status: Int, ver: Int): Observable<Boolean> {
        return Observable.create<Boolean>(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                var uniKey = getUniKey(anchorId, itemKey)
                if (TextUtils.isEmpty(uniKey)) {
                    GLog.e(TAG, "write PlayingEntrance RD from db error, unikey is null")
                    emitter.onNext(false)
                    return
                }

                var e = PlayingEntraceEventRD()
                e.status = status
                e.ver = ver
                e.uniKey = uniKey

                // The map is updated before the database write, so a later read sees the new
                // status even if persisting fails.
                redDotMap.put(uniKey, e)

                val em = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
                em.transaction.begin()
                em.persistOrReplace(e)
                em.transaction.commit()
                em.transaction.end()

                GLog.e(TAG, "write PlayingEntrance RD to db success")
                emitter.onNext(true)
                emitter.onComplete()
            }
        })
    }

    override fun clearPlayingEntrance(): Observable<Boolean> {
        // The map is cleared only when the clear emits a value, whatever that Boolean is; an error
        // from the clear leaves the map as it was.
        return Observable.create<Boolean>(ClearRedDotSubscriber).doOnNext { redDotMap.clear() }
    }

    // Key combines the item key with the anchor id
    fun getUniKey(anchorId: Long, itemKey: String): String {
        // Example: item key gift and anchor 42 give gift42.
        return itemKey + anchorId
    }

    companion object {
        /**
         * Shared instance; the red-dot map belongs to each instance, so a separately created
         * instance has its own cache.
         */
        val instance = PlayingEntranceRDRepositoryImpl()
        const val TAG = "PlayingEntranceRDRepositoryImpl"
    }
}
