/*
 * Singleton repository that decides whether an in-room ad moment may be shown, keeps a record of
 * how often it was shown and closed, applies its config section and fetches ad moments over WNS.
 * canShowRyt checks the user data against the limits in AdvRytConfig, using server time compared
 * in seconds. advShow, clickClose and advFinish update those same fields, so they must be called
 * as the ad is shown, closed by hand or finished. The user data is rebuilt from the current uid on
 * every login or logout event. Config parsing and file checks run on the heavy-task scheduler,
 * while getAdvRytMoment delivers its result on the main thread.
 */
package com.tencent.jaltalor.data.repository

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.ad.AdvRytConfig
import com.tencent.jaltalor.data.model.ad.AdvRytMoment
import com.tencent.jaltalor.data.model.ad.AdvRytUserData
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem
import com.tencent.jaltalor.domain.repository.IAdvRytRepository
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem
import com.tencent.jaltalor.protocol.JaltaLorLiveroomAdMoment.SGetLiveroomAdMomentReq
import com.tencent.jaltalor.protocol.JaltaLorLiveroomAdMoment.SGetLiveroomAdMomentRsp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar

object  AdvRytRepositoryImpl : IAdvRytRepository {

    const val TAG = "AdvRytRepositoryImpl"

    /**
     *  用户行为数据
     */
    private var userData:AdvRytUserData? = AdvRytUserData(AccountUtil.getUid())

    /**
     * Runs on first access of the object; the subscription is not kept or disposed, so it stays
     * active for the life of the process.
     */
    init {
        //订阅RxBus事件
        RxBus.getInstance().toObservable(LoginEvent::class.java).
                observeOn(RxSchedulers.heavyTask()).
                subscribe({ event ->
                        when (event.eventType) {
                            LoginEvent.EVENT_TYPE_LOGIN, LoginEvent.EVENT_TYPE_LOGOUT -> {
                                // Replacing the object means one account's show and close history
                                // never limits another account.
                                userData = AdvRytUserData(AccountUtil.getUid())
                            }
                        }
                },{ e ->
                    GLog.e(TAG,"RxBus e=$e",e)
                })
    }

    override fun getLocalConfig(section: String): String? {
        return ""
    }

    override fun parseConfig(section: String, config: String) {
    }

    override fun getSections(): Array<String> {
        return arrayOf("adv_ryt_config")
    }

    override fun getVersion(): IntArray {
        // Reports the version of the config held in memory, which is the value saveConfig compares
        // against incoming items.
        return intArrayOf(getConfig().version)
    }

    override fun canShowRyt():Boolean {
        val userData = userData ?: return false
        val nowTime = BaseApplication.getBaseApplication().serverTime
        GLog.i(TAG,"canShowRyt nowTime=$nowTime," + "$userData\n" + getConfig())
        if (!getConfig().switch) {
            GLog.i(TAG,"canShowRyt result=false, condition: switch false")
            return false
        }
        // With closeClickCountLimit 3 and forbiddenTimeLimit 3600, three closes with the last at
        // time 1000 block showing until nowTime passes 4600.
        if (userData.closeClickCount >= getConfig().closeClickCountLimit
                && (userData.lastCloseClickTime + getConfig().forbiddenTimeLimit) >= nowTime) {
            // 连续手动点关闭按钮多次后 暂时屏蔽一段时间
            GLog.i(TAG,"canShowRyt result=false, condition: continuous close")
            return false
        }
        // With showTimeLimit 600 and lastShowTime 1000, nowTime 1600 is still blocked and 1601 is
        // allowed.
        if ((userData.lastShowTime + getConfig().showTimeLimit) >= nowTime) {
            // 两次显示的时间间隔
            GLog.i(TAG,"canShowRyt result=false, condition: show time limit")
            return false
        }
        val todayZero = getTodayZero()
        // The daily count only applies when the last show was today. Otherwise it is zeroed here,
        // so calling canShowRyt also changes state, and advShow relies on it to start each day's
        // count from zero.
        if (userData.lastShowTime >= todayZero
                && userData.todayHasShowCount >= getConfig().dayShowCountLimit) {
            // 每天显示的次数
            GLog.i(TAG,"canShowRyt result=false, todayZero=$todayZero, condition: show count limit")
            return false
        } else if (userData.lastShowTime < todayZero) {
            GLog.i(TAG,"canShowRyt todayZero=$todayZero, clear show count")
            // 显示的日期不是今天，置零
            userData.todayHasShowCount = 0
        }
        GLog.i(TAG,"canShowRyt result=true")
        return true
    }

    override fun advShow() {
        GLog.i(TAG,"advShow")
        userData?.let {
            it.lastShowTime = BaseApplication.getBaseApplication().serverTime
            // The show counter is not reset here; the per-day reset happens in canShowRyt.
            it.todayHasShowCount += 1
        }
    }

    override fun clickClose() {
        GLog.i(TAG,"clickClose")
        userData?.let {
            it.closeClickCount += 1
            // Together with closeClickCount, this starts the forbidden window checked in
            // canShowRyt.
            it.lastCloseClickTime = BaseApplication.getBaseApplication().serverTime
        }
    }

