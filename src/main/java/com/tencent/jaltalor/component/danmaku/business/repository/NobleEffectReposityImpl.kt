/*
 * Keeps per-noble-level display settings in five in-memory maps keyed by noble level, fills them
 * from the network or the local database, and derives display text and colors from them.
 * loadNobleInfo sends a request whose response NoblePacketMapper turns into entities, persists and
 * passes to write2Cache, or answers with loadNobleInfoFromDb when the response has no entries.
 * write2Cache and clearCache change all five maps while holding the write lock, and each getter
 * takes the read lock, so a getter waits while a write is in progress. getTitle, getAddText and
 * getTextColor build on those getters; queryToutiaoCardConf is a separate request that hands back
 * the raw config response.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBarrageInfoEntity
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBasicInfoEntity
import com.tencent.jaltalor.component.danmaku.business.entity.NobleEnterRoomInfoEntity
import com.tencent.jaltalor.component.danmaku.business.entity.NobleInfoEntity
import com.tencent.jaltalor.component.danmaku.business.entity.NobleNameCardInfoEntity
import com.tencent.jaltalor.component.danmaku.business.entity.NobleOpenInfoEntity
import com.tencent.jaltalor.component.danmaku.business.model.QueryToutiaoCardConfRequest
import com.tencent.jaltalor.component.danmaku.business.model.ToutiaoCardItem
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift.SGetNobleEffectInfoReq
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift.SGetNobleEffectInfoRsp
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfReq
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfRsp
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.WnsClient

import io.reactivex.Observable

import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.read
import kotlin.math.min

/**
 * A single shared instance, so every caller and NoblePacketMapper read and write the same maps.
 */
object NobleEffectReposityImpl : INobleEffectRepository {

    /**
     * Log tag, also used by NoblePacketMapper; readable from outside but set only inside this
     * object.
     */
    var TAG = "NobleEffectReposityImpl"
        private set

    /**
     * Each of the five maps gets its entry from the matching part of one NobleInfoEntity in
     * write2Cache, always under the same noble-level key.
     */
    val cacheNobleBasicInfo = mutableMapOf<Int, NobleBasicInfoEntity>()
    val cacheNobleEnterRoomInfo: MutableMap<Int, NobleEnterRoomInfoEntity> = mutableMapOf()
    val cacheNobleBarrageInfo: MutableMap<Int, NobleBarrageInfoEntity> = mutableMapOf()
    val cacheNobleOpenInfo: MutableMap<Int, NobleOpenInfoEntity> = mutableMapOf()
    val cacheNobleNameCardInfo: MutableMap<Int, NobleNameCardInfoEntity> = mutableMapOf()
    /**
     * Fair read-write lock; its write lock is taken in write2Cache and clearCache, its read lock
     * in the getters.
     */
    private val lock = ReentrantReadWriteLock(true)
    private val wLock = lock.writeLock()
    val touTiaoCardCfgList:MutableList<ToutiaoCardItem> = mutableListOf()

    /**
     * The mapped Observable emits only whether the data came from the network or the database; the
     * entities themselves reach callers through the cache getters.
     */
    override fun loadNobleInfo(): Observable<INobleEffectRepository.DataFromSource> {
        val req = ToServiceMsg.newBuilder().setCmd("pgg.recharge_present_gift_srf_svr.DefObj#get_noble_effect_info").build()
        val request = SGetNobleEffectInfoReq("")
        req.setRequestPacket(request)
        return WnsClient.getInstance().sendWnsRequest(req, SGetNobleEffectInfoRsp::class.java)
                .map(NoblePacketMapper)
    }

    /**
     * Stores all five parts under one key while holding the write lock, so a getter sees either
     * the old or the new value for that key. A repeated key replaces the earlier entries.
     */
    fun write2Cache(key: Int, value: NobleInfoEntity) {
        wLock.lock()
        cacheNobleBasicInfo[key] = value.nobleBasicInfoEntity
        cacheNobleEnterRoomInfo[key] = value.nobleEnterRoomInfoEntity
        cacheNobleBarrageInfo[key] = value.nobleBarrageInfoEntity
        cacheNobleOpenInfo[key] = value.nobleOpenInfoEntity
        cacheNobleNameCardInfo[key] = value.nobleNameCardInfoEntity
        wLock.unlock()
    }

    /**
     * After this, every getter returns null, so getTitle and getAddText give an empty string and
     * getTextColor gives Color.BLACK until the next write.
     */
    override fun clearCache() {
        wLock.lock()
        cacheNobleBasicInfo.clear()
        cacheNobleEnterRoomInfo.clear()
        cacheNobleBarrageInfo.clear()
        cacheNobleOpenInfo.clear()
        cacheNobleNameCardInfo.clear()
        wLock.unlock()
    }

    /**
     * Converts the request model to its protocol form, builds the packet from it, and pairs it
     * with ToutiaoCardConfMapper so subscribers get the response data unchanged; the result of
     * UnionObservable.create is cast to the declared type.
     */
    override fun queryToutiaoCardConf(queryToutiaoCardConfRequest:QueryToutiaoCardConfRequest):UnionObservable<SQueryToutiaoCardConfReq, SQueryToutiaoCardConfRsp,SQueryToutiaoCardConfRsp>{
        val sQueryToutiaoCardConfReq  = QueryToutiaoCardConfRequest.transformReq(queryToutiaoCardConfRequest)
        val packet = ToServiceMsg.newBuilder()
            .setCmd("pgg.toutiao_srf_svr.DefObj#query_toutiao_card_conf")
            .build(sQueryToutiaoCardConfReq)
        return UnionObservable.create(packet,SQueryToutiaoCardConfRsp::class.java,ToutiaoCardConfMapper) as UnionObservable<SQueryToutiaoCardConfReq, SQueryToutiaoCardConfRsp, SQueryToutiaoCardConfRsp>
    }

