/*
 * Turns the noble effect response into stored and cached NobleInfoEntity records and reports where
 * the data came from. When the response map has entries, the entity table is cleared, each level's
 * five info blocks are flattened into one entity, and that entity is persisted and written to
 * NobleEffectReposityImpl's cache, after which FROM_NET is returned. When the map is empty, the
 * cache is filled from the database instead and FROM_DB is returned. This object runs as the map
 * step of NobleEffectReposityImpl.loadNobleInfo.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.NobleInfoEntity
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift.SGetNobleEffectInfoRsp
import com.tencent.jaltalor.component.db.EntityManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg

import io.reactivex.functions.Function

/**
 * Holds no state, so the same instance serves every loadNobleInfo call.
 */
internal object NoblePacketMapper : Function<FromServiceMsg<SGetNobleEffectInfoRsp>, INobleEffectRepository.DataFromSource> {
    override fun apply(t: FromServiceMsg<SGetNobleEffectInfoRsp>): INobleEffectRepository.DataFromSource {
        return convertResponse(t)
    }

    /**
     * Levels absent from a non-empty response get no new row and no cache write; the cache is not
     * cleared here, so their earlier cache entries stay.
     */
    private fun convertResponse(sGetNewUserTaskInfoRsp: FromServiceMsg<SGetNobleEffectInfoRsp>): INobleEffectRepository.DataFromSource {
        val data = sGetNewUserTaskInfoRsp.data
        if (data.noble_effect_info.isNotEmpty()) {
            GLog.i(NobleEffectReposityImpl.TAG, "get noble effect info from net")

            //清空表
            val entityManager: EntityManager = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
            // Called before begin(), outside the transaction that wraps the inserts below.
            entityManager.clear(NobleInfoEntity::class.java.simpleName)
            entityManager.transaction.begin()
            // key is the noble level; it becomes both levelNobleBasic and the cache key.
            data.noble_effect_info.forEach { (key, value) ->
                value.run {
                    val basicInfo = basic_info
                    val barrageInfo = barrage_info
                    val enterRoomInfo = enter_room_info
                    val openInfo = open_info
                    val nameCardInfo = name_card_info
                    // Fields the response may leave null are replaced with an empty string through
                    // ?:, and the rest are copied directly.
                    val e = NobleInfoEntity().apply {
                        levelNobleBasic = key
                        nameNobleBasic = basicInfo.name
                        smallMedalNobleBasic = basicInfo.medal_small
                        bigMedalNobleBasic = basicInfo.medal_big
                        gifMedalNobelBasic = basicInfo.medal_gif ?: ""
                        webpMedalNobleBasic = basicInfo.medal_webp ?: ""
                        barrageColorNobleDanmuku = barrageInfo.barrage_color
                        barrageTimeNobleDanmuku = barrageInfo.barrage_time
                        barrageBgClassicalNobleDanmuku = barrageInfo.pic_clas
                        barrageBgHorizontalFullNobleDanmuku = barrageInfo.pic_hori
                        barrageBgPortraitFullNobleDanmuku = barrageInfo.pic_veri
                        textColorInputBoxNobleDanmuku = barrageInfo.box_color
                        borderColorInputBoxNobleDanmuku = barrageInfo.frame_color
                        bgColorInputBoxNobleDanmuku = barrageInfo.back_color
                        bgStrokeColorPortraitFullNobleDanmuku = barrageInfo.pic_veri_frame
                        bgSolidColorPortraitFullNobleDanmuku = barrageInfo.pic_veri_back
                        isSpecialDanmakuInt = barrageInfo.is_support_anim
                        specialDanmakuBgRImgUrl = barrageInfo.pic_clas_shading ?: ""
                        specialDanmakuBgRImgUrlShow = barrageInfo.pic_veri_shading ?: ""
                        specialDanmakuBgHeadUrlLand = barrageInfo.pic_hori_head ?: ""
                        specialDanmakuBgMidUrlLand = barrageInfo.pic_hori_mid ?: ""
                        // Start, then end, are appended to each gradient list in that order, with
                        // an empty string for a missing color.
                        specialDanmakuNickGradientColor.add(barrageInfo.light_color_start ?: "")
                        specialDanmakuNickGradientColor.add(barrageInfo.light_color_end ?: "")
                        specialDanmakuNickGradientColorShowLand.add(barrageInfo.dark_color_start ?: "")
                        specialDanmakuNickGradientColorShowLand.add(barrageInfo.dark_color_end ?: "")
                        // Only the tail map's values are kept, in its iteration order, and a null
                        // map adds nothing; the list field is cast to ArrayList in order to
                        // append.
                        barrageInfo.pic_hori_tail?.let {
                            it.forEach { (_, v) ->
                                (specialDanmakuBgTailUrlMapLand as ArrayList<String>).add(v)
                            }
                        }
                        timeNobleEnter = enterRoomInfo.time
                        barrageColorNobleEnter = enterRoomInfo.barrage_color
                        addTextNobleEnter = enterRoomInfo.add_text
                        bgNobleEnter = enterRoomInfo.back
                        animationMaskNobleEnter = enterRoomInfo.mask
                        barrageBgClassicalNobleEnter = enterRoomInfo.pic_clas
                        barrageBgFullNobleEnter = enterRoomInfo.pic_full
                        timeNobleOpen = openInfo.time
                        bgNobleOpen = openInfo.back
                        effectNobleOpen = openInfo.effect
                        globalNotifyBgNobleOpen = openInfo.pic
                        bgNobleNameCard = nameCardInfo.back_v2 ?: ""
                    }
                    // Persisting and caching happen per level inside the loop, so the cache
                    // already holds each level before commit.
                    entityManager.persistOrReplace(e)
                    NobleEffectReposityImpl.write2Cache(key, e)
                }
            }
            // commit and then end close the transaction begun before the loop.
            entityManager.transaction.commit()
            entityManager.transaction.end()
            return INobleEffectRepository.DataFromSource.FROM_NET
        } else {
            GLog.i(NobleEffectReposityImpl.TAG, "get noble info from db.")
            // An empty map leaves the database untouched, and the cache is filled from it.
            NobleEffectReposityImpl.loadNobleInfoFromDb()
            return INobleEffectRepository.DataFromSource.FROM_DB
        }
    }
}
