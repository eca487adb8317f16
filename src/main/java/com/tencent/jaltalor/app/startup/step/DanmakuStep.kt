/*
 * Wires the danmaku business component into the app at startup and starts the loads of its badge,
 * privilege, noble, emoji, guardian, gang-flag, achievement-medal and face-emoji data, plus the
 * tou tiao card config. doStep runs these in a fixed order and returns true. Most Rx loads are
 * subscribed with a pair of handler objects from this package, one for success and one for errors.
 * The Disposables they return are not kept. doNetStep starts only the fans-brand style load.
 */
package com.tencent.jaltalor.app.startup.step

import android.annotation.SuppressLint
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.interactor.GetBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetEmojiSet
import com.tencent.jaltalor.component.danmaku.business.interactor.GetGangFlagInfo
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleInfo
import com.tencent.jaltalor.component.danmaku.business.interactor.GetPrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.QueryToutiaoCardConf
import com.tencent.jaltalor.component.danmaku.business.interactor.UpdateFansGuardianWarehouse
import com.tencent.jaltalor.component.danmaku.business.material.AchievementMedalGen
import com.tencent.jaltalor.component.danmaku.business.material.BadgeGen
import com.tencent.jaltalor.component.danmaku.business.material.ContentGen
import com.tencent.jaltalor.component.danmaku.business.material.ContentRichGen
import com.tencent.jaltalor.component.danmaku.business.material.DynamicDrawableGen
import com.tencent.jaltalor.component.danmaku.business.material.FansBrandGen
import com.tencent.jaltalor.component.danmaku.business.material.GangFlagGen
import com.tencent.jaltalor.component.danmaku.business.material.GiftGen
import com.tencent.jaltalor.component.danmaku.business.material.GuardianMedalGen
import com.tencent.jaltalor.component.danmaku.business.material.HeadLineContentGen
import com.tencent.jaltalor.component.danmaku.business.material.NickTextReplyGen
import com.tencent.jaltalor.component.danmaku.business.material.NobleEnterRoomOrNobleOpenBgGen
import com.tencent.jaltalor.component.danmaku.business.material.NobleEnterRoomOrNobleOpenGen
import com.tencent.jaltalor.component.danmaku.business.material.NobleLevelGen
import com.tencent.jaltalor.component.danmaku.business.material.RepeatedFlagGen
import com.tencent.jaltalor.component.danmaku.business.material.RichGen
import com.tencent.jaltalor.component.danmaku.business.material.SHBadgeGen
import com.tencent.jaltalor.component.danmaku.business.material.SaleContentGen
import com.tencent.jaltalor.component.danmaku.business.material.UserLevelGen
import com.tencent.jaltalor.component.danmaku.business.model.QueryToutiaoCardConfRequest
import com.tencent.jaltalor.component.danmaku.business.model.ToutiaoCardItem
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfRsp
import com.tencent.jaltalor.component.danmaku.business.repository.AchievementMedalRepository
import com.tencent.jaltalor.component.danmaku.business.repository.FansBrandRepositoryImpl
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.material.MaterialManager
import com.tencent.jaltalor.component.faceemoji.FaceEmojiComponent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.danmaku.DanmakuBusiness
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DanmakuStep : Step() {
    /**
     * initDanmakuCompoment runs first, so the manager's application, its business object and all
     * material generators are set before any load starts; the method returns true however the
     * loads end.
     */
    override fun doStep(): Boolean {
        initDanmakuCompoment()
        initPrivilegeDetail()
        initBadgeDetail()
        initNobleBadgeDetail()
        initNobleInfoDetail()
        initEmojiDetail()
        initGuardianDetail()
        initGangFlagDetail()
        initAchievementMedal()
        initFaceEmoji()
        initTouTiaoCfg()
        return true
    }

    /**
     * The Disposable returned by subscribe is dropped, which is why the CheckResult lint warning
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun initTouTiaoCfg() {
        val request = QueryToutiaoCardConfRequest(4)
        QueryToutiaoCardConf(request).execute()
                .subscribe(Consumer<SQueryToutiaoCardConfRsp?> {
                    // Logs the received count before the null checks; the safe calls print null
                    // for a missing response or list instead of throwing.
                    GLog.i(TAG, "${hashCode()}#initTouTiaoCfg# receive ${it?.list?.size} tou tiao card items.")
                    // A null response returns early and leaves the existing card config list as it
                    // was.
                    if (it == null) {
                        return@Consumer
                    }
                    // A null list skips the let block, so the old config is kept here too.
                    it.list?.let { list ->
                        if (list.isEmpty()) {
                            // An empty list is only warned about and returns before the clear, so
                            // an empty reply never wipes the cards already held.
                            GLog.w(TAG, "${hashCode()}#initTouTiaoCfg# tou tiao card list is empty!")
                            return@Consumer
                        }
                        // The shared list is cleared only after a non-empty list arrived, then
                        // rebuilt from it.
                        NobleEffectReposityImpl.touTiaoCardCfgList.clear()
                        // Null items are skipped one by one without stopping the loop; for
                        // example, a reply of 3 items with 1 null leaves 2 parsed entries.
                        list.forEach { item ->
                            if (item == null) return@forEach
                            NobleEffectReposityImpl.touTiaoCardCfgList.add(ToutiaoCardItem.parse(item))
                        }
                        // The logged size can be smaller than the received count when some items
                        // were null.
                        GLog.i(TAG, "${hashCode()}#initTouTiaoCfg# parse ${NobleEffectReposityImpl.touTiaoCardCfgList.size} tou tiao card items")
                    }
                }, Consumer<Throwable> {
                    // On error the card config list keeps whatever it held before; nothing is
                    // retried.
                    GLog.e(TAG, "${hashCode()}#initTouTiaoCfg# error msg: ${it.localizedMessage} ")
                })
    }

    /**
     * Network-phase hook, kept apart from doStep: only the fans-brand style load runs here.
     */
    override fun doNetStep() {
        initFansBrandStyle()
    }

    /**
     * 初始化弹幕组件
     */
    private fun initDanmakuCompoment() {
        // Sets the application and the DanmakuBusiness implementation on the manager before any
        // generator is registered or any load starts.
        DanmakuBusinessManager.application = BaseApplication.getBaseApplication().application
        DanmakuBusinessManager.danmakuBusiness = DanmakuBusiness
        // Each call registers one generator under a string key. The 19 keys below are all
        // distinct, so no registration here overwrites another.
        MaterialManager.putGen("GangLevel", GangFlagGen())
        MaterialManager.putGen("NobleLevel", NobleLevelGen())
        MaterialManager.putGen("GuardianMedal", GuardianMedalGen())
        MaterialManager.putGen("UserLevel", UserLevelGen())
        MaterialManager.putGen("Gift", GiftGen())
        MaterialManager.putGen("Content", ContentGen())
        MaterialManager.putGen("ContentRich", ContentRichGen())
        MaterialManager.putGen("Rich", RichGen())
        MaterialManager.putGen("Badge", BadgeGen())
        MaterialManager.putGen("ShenhaoBadge", SHBadgeGen())
        MaterialManager.putGen("RoleKey", DynamicDrawableGen())

        MaterialManager.putGen("HeadLineContent", HeadLineContentGen())
        MaterialManager.putGen("NobleEnterRoomOrOpenContent", NobleEnterRoomOrNobleOpenGen())
        MaterialManager.putGen("NobleEnterRoomOrNobleOpenBg", NobleEnterRoomOrNobleOpenBgGen())
        MaterialManager.putGen("AchievementMedal", AchievementMedalGen())
        MaterialManager.putGen("RepeatedFlag", RepeatedFlagGen())
        MaterialManager.putGen("NickTextReply", NickTextReplyGen())
        MaterialManager.putGen("SaleContent", SaleContentGen())
        MaterialManager.putGen("FansBrand", FansBrandGen())
    }

    /**
     * Expression body that returns whatever updateFansGuardian returns; unlike the Rx loads, no
     * consumers are attached.
     */
    private fun initGuardianDetail() = UpdateFansGuardianWarehouse.getInstance().updateFansGuardian()


    /**
     * 获取徽章信息
     */
    private fun initBadgeDetail(): Disposable = GetBadgeDetail(0, 0)
            .execute()
            .subscribe(BadgeDetailHandler, BadgeDetailErrorHandler)


    /**
     * 获取贵族徽章信息
     */
    private fun initNobleBadgeDetail(): Disposable = GetNobleBadgeDetail(0)
            .execute().subscribe(NobleBadgeDetailHandler, NobleBadgeDetailErrorHandler)


    /**
     * 获取特权信息
     */
    private fun initPrivilegeDetail(): Disposable = GetPrivilegeDetail(0)
            .execute().subscribe(PrivilegeDetailHandler, PrivilegeDetailErrorHandler)

    /**
     * 加载贵族信息，失败时从数据库加载
     */
    private fun initNobleInfoDetail(): Disposable = GetNobleInfo()
            .execute()
            .subscribe(NobleInfoHandler, NobleInfoErrorHandler)

    /**
     * On success EmojiSetHandler merges the emoji maps into the noble emoji span map; on failure
     * EmojiSetErrorHandler only logs.
     */
    private fun initEmojiDetail(): Disposable = GetEmojiSet()
            .initEmojiSetFromServer()
            .subscribe(EmojiSetHandler, EmojiSetErrorHandler)

    /**
     * 加载工会团团信息
     */
    private fun initGangFlagDetail(): Disposable {
        // The same GetGangFlagInfo instance is handed to the error handler, so a failed server
        // load falls back to loadFlagInfoFromLocal on this instance.
        val getGangFlagInfo = GetGangFlagInfo()
        return getGangFlagInfo.loadFlagInfoFromServer()
                .subscribe(GangFlagHandler, GangFlagErrorHandler(getGangFlagInfo))
    }

    /**
     * Plain call with no success or error consumer attached here, unlike the Rx loads above.
     */
    private fun initAchievementMedal() {
        AchievementMedalRepository.loadConfigFromNet()
    }

    /**
     * Like initAchievementMedal, this is a direct call with no handler pair.
     */
    private fun initFaceEmoji() {
        FaceEmojiComponent.initFaceEmoji()
    }

    /**
     * Called only from doNetStep, not from doStep.
     */
    private fun initFansBrandStyle() {
        FansBrandRepositoryImpl.loadFansBrandStyle()
    }

    companion object {
        /**
         * The handler objects in this package log under this same "DanmakuStep" string, each
         * declaring it itself.
         */
        const val TAG = "DanmakuStep"
    }
}
