/*
 * Keeps an id-keyed in-memory table of horse entities, backed by a local database table and
 * refreshed from the server by config version. getZuoqiList chains three steps: VersionCheckSource
 * reads the version from one stored row, ZuoqiListRequest sends it to the server, and
 * ZuoqiListResponseMapper either rewrites the database and cache when the server version differs
 * or reloads the cache from the database. memCached and version are shared by these steps and by
 * getItem. A fair read-write lock guards the cache, with readers using the read lock and rewrites
 * using the write lock.
 */
package com.tencent.jaltalor.data.repository

import android.util.SparseArray
import androidx.core.util.putAll
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.Preconditions
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.entity.HorseEntity
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo
import com.tencent.jaltalor.domain.repository.IHorseRepository
import com.tencent.jaltalor.protocol.JaltaLorZuoqi.SGetZuoqiListReq
import com.tencent.jaltalor.protocol.JaltaLorZuoqi.SGetZuoqiListRsp
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import java.util.concurrent.locks.ReentrantReadWriteLock

object HorseRepositoryImpl : IHorseRepository {

    private val TAG = "HorseRepositoryImpl"

    /**
     * Keyed by entity id; its contents are replaced under the write lock and read by getItem under
     * the read lock.
     */
    private var memCached = SparseArray<HorseEntity>()
    /**
     * Last known config version, set by VersionCheckSource from the database (empty string when
     * nothing is stored) and by parseResponse after a rewrite; compared with the server's
     * conf_version.
     */
    private var version = "0"
    /**
     * Passing true selects the fair policy, so waiting threads get the lock roughly in arrival
     * order.
     */
    private val lock = ReentrantReadWriteLock(true)
    private val rLock = lock.readLock()
    private val wLock = lock.writeLock()

    override fun getItem(id: Int): HorseEntity? {
        // Id 0 is treated as no item and never looked up.
        if (id == 0) {
            return null
        }
        rLock.lock()
        try {
            // The key check tells a missing id apart from a stored entry, and it runs under the
            // read lock so a rewrite holding the write lock is never seen half done.
            if (memCached.indexOfKey(id) >= 0) {
                return memCached[id]
            }
        } finally {
            rLock.unlock()
        }
        return null
    }

    /**
     * Null when getItem finds nothing; otherwise the lux gift is looked up by the horse's grandId
     * as a string, e.g. grandId 12 becomes "12".
     */
    override fun getMaterialInfo(id: Int): LuxGiftInfo? {
        return getItem(id)?.let { horse ->
            LuxGiftRepositoryImpl.getInstance().getLuxGiftInfoByLuxId(horse.grandId.toString())
        }
    }

    /**
     * Each subscription reads the stored version, requests the list with it, then maps the reply;
     * the emitted array is the memCached object itself.
     */
    override fun getZuoqiList(): Observable<SparseArray<HorseEntity>> {
        GLog.i(TAG, "getzuoqi list")
        return Observable.create<String>(VersionCheckSource)
                .flatMap(ZuoqiListRequest)
                .map(ZuoqiListResponseMapper)
    }

    override fun loadListFromDB() {
        GLog.i(TAG, "obtain horse list config from db")
        val list = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
            .query(HorseEntity::class.java)
        // A null query result leaves the cache untouched.
        if (list != null) {
            GLog.i(TAG, "horse FromDb success")
            val array: SparseArray<HorseEntity> = SparseArray()
            wLock.lock()
            // Rows of other types are dropped, and for a duplicate id the later row wins because
            // put overwrites.
            list.filterIsInstance<HorseEntity>()
                .forEach {
                    array.put(it.id, it)
                }
            // Clearing first ensures ids missing from the database do not survive in the cache.
            memCached.clear()
            memCached.putAll(array)
            wLock.unlock()
        }
        GLog.i(TAG, "zuoqi.size=${memCached.size()}")
    }

    // Reads the config version of the locally stored list and emits it for the server request
    private object VersionCheckSource : ObservableOnSubscribe<String> {