    /**
     * Stored rows are written on top of the current cache and nothing is cleared first, so levels
     * absent from the database keep their cached entries. A null query result leaves the cache as
     * it is.
     */
    override fun loadNobleInfoFromDb() {
        val entityList = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager().query(NobleInfoEntity::class.java)
        if (entityList != null) {
            GLog.i(TAG, "get nobleEffectInfo from db.")
            // Elements of the query result that are not NobleInfoEntity are dropped; each
            // remaining one is cached under its levelNobleBasic.
            entityList.filterIsInstance(NobleInfoEntity::class.java)
                    .forEach {
                        write2Cache(it.levelNobleBasic, it)
                    }
        }
    }

    /**
     * Each getter returns null when the level has no entry, for example before any load or after
     * clearCache.
     */
    fun getNobleBasicInfoEntity(nobleLevel: Int): NobleBasicInfoEntity? {
        return lock.read { cacheNobleBasicInfo[nobleLevel] }
    }

    fun getNobleEnterRoomInfoEntity(nobleLevel: Int): NobleEnterRoomInfoEntity? {
        return lock.read { cacheNobleEnterRoomInfo[nobleLevel] }
    }

    fun getNobleBarrageInfoEntity(nobleLevel: Int): NobleBarrageInfoEntity? {
        return lock.read { cacheNobleBarrageInfo[nobleLevel] }
    }

    fun getNobleOpenInfoEntity(nobleLevel: Int): NobleOpenInfoEntity? {
        return lock.read { cacheNobleOpenInfo[nobleLevel] }
    }

    fun getNobleNameCardInfoEntity(nobleLevel: Int): NobleNameCardInfoEntity? {
        return lock.read { cacheNobleNameCardInfo[nobleLevel] }
    }


    /**
     * Returns an empty string when the level has no basic info or its name is null.
     */
    fun getTitle(nobleLevel: Int): String {
        val nobleBasicInfoEntity = getNobleBasicInfoEntity(nobleLevel)
        return nobleBasicInfoEntity?.name ?: ""
    }

    /**
     * Example: an addText of "abc" returns "，abc" with a full-width comma; a null or empty addText
     * returns an empty string.
     */
    fun getAddText(nobleLevel: Int): String {
        val nobleEnterRoomInfoEntity = getNobleEnterRoomInfoEntity(nobleLevel)

        val defAddText: String? = nobleEnterRoomInfoEntity?.addText
        return if (!TextUtils.isEmpty(defAddText)) {
            //增加逗号
            "，$defAddText"
        } else nobleEnterRoomInfoEntity?.addText ?: ""
    }

    /**
     * Returns an empty string for empty text. When the text is cut, one character fewer than the
     * limit is kept so the two dots take its place.
     */
    fun getCutText(text: String, textPaint:TextPaint?,limitSize:Int): String {
        val result = StringBuilder()
        if (!TextUtils.isEmpty(text)) {
            // Without a paint, at most four characters count: a 6-character text becomes its first
            // 3 characters plus "..", while a 3-character text is returned whole. A paint replaces
            // this count with the width-based one.
            var limitTextLen = min(4, text.length)

            textPaint?.let {
                limitTextLen = cutOffTextLength(it, text, limitSize)
            }

            //截取字符串
            if (limitTextLen < text.length) {
                // A limit of 0 or 1 gives just "..", because substring(0, limit - 1) is then empty
                // or not taken.
                if (limitTextLen > 0) {
                    result.append(text.substring(0, limitTextLen - 1)).append("..")
                } else {
                    result.append("..")
                }
            } else {
                result.append(text.substring(0, limitTextLen))
            }
        }
        return result.toString()
    }


    /**
     * Returns the first prefix length whose width exceeds lengthLimit, minus one. Example: "abcd"
     * with prefix widths 10, 20, 30 and a limit of 25 stops at 3 and returns 2. Prefixes of
     * length 1 to len are measured. If all of them fit, the full length is returned. A
     * single-character string that does not fit returns 0.
     */
    private fun cutOffTextLength(textPaint: TextPaint, desStr: String, lengthLimit: Int): Int {
        val len = desStr.length
        return (1..len).firstOrNull {
            textPaint.measureText(desStr, 0, it) > lengthLimit
        }?.minus(1) ?: desStr.length
    }

    //获取文案颜色
    fun getTextColor(nobleLevel: Int): Int {
        val nobleEnterRoomInfoEntity = getNobleEnterRoomInfoEntity(nobleLevel)
        val barrageColor: String? = nobleEnterRoomInfoEntity?.barrageColor
        try {
            if(!TextUtils.isEmpty(barrageColor))
                // A color stored without a leading # gets one added, so "FF0000" and "#FF0000"
                // parse to the same value.
                return  if(!barrageColor!!.startsWith("#")){
                    Color.parseColor("#" + barrageColor)
                }else{
                    Color.parseColor(barrageColor)
                }
        } catch (e: NumberFormatException) {
            GLog.e(TAG,"NumberFormatException - getTextColor: $barrageColor")
        }catch (e:java.lang.Exception){
            GLog.e(TAG,"Exception - getTextColor: $barrageColor")
        }
        // Reached for a missing level, a null or empty color, or any value Color.parseColor
        // rejects.
        return Color.BLACK
    }



}