    override fun advFinish() {
        GLog.i(TAG,"advFinish")
        userData?.let {
            // Clearing the close streak means only closes with no finished ad between them count
            // toward the block.
            it.closeClickCount = 0
            it.lastCloseClickTime = 0
        }
    }

    /**
     * Parses the config only when the item has non-empty content and a different version; any
     * other section name is ignored.
     */
    @SuppressLint("RxLeakedSubscription")
    override fun saveConfig(section: String, configItem: SConfigItem?) {
        Observable.just(true).
                observeOn(RxSchedulers.heavyTask()).
                subscribe({ value ->
                    when(section) {
                        "adv_ryt_config" -> {
                            // 配置有更新 则解析
                            if (configItem != null && !TextUtils.isEmpty(configItem.configure) &&
                                    getConfig().version != configItem.version) {
                                getConfig().parseJson(configItem.version,configItem.configure)
                                GLog.i(TAG,"saveConfig update " + getConfig().toString())
                            }else {
                                GLog.i(TAG,"saveConfig useLocal " + getConfig().toString())
                            }
                        }
                    }
                },{ e ->
                    GLog.e(TAG,"saveConfig e=$e",e)
                })
    }

    override fun getAdvRytMoment(liveRoomId: Long): Observable<AdvRytMoment> {
        // Builds the WNS request for the room's ad moment; the room id goes in as the request
        // packet.
        val req = ToServiceMsg.newBuilder().setCmd("pgg.liveroom_ad_moment_srf_svr.DefObj#get_liveroom_ad_moment").build()
        val reqData = SGetLiveroomAdMomentReq(liveRoomId)
        req.requestPacket = reqData
        return WnsClient.getInstance().sendWnsRequest(req, SGetLiveroomAdMomentRsp::class.java).map {
            val rsp = it.data
            // An empty moment id becomes an error, so subscribers get onError instead of an empty
            // moment.
            if (rsp.moment_id.isNullOrEmpty()) {
                throw RuntimeException("ryt moment is null")
            }
            AdvRytMoment(rsp)
        }.subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Local midnight from the device calendar, in seconds so it can be compared with
     * serverTime-based fields; the division drops the leftover milliseconds.
     */
    private fun getTodayZero(): Long {
        val todayCal = Calendar.getInstance()
        todayCal.set(Calendar.HOUR_OF_DAY, 0)
        todayCal.set(Calendar.MINUTE, 0)
        todayCal.set(Calendar.SECOND, 0)
        return todayCal.timeInMillis / 1000
    }

    /**
     * The file check and download start run off the main thread.
     */
    override fun checkAdvRytAnimFile(advRytMoment: AdvRytMoment, item: LuxGiftItem) {
        Observable.just(item).
                observeOn(RxSchedulers.heavyTask()).
                subscribe({ it ->
                    val isExist = LuxGiftRepositoryImpl.getInstance().checkLuxGiftExist(item)
                    // When the file is missing, a download starts and isFileReady is left
                    // unchanged; the flag is set only when the file already exists.
                    if (!isExist) {
                        GLog.i(TAG, "checkAdvRytAnimFile not exist $item")
                        LuxGiftRepositoryImpl.getInstance().downloadLuxGift(item)
                    } else {
                        advRytMoment.isFileReady = true
                        GLog.i(TAG, "checkAdvRytAnimFile exist $item")
                    }

                },{ e ->

                    GLog.e(TAG,"checkAdvRytAnimFile e=$e",e)
                })
    }

    /**
     * Emits one moment with fixed values and the first lux gift config, already marked ready. If
     * that config map is empty, first() throws inside create and the error reaches the subscriber.
     */
    private fun getTestData(): Observable<AdvRytMoment> {
        return Observable.create<AdvRytMoment> { it ->
            val advRytMoment = AdvRytMoment()
            advRytMoment.momentId = "123" + BaseApplication.getBaseApplication().serverTime

            advRytMoment.advId = "123"
            advRytMoment.advName = "abc"
            advRytMoment.advContent = "qwe"
            advRytMoment.advStartTime = BaseApplication.getBaseApplication().serverTime
            advRytMoment.advLatestTime = advRytMoment.advStartTime + 5
            advRytMoment.advShowType = AdvRytMoment.ShowType.TYPE_1
            advRytMoment.redundantTime = 10
            advRytMoment.jumpUrl = "http://www.test.example"
            advRytMoment.luxGiftConfig = LuxGiftRepositoryImpl.getInstance().luxGiftConfig.values.first()

            advRytMoment.luxGiftItem = advRytMoment.luxGiftConfig?.portrait
            advRytMoment.isFileReady = true

            it.onNext(advRytMoment)
            it.onComplete()
        }.subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getConfig(): AdvRytConfig {
        return configHolder
    }

    /**
     * Created on first getConfig call; Kotlin's default lazy is synchronized, so all threads share
     * one instance.
     */
    private val configHolder:AdvRytConfig by lazy {
        AdvRytConfig()
    }

}