        override fun subscribe(subscriber: ObservableEmitter<String>) {
            val list = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
                .query(HorseEntity::class.java, false, null, null, null, null, null, "1")
            // Only the first returned row is read, since a rewrite stamps every row with the same
            // conf_version.
            val version = if (list != null && list.size > 0) {
                val entity = list[0] as? HorseEntity
                GLog.i(TAG, "zuoqi list not empty get last one version")
                // A first row that is not a HorseEntity, or has a null version, yields the empty
                // string.
                entity?.version ?: ""
            } else {
                GLog.i(TAG, "zuoqi list is empty no version")
                ""
            }
            // Stored on the outer object so parseResponse can compare the server version against
            // it.
            HorseRepositoryImpl.version = version

            GLog.i(TAG, "checkVersion version=${HorseRepositoryImpl.version}")
            // Exactly one value is emitted before completion, so flatMap issues one request per
            // subscription.
            subscriber.onNext(version)
            subscriber.onComplete()
        }

    }

    private object ZuoqiListRequest : Function<String, Observable<FromServiceMsg<SGetZuoqiListRsp>>> {

        override fun apply(t: String): Observable<FromServiceMsg<SGetZuoqiListRsp>> {
            return requestList(t)
        }

        private fun requestList(ver: String): Observable<FromServiceMsg<SGetZuoqiListRsp>> {
            val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_zuoqi_mt_svr#get_zuoqi_meterial_list")
                .build()
            val req = SGetZuoqiListReq()
            // The local version is sent along; the reply carries the server's conf_version.
            req.req_version = ver
            msg.requestPacket = req
            return WnsClient.getInstance()
                .sendWnsRequest(msg, SGetZuoqiListRsp::class.java)
        }

    }

    private object ZuoqiListResponseMapper : Function<FromServiceMsg<SGetZuoqiListRsp>, SparseArray<HorseEntity>> {

        override fun apply(t: FromServiceMsg<SGetZuoqiListRsp>): SparseArray<HorseEntity> {
            return parseResponse(t)
        }

        private fun parseResponse(resp: FromServiceMsg<SGetZuoqiListRsp>): SparseArray<HorseEntity> {
            Preconditions.checkNotNull(resp)
            val data = resp.data
            Preconditions.checkNotNull(data)
            // A changed config version replaces the stored list, otherwise the local copy is reused
            if (version != data.conf_version) {
                val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
                // The table is cleared before the write lock is taken and before the transaction
                // begins.
                entityManager.clear(HorseEntity::class.java.simpleName)
                wLock.lock()
                try {
                val array: SparseArray<HorseEntity> = SparseArray()
                // With a null or empty list the cleared table stays empty and memCached keeps its
                // previous entries, while version still moves to conf_version.
                if (data.zuoqi_list != null && data.zuoqi_list.size > 0) {
                    entityManager.transaction.begin()
                    try {
                    data.zuoqi_list.forEach {
                        val entity = HorseEntity()
                        entity.id = it.id
                        entity.grandId = it.grand_id
                        entity.topPos = it.top_pos
                        entity.leftPos = it.left_pos
                        entity.bannerBackground = it.banner_background
                        entity.effectsAtmosphereUrl = it.effects_atmosphere_url
                        entity.zuoqiNameUrl = it.zuoqi_name_url
                        entity.placeholderImage = it.placeholder_image
                        // Every row gets the same conf_version, so VersionCheckSource can read it
                        // from any single row.
                        entity.version = data.conf_version
                        entity.zuoqiLevel = it.zuoqi_level
                        entity.levelName = it.level_name
                        entity.zuoqiRichText = it.zuoqi_txt
                        entity.zuoqiNameStr = it.zuoqi_name
                        entityManager.persistOrReplace(entity)
                        array.put(entity.id, entity)
                    }
                    // Commit is reached only after every row is persisted; end runs in either
                    // case.
                    entityManager.transaction.commit()
                    } finally {
                        entityManager.transaction.end()
                    }
                    // The cache is swapped only after the commit.
                    memCached.clear()
                    memCached.putAll(array)
                }
                version = data.conf_version
                } finally {
                    wLock.unlock()
                }
            } else {
                // Equal versions reuse the stored rows; loadListFromDB takes the write lock
                // itself.
                loadListFromDB()
            }
            // The array is returned without holding a lock.
            return memCached
        }
    }
}
