/*
 * Supplies personal-center page data and check-in data by mapping server protocol objects into
 * view-model types. requestPersonCenterData either calls the server or replays the last server
 * result, using a cooling window the server sets. readPersonDataFromLocal and saveToLocal keep a
 * Parcel-serialized copy in the app cache directory, one file per account and version code. Two
 * in-memory copies, the last server result and the last local one, are shared by these paths and
 * by getMemoryCacheData, and clearMemoryCache drops both. When nothing else is available,
 * getDefaultData builds a page from fixed entries.
 */
package com.tencent.jaltalor.data.repository

import android.os.Parcel
import android.os.Parcelable
import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.GameFileUtil
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.IPersonCenterRepository
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.viewmodels.personal.AwardInfo
import com.tencent.jaltalor.presentation.viewmodels.personal.DailyTaskGiftItem
import com.tencent.jaltalor.presentation.viewmodels.personal.DailyTaskGuide
import com.tencent.jaltalor.presentation.viewmodels.personal.DailyTaskItem
import com.tencent.jaltalor.presentation.viewmodels.personal.GeneralEntrance
import com.tencent.jaltalor.presentation.viewmodels.personal.GeneralEntranceItem
import com.tencent.jaltalor.presentation.viewmodels.personal.PermanentTabEntrance
import com.tencent.jaltalor.presentation.viewmodels.personal.PersonData
import com.tencent.jaltalor.presentation.viewmodels.personal.SignInData
import com.tencent.jaltalor.presentation.viewmodels.personal.UserCheckInAwardItem
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SDayTaskGiftItem
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SDayTaskGuide
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SDayTaskItem
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGeneralTabItem
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetPersonalCenterInfoReq
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetPersonalCenterInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SPermanentTabItem
import com.tencent.jaltalor.protocol.JaltaLorUserTab.STabBaseItem
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SUserTabAwardItem
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SQueryUserCheckinAwardsReq
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SQueryUserCheckinAwardsRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SUserCheckinAwardItem
import io.reactivex.Observable
import java.io.File

/**
 * Serializes any Parcelable by writing it into a pooled Parcel and returning the Parcel's raw
 * bytes; saveToLocal uses it to produce the cache file contents.
 */
fun Parcelable.marshall(): ByteArray {
    val parcelable = this
    val parcel = Parcel.obtain()
    parcel.setDataPosition(0)
    parcelable.writeToParcel(parcel, 0)
    val data = parcel.marshall()
    // The Parcel comes from a shared pool, so it is recycled once marshall has returned its byte
    // array and must not be used after this.
    parcel.recycle()
    return data
}

/**
 * Rebuilds a T from bytes made by marshall, using this Creator; readFromLocal calls it on
 * PersonData.CREATOR and treats any exception as an unreadable cache.
 */
fun <T : Parcelable> Parcelable.Creator<T>.unMarshall(bytes: ByteArray): T {
  val creator = this
  val parcel = Parcel.obtain()
  parcel.unmarshall(bytes, 0, bytes.size)
  // unmarshall leaves the read position at the end of the loaded bytes, so it is moved back to 0;
  // otherwise the Creator would start reading past the data.
  parcel.setDataPosition(0)
  val result = creator.createFromParcel(parcel)
  parcel.recycle()
  return result
}

/**
 * One instance holds the state shared by every stream it returns: the server and local PersonData
 * copies, the time of the last server reply and the cooling window from that reply. The streams
 * are built lazily, so these fields are read and written when a caller subscribes, not when the
 * method is called.
 */
@SuppressLint("RxLeakedSubscription")
class PersonCenterRepositoryImpl : IPersonCenterRepository {

    companion object {
        private const val TAG = "PersonCenterRepositoryImpl"
    }

    /**
     * Last converted server reply, tagged with the uid it was requested for; it is reused inside
     * the cooling window and preferred by getMemoryCacheData.
     */
    private var oldServerPersonData: PersonData? = null

    /**
     * Last PersonData read from or written to the cache file; readFromLocal falls back to it when
     * the file is missing or unreadable, and clearLocal and clearMemoryCache reset it.
     */
    private var oldLocalPersonData: PersonData? = null

    /**
     * Base of the cache file name; localFileName appends the account uid and the version code.
     */
    private val sPersonCenterCacheFileName = "person_center_cache" + File.pathSeparator + "cache"

    /**
     * serverTime × 1000 taken when the last server reply was mapped; it stays 0 until a first
     * reply, and that first call goes to the server anyway because oldServerPersonData is null.
     */
    private var lastRequestTime = 0L

    /**
     * Cooling window on the same scale as lastRequestTime; it starts at 200 and is replaced by
     * cooling_time from each server reply.
     */
    private var coolingTime = 200

    /**
     * Goes to the server when the time since the last reply exceeds the window, when nothing has
     * been fetched yet, or when the cached result belongs to another uid; otherwise it replays the
     * cached result. Example: lastRequestTime 5000, curTime 5150, coolingTime 200 and the same uid
     * give 150, not above 200, so the cache is used; at curTime 5201 the difference is 201 and the
     * server is asked.
     */
    override fun requestPersonCenterData(uid: Long): Observable<PersonData> {
        val curTime = BaseApplication.getBaseApplication().serverTime * 1000
        return if ((curTime - lastRequestTime > coolingTime || oldServerPersonData == null || oldServerPersonData?.reqUid != uid)) {
            GLog.i(TAG, "out of cooling time, send request to server, curTime:$curTime, lastTime:$lastRequestTime, cooling:$coolingTime")
            // 超过冷却时间了，向服务器请求数据
            requestFromServer(uid)
        } else {
            // 还在冷却时间内，取缓存数据
            GLog.i(TAG, "on the cooling time ,use cache")
            // The field is read inside map, so the value emitted is whatever oldServerPersonData
            // holds when the stream is subscribed, not when this method ran.
            Observable.just(1).map { _ ->
                oldServerPersonData
            }
        }
    }

    override fun readPersonDataFromLocal(): Observable<PersonData> {
        return readFromLocal()
    }

    /**
     * Each reply is converted, and the cooling state and server copy are updated from it. Errors
     * pass through ServerRequestErrorConsumer and still reach the subscriber, because doOnError
     * does not swallow them.
     */
    private fun requestFromServer(uid: Long): Observable<PersonData> {
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_tab_mt_svr#get_personal_center_info")
                .build()
        val request = SGetPersonalCenterInfoReq("")
        toServiceMsg.requestPacket = request
        GLog.i(TAG, "request personal center info from server")
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetPersonalCenterInfoRsp::class.java)
                .map {
                    val rsp = it.data as SGetPersonalCenterInfoRsp
                    // The window and its start are set only after a reply arrives, so a failed
                    // request leaves the previous values in place; lastRequestTime therefore marks
                    // the time of the reply, not the time the request was sent.
                    coolingTime = rsp.cooling_time
                    lastRequestTime = BaseApplication.getBaseApplication().serverTime * 1000
                    // reqUid records which uid this result answers; requestPersonCenterData
                    // compares it with the next uid before reusing the cache.
                    convertPersonCenterData(rsp).apply {
                        reqUid = uid
                        oldServerPersonData = this
                    }
                }
                .doOnError(ServerRequestErrorConsumer.instance)
    }

    /**
     * Queries check-in awards and converts the reply to SignInData tagged with uid;
     * checkAccountStatus is only passed to the error consumer. Nothing here is cached, so each
     * subscription sends a new request.
     */
    override fun requestUserTaskData(uid: Long, checkAccountStatus: Boolean): Observable<SignInData> {
        val toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#QueryUserCheckinAwards").build()
        val request = SQueryUserCheckinAwardsReq(0)
        toServiceMsg.requestPacket = request
        GLog.i(TAG, "request user task info from server")
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SQueryUserCheckinAwardsRsp::class.java)
                .map {
                    val rsp = it.data as SQueryUserCheckinAwardsRsp
                    convertCheckInData(rsp, uid)
                }
                .doOnError(UserTaskErrorConsumer(checkAccountStatus))
    }

    override fun getDefaultTaskData(): SignInData {
        return SignInData()
    }

    /**
     * Returns without any I/O, taking the server copy first, else the local-file copy, else a
     * freshly built default page. Example: after readPersonDataFromLocal succeeds but before any
     * server reply, the local copy is returned.
     */
    override fun getMemoryCacheData(): PersonData {
        val data = oldServerPersonData ?: oldLocalPersonData
        return data ?: getDefaultData()
    }

    /**
     * Reads the per-account cache file when subscribed. curData is captured before any reset, so
     * every failure path returns the previous local copy if there is one and the built-in default
     * otherwise; only a successful parse replaces oldLocalPersonData.
     */
    private fun readFromLocal(): Observable<PersonData> {
        return Observable.just(1)
                .map {
                    val file = File(BaseApplication.getBaseApplication().application.cacheDir, localFileName())
                    val curData = oldLocalPersonData
                    if (!file.exists()) {
                        GLog.w(TAG, "cache file not exist")
                        return@map curData ?: getDefaultData()
                    }
                    // A null result from fileToBytes is handled like a missing file, and the file
                    // is left in place.
                    val data = GameFileUtil.fileToBytes(file)
                    if (data == null) {
                        GLog.w(TAG, "get local cache data failed, empty data")
                        return@map curData ?: getDefaultData()
                    }
                    try {
                        val cache = PersonData.CREATOR.unMarshall(data)
                        oldLocalPersonData = cache
                        return@map cache
                    } catch (e: Exception) {
                        GLog.i(TAG, "get local cache data error, errMsg=$e")
                        clearLocal()
                        return@map curData ?: getDefaultData()
                    }
                }
                .doOnError(ReadLocalErrorConsumer.instance)
    }

    /**
     * Stores personData as the local copy, then writes its Parcel bytes to the cache file. It
     * emits 0 when pushData2File reports success, 1 when it reports failure, and -1 when
     * marshalling or writing throws.
     */
    override fun saveToLocal(personData: PersonData): Observable<Int> {
        return Observable.just(1)
                .map {
                    val file = File(BaseApplication.getBaseApplication().application.cacheDir, localFileName())
                    // The in-memory copy is set before the write, so getMemoryCacheData and the
                    // readFromLocal fallbacks see personData even when the write fails.
                    oldLocalPersonData = personData
                    return@map try {
                        val data = personData.marshall()
                        if (GameFileUtil.pushData2File(file.absolutePath, data, false)) 0 else 1
                    } catch (e: Exception) {
                        GLog.i(TAG, "save to local error:$e")
                        -1
                    }
                }
                .doOnError(SaveToLocalErrorConsumer.instance)
    }

    /**
     * Called from readFromLocal when the file's bytes cannot be parsed; any exception is only
     * logged, so the read still returns its fallback.
     */
    private fun clearLocal() {
        try {
            val file = File(BaseApplication.getBaseApplication().application.cacheDir, localFileName())
            // The file is removed right away, so later calls to readFromLocal no longer find it.
            file.delete()
            // Set to null only after delete returns; if an exception occurs first, the local copy
            // is kept.
            oldLocalPersonData = null
        } catch (e: Exception) {
            GLog.e(TAG, "clear local error: $e")
        }
    }

    /**
     * Drops both copies but leaves the file and the cooling fields unchanged. The next
     * requestPersonCenterData goes to the server because oldServerPersonData is null, and
     * getMemoryCacheData returns the default until a read or request succeeds.
     */
    override fun clearMemoryCache() {
        oldServerPersonData = null
        oldLocalPersonData = null
    }

    /**
     * Example: uid 1001 and version code 57 give the base name followed by _1001_57. Each account
     * and app version therefore reads and writes its own file, and a new version code never opens
     * an earlier version's file.
     */
    private fun localFileName(): String {
        val uid = AccountUtil.getUid()
        return sPersonCenterCacheFileName + "_" + uid + "_" + AppSetting.VERSION_CODE
    }

    /**
     * 获取一个空的默认数据，一般用于网络和本地都读取不到数据的情况下
     */
    private fun getDefaultData(): PersonData {
        // Builds the page in the same section order the server reply fills: header, four top
        // entrances, daily task, general entrances, bottom entrances. Every call returns a new
        // object, so callers may modify it.
        val data = PersonData()
        // 登录了
        if (AccountUtil.isLogin()) {
            val profile = AccountUtil.getUserProfile()
            data.headerData.faceImg = profile.defaultFaceUrl
            data.headerData.nickName = profile.nickName
            data.isLogin = true
        }
        data.headerData.bgImg = "http://assets.example/ACT/svip_act/act_img/public/201907/m1564026688_putong3x.png"
        data.headerData.descColor = "#888899"
        data.headerData.entranceColor = "#000000"
        // 顶部入口
        data.headerEntranceData.showCount = 4
        var permanentEntrance = PermanentTabEntrance()
        permanentEntrance.apply {
            icon = "http://pics.example/pggamehead/0/1564983267_68_96x96/0?new=1.0&w=96&h=96"
            id = "196bda1e83ebbeed92f525973c36690b"
            name = string(R.string.vip_entrance).toString()
            needLogin = true
            scheme = "qgameapi://browser?url=https%3a%2f%2fstatic.example%2fbusiness-weex%2fweex%2fnoble.html%3f_pggwv%3d16%26from_code%3d3&weex=https%3a%2f%2fstatic.example%2fbusiness-weex%2fweex%2fnoble%2fapp.js%3f_pggwv%3d16%26from_code%3d3"
        }
        data.headerEntranceData.entranceList.add(permanentEntrance)

        permanentEntrance = PermanentTabEntrance()
        permanentEntrance.apply {
            icon = "http://pics.example/pggamehead/0/1564983980_754_96x96/0?new=1.0&w=96&h=96"
            id = "2b5f9e8828bb8844e90f0a3ef82c832b"
            name = string(R.string.guard_entrance).toString()
            needLogin = true
            scheme = "qgameapi://browser?url=https%3a%2f%2fstatic.example%2fbusiness-weex%2fweex%2fguardian-list.html%3f_pggwv%3d8&weex=https%3a%2f%2fstatic.example%2fbusiness-weex%2fweex%2fguardian-list%2fapp.js%3f_pggwv%3d8"
        }
        data.headerEntranceData.entranceList.add(permanentEntrance)

        permanentEntrance = PermanentTabEntrance()
        permanentEntrance.apply {
            icon = "http://pics.example/pggamehead/0/1564984052_658_96x96/0?new=1.0&w=96&h=96"
            id = "95e0d70d1809d5267c2419eda58e78ca"
            name = string(R.string.level_entrance).toString()
            needLogin = true
            scheme = "qgameapi://browser?weex=https%3A%2F%2Fstatic.example%2Fbusiness-weex%2Fweex%2Flevel%2Fapp.js%3F_pggwv%3D16&url=https%3A%2F%2Fstatic.example%2Fbusiness-weex%2Fpage%2Flevel.html%3F_pggwv%3D16"
        }
        data.headerEntranceData.entranceList.add(permanentEntrance)

        permanentEntrance = PermanentTabEntrance()
        permanentEntrance.apply {
            icon = "http://pics.example/pggamehead/0/1564984299_97_96x96/0?new=1.0&w=96&h=96"
            id = "d2554bea734d1c3a5a9a072b60d76d48"
            name = string(R.string.mount_entrance).toString()
            needLogin = true
            scheme = "qgameapi://browser?url=https%3a%2f%2fstatic.example%2fbusiness-weex%2fweex%2fmounts-index.html%3f_pggwv%3d520&weex=https%3a%2f%2fstatic.example%2fbusiness-weex%2fweex%2fmounts-index%2fapp.js%3f_pggwv%3d520"
        }
        data.headerEntranceData.entranceList.add(permanentEntrance)
        // 每日任务
        data.dailyTaskData.apply {
            // One available group out of one, matching the single placeholder task added to
            // taskList.
            availCount = 1
            count = 1
            color = "#ECECEC"
            needLogin = true
            icon = "http://assets.example/ACT/svip_act/act_img/public/201907/m1564026542_meirerenwu3x.png"
            scheme = "qgameapi://browser?weex=http%3A%2F%2Fstatic.example%2Fclub-weex%2Fweex%2Ftask%2Fapp.js%3F_pggwv%3D16%26full_screen%3D1&url=http%3A%2F%2Fstatic.example%2Fclub-weex%2Fpage%2Ftask.html%3F_pggwv%3D16%26full_screen%3D1"
            taskList.add(DailyTaskItem().apply {
                title = string(R.string.daily_login_bonus).toString()
            })
        }
        // 普通入口
        var generalEntrance = GeneralEntrance(GeneralEntranceItem().apply {
            icon = "http://pics.example/pggamehead/0/1564984451_536_72x72/0?new=1.0&w=72&h=72"
            id = "d054329c0d38449af427a48c04ab25f8"
            needLogin = true
            scheme = "qgameapi://browser?url=https%3A%2F%2Fstatic.example%2Fbusiness-weex%2Fpage%2Frecharge.html&weex=https%3A%2F%2Fstatic.example%2Fbusiness-weex%2Fweex%2Frecharge%2Fapp.js"
            title = string(R.string.recharge_title).toString()
            type = 2
            otherImg = "http://pics.example/pggamehead/0/1564985788_776_30x30/0?new=1.0&w=30&h=30"
            opIcon = "http://pics.example/pggamehead/0/1564985779_414_150x80/0?new=1.0&w=150&h=80"
            opIconH = 40
            opIconW = 75
        })
        data.entranceLiveData.entranceList.add(generalEntrance)

        generalEntrance = GeneralEntrance(GeneralEntranceItem().apply {
            icon = "http://pics.example/pggamehead/0/1564985945_109_72x72/0?new=1.0&w=72&h=72"
            id = "0abb144779efeef6ede97412aa57c277"
            needLogin = true
            scheme = "qgameapi://browser?weex=https%3A%2F%2Fstatic.example%2Fclub-weex%2Fweex%2Ffollow-a%2Fapp.js%3Fis_all_page%3D1%26_pggwvx%3D10%26_wvxBclr%3D0xffffff&url=https%3A%2F%2Fstatic.example%2Fclub-weex%2Fpage%2Ffollow-a.html%3Fis_all_page%3D1%26_pggwvx%3D10%26_wvxBclr%3D0xffffff"
            title = string(R.string.my_follow).toString()
            type = 1
        })
        data.entranceLiveData.entranceList.add(generalEntrance)

        generalEntrance = GeneralEntrance(GeneralEntranceItem().apply {
            icon = "http://pics.example/pggamehead/0/1564986162_293_72x72/0?new=1.0&w=72&h=72"
            id = "797726ddcd74e2b1b4078fa48090713f"
            title = string(R.string.my_playing).toString()
            subTitle = string(R.string.my_playing_sub).toString()
            type = 1
        })
        data.entranceLiveData.entranceList.add(generalEntrance)

        // Index 2 is the third general entrance added above, the one titled from
        // R.string.my_playing. The six child items below belong to it, so inserting another
        // entrance before it would attach them to the wrong parent.
        data.entranceLiveData.entranceList[2].childList.add(GeneralEntranceItem().apply {
            id = "8a69c253746ae3ab2b6640f993ca019b"
            title = string(R.string.lottery_record).toString()
            scheme = "qgameapi://browser?url=https%3a%2f%2fstatic.example%2fbusiness-weex%2fweex%2flottery-record.html%3f_pggwv%3d512&weex=https%3a%2f%2fstatic.example%2fbusiness-weex%2fweex%2flottery-record%2fapp.js%3f_pggwv%3d512"
            type = 1
            needLogin = true
        })
        data.entranceLiveData.entranceList[2].childList.add(GeneralEntranceItem().apply {
            id = "a7b6c9da6bbec9a36a6c7ceecbfc8413"
            title = string(R.string.guess_record).toString()
            scheme = "qgameapi://browser?url=https%3A%2F%2Fmobile.example%2Fguess%2Fhistory"
            type = 1
            needLogin = true
        })
        data.entranceLiveData.entranceList[2].childList.add(GeneralEntranceItem().apply {
            id = "18666a2fff4ea5ab6bafa205f70b6d2b"
            title = string(R.string.my_prop).toString()
            scheme = "qgameapi://browser?weex=https%3A%2F%2Fstatic.example%2Fevent-weex%2Fweex%2Frace-gift%2Fapp.js%3F_pggwv%3D16&url=https%3A%2F%2Fstatic.example%2Fevent-weex%2Fpage%2Frace-gift.html%3F_pggwv%3D16"
            type = 1
            needLogin = true
        })
        data.entranceLiveData.entranceList[2].childList.add(GeneralEntranceItem().apply {
            id = "930c87f11a1b4299fc5fdadd0aee6985"
            title = string(R.string.view_guardian_medals).toString()
            scheme = "qgameapi://browser?url=http%3A%2F%2Fmobile.example%2Fmedal%3F_pggwv%3D528%26_pggwvx%3D1"
            type = 1
            needLogin = true
        })
        data.entranceLiveData.entranceList[2].childList.add(GeneralEntranceItem().apply {
            id = "8da636b0ce013c83da059099a998d8ef"
            title = string(R.string.motorcade_record).toString()
            scheme = "qgameapi://browser?url=https%3A%2F%2Fstatic.example%2Fevent-weex%2Fpage%2Ffriends-history.html&weex=https%3A%2F%2Fstatic.example%2Fevent-weex%2Fweex%2Ffriends-history%2Fapp.js"
            type = 1
            needLogin = true
        })
        data.entranceLiveData.entranceList[2].childList.add(GeneralEntranceItem().apply {
            id = "febed202a1bfb8a015c99bb364fa6f1b"
            title = string(R.string.mission_book).toString()
            scheme = "qgameapi://browser?url=https%3A%2F%2Fmobile.example%2Fguide-book%2Findex%3F_pggwv%3D16%26_wv%3D1%26tid%3D8%26ann_id%3D51%26_pggwvx%3D1%26_wvx%3D11%26_wvxTclr%3D0x16161c%26_wvxBclr%3D0x222327"
            type = 1
            needLogin = true
        })
        generalEntrance = GeneralEntrance(GeneralEntranceItem().apply {
            icon = "http://pics.example/pggamehead/0/1564989922_804_72x72/0?new=1.0&w=72&h=72"
            id = "f831370440031524233f45642e34fb0b"
            scheme = "qgameapi://profile/message?dispatchType=1"
            title = string(R.string.my_msg).toString()
            type = 1
        })
        data.entranceLiveData.entranceList.add(generalEntrance)

        generalEntrance = GeneralEntrance(GeneralEntranceItem().apply {
            icon = "http://pics.example/pggamehead/0/1564991939_776_72x72/0?new=1.0&w=72&h=72"
            id = "907fe4f92495ce0576832260d4235536"
            needLogin = true
            scheme = "qgameapi://browser?url=https%3A%2F%2Fstatic.example%2Fclub-weex%2Fpage%2Fwatched-history.html&weex=https%3A%2F%2Fstatic.example%2Fclub-weex%2Fweex%2Fwatched-history%2Fapp.js"
            title = string(R.string.watch_history).toString()
            type = 1
        })
        data.entranceLiveData.entranceList.add(generalEntrance)
        // 底部入口
        getDebugPermanentEntrance()?.forEach {
            data.bottomEntranceData.entranceList.add(0, it)
        }

        permanentEntrance = PermanentTabEntrance()
        permanentEntrance.apply {
            icon = "http://pics.example/pggamehead/0/1564992246_697_72x72/0?new=1.0&w=72&h=72"
            id = "e366ccf1556c0672dcecba135ed5472e"
            name = string(R.string.setting).toString()
            scheme = "qgameapi://profile/settings"
        }
        data.bottomEntranceData.entranceList.add(permanentEntrance)

        permanentEntrance = PermanentTabEntrance()
        permanentEntrance.apply {
            icon = "http://pics.example/pggamehead/0/1564992328_399_72x72/0?new=1.0&w=72&h=72"
            id = "081523028c5ddc73a8bb90516c55ed10"
            name = string(R.string.to_live).toString()
            needLogin = true
            redDotPath = "ID_ME_ANCHOR_TO_LIVE"
            scheme = "qgameapi://browser?url=http%3A%2F%2Fmobile.example%2Flivehelper%2Fkaibo%3F_pggwvx%3D11"
        }
        data.bottomEntranceData.entranceList.add(permanentEntrance)

        return data
    }

    /**
     * Copies the check-in reply field by field and replaces null strings with empty ones. New-user
     * award descriptions are added only when the list is non-empty, and each old-user award
     * becomes a UserCheckInAwardItem.
     */
    private fun convertCheckInData(rsp: SQueryUserCheckinAwardsRsp, uid: Long): SignInData {
        val userCheckInData = SignInData()
        userCheckInData.reqUid = uid
        rsp.awards_new_user?.let {
            if (!Checker.isEmpty(it)) {
                userCheckInData.newUserAwardDescs.addAll(it)
            }
        }
        userCheckInData.signInNum = rsp.days_num
        // Only the value 1 counts as checked; 0 or any other value gives false.
        userCheckInData.isTodayChecked = rsp.is_today_checked == 1
        userCheckInData.totalMoney = rsp.total_money
        userCheckInData.channel = rsp.channel
        userCheckInData.scheme = rsp.jump_url ?: ""
        userCheckInData.reddotPath = rsp.red_node_id ?: ""
        userCheckInData.userType = rsp.user_type
        rsp.awards_old_user?.let {
            for (item in it) {
                userCheckInData.oldUserAwardItems.add(convertCheckInItem(item))
            }
        }
        return userCheckInData
    }

    /**
     * Copies one old-user award; each award_list entry becomes an AwardInfo with img and desc
     * taken as they are.
     */
    private fun convertCheckInItem(item: SUserCheckinAwardItem): UserCheckInAwardItem {
        val checkInItem = UserCheckInAwardItem()
        checkInItem.type = item.type
        checkInItem.desc = item.description ?: ""
        checkInItem.url = item.url ?: ""
        checkInItem.num = item.number
        checkInItem.toast = item.toast ?: ""
        checkInItem.amsId = item.ams_id
        item.award_list?.forEach {
            checkInItem.awardList.add(AwardInfo().apply {
                img = it.img
                name = it.desc
            })
        }
        return checkInItem
    }

    /**
     * Converts the personal-center reply section by section; any section missing from the reply
     * keeps PersonData's default for that section.
     */
    private fun convertPersonCenterData(rsp: SGetPersonalCenterInfoRsp): PersonData {
        val personData = PersonData()
        // 解析顶部背景及信息模块
        rsp.user_base_info?.let {
            personData.headerData.apply {
                bgImg = it.background_img ?: ""
                fansCount = it.fans_count
                followCount = it.follow_count
                faceImg = it.face_url ?: ""
                nickName = it.nick_name ?: ""
                nickStartColour = it.nick_start_colour ?: ""
                nickEndColour = it.nick_end_colour ?: ""
                descColor = it.background_up_text_colour ?: ""
                entranceColor = it.background_down_text_colour ?: ""
                facePendant = it.head_frame_url ?: ""
            }
            // isLogin is set true here only when user_base_info is present.
            personData.isLogin = true
        }
        // 接口没返回用户信息，自己获取
        if (TextUtils.isEmpty(personData.headerData.nickName)) {
            if (AccountUtil.isLogin()) {
                val profile = AccountUtil.getUserProfile()
                personData.headerData.faceImg = profile.defaultFaceUrl
                personData.headerData.nickName = profile.nickName
            } else {
                // 没有登录
                personData.isLogin = false
            }
        }
        // 解析顶部永久入口
        rsp.top_tab_list?.apply {
            // Fewer than three top entrances hides the row: showCount is 0 and nothing is added.
            // Otherwise showCount is the reply list's size, counted before null items are skipped,
            // so three items with one null give showCount 3 and two entries.
            if (size < 3) {
                personData.headerEntranceData.showCount = 0
            } else {
                personData.headerEntranceData.showCount = size
                forEach {
                    it?.let {
                        personData.headerEntranceData.entranceList.add(convertPermanentEntrance(it))
                    }
                }
            }
        }
        // 解析每日任务
        rsp.task_info?.let { taskInfo ->
            personData.dailyTaskData.apply {
                availCount = taskInfo.avail_group
                count = taskInfo.total_group
                icon = taskInfo.icon_url ?: ""
                color = taskInfo.colour ?: ""
                needLogin = taskInfo.need_login == 1
                scheme = taskInfo.jump_url ?: ""
                taskInfo.task_list?.forEach { task ->
                    task?.let {
                        taskList.add(convertDailyTask(it))
                    }
                }
            }
        }
        // 解析普通入口
        rsp.gen_tab_list?.apply {
            // Items without base_item are skipped, and convertGeneralEntrance relies on that
            // because it converts base_item directly.
            forEach { item ->
                item?.base_item?.let {
                    personData.entranceLiveData.entranceList.add(convertGeneralEntrance(item))
                }
            }
        }
        // 底部永久入口
        rsp.bottom_tab_list?.apply {
            forEach {
                it?.let {
                    personData.bottomEntranceData.entranceList.add(convertPermanentEntrance(it))
                }
            }

            // Each debug entrance goes in at its own index, so the entrances keep their order
            // ahead of the server's items; they are added only when bottom_tab_list is present.
            getDebugPermanentEntrance()?.forEachIndexed { index, permanentTabEntrance ->
                personData.bottomEntranceData.entranceList.add(index, permanentTabEntrance)
            }
        }
        return personData
    }

    /**
     * Maps one permanent entrance: need_login counts only when it equals 1, and null strings
     * become empty.
     */
    private fun convertPermanentEntrance(tabItem: SPermanentTabItem): PermanentTabEntrance {
        val permanentEntrance = PermanentTabEntrance()
        permanentEntrance.apply {
            icon = tabItem.icon_url ?: ""
            id = tabItem.unique_id
            name = tabItem.name ?: ""
            needLogin = tabItem.need_login == 1
            redDotPath = tabItem.red_node_id ?: ""
            scheme = tabItem.jump_url ?: ""
        }
        return permanentEntrance
    }

    /**
     * Wraps the converted base item and adds each non-null child; tabItem.base_item must be
     * non-null, which the caller checks.
     */
    private fun convertGeneralEntrance(tabItem: SGeneralTabItem): GeneralEntrance {
        // BaseItem
        val generalEntrance = GeneralEntrance(convertGeneralEntranceItem(tabItem.base_item))

        tabItem.child_list?.forEach { item ->
            item?.let {
                generalEntrance.childList.add(convertGeneralEntranceItem(it))
            }
        }

        return generalEntrance
    }

    /**
     * Maps every STabBaseItem field. A missing op_icon gives an empty url with width and height 0,
     * and need_login counts only when it equals 1.
     */
    private fun convertGeneralEntranceItem(item: STabBaseItem): GeneralEntranceItem {
        val entranceItem = GeneralEntranceItem()
        entranceItem.id = item.unique_id
        entranceItem.title = item.title ?: ""
        entranceItem.icon = item.icon_url ?: ""
        entranceItem.subTitle = item.subtitle ?: ""
        entranceItem.type = item.type
        entranceItem.scheme = item.jump_url ?: ""
        entranceItem.subScheme = item.active_jump_url ?: ""
        entranceItem.typeAct = item.active_type
        entranceItem.opIcon = item.op_icon?.url ?: ""
        entranceItem.opIconW = item.op_icon?.width ?: 0
        entranceItem.opIconH = item.op_icon?.height ?: 0
        entranceItem.otherScheme = item.other_jump_url ?: ""
        entranceItem.needLogin = item.need_login == 1
        entranceItem.redDotPath = item.red_node_id ?: ""
        entranceItem.num = item.show_num
        entranceItem.otherImg = item.img_url ?: ""
        return entranceItem
    }

    /**
     * gift and guide are set only when the reply carries them, otherwise DailyTaskItem keeps its
     * own values; acquired is true only for 1.
     */
    private fun convertDailyTask(taskItem: SDayTaskItem): DailyTaskItem {
        val dailyTaskItem = DailyTaskItem()
        dailyTaskItem.id = taskItem.id
        dailyTaskItem.title = taskItem.title ?: ""
        dailyTaskItem.percent = taskItem.percent
        // 礼物
        taskItem.gift?.let {
            dailyTaskItem.giftItem = convertTaskGiftItem(it)
        }
        dailyTaskItem.acquired = taskItem.acquired == 1
        dailyTaskItem.icon = taskItem.carousel_url ?: ""
        dailyTaskItem.status = taskItem.status
        // 任务介绍
        taskItem.guide?.let {
            dailyTaskItem.guide = convertTaskGuide(it)
        }
        dailyTaskItem.groupId = taskItem.group_id
        dailyTaskItem.groupTag = taskItem.group_tag ?: ""
        dailyTaskItem.groupSeq = taskItem.group_seq
        dailyTaskItem.doneTs = taskItem.done_ts
        return dailyTaskItem
    }

    /**
     * Copies reward amounts and converts each award_list entry through convertAwardInfo, with null
     * strings made empty.
     */
    private fun convertTaskGiftItem(taskGiftItem: SDayTaskGiftItem): DailyTaskGiftItem {
        val giftItem = DailyTaskGiftItem()
        giftItem.money = taskGiftItem.money
        giftItem.exp = taskGiftItem.exp
        giftItem.amsId = taskGiftItem.ams_id
        giftItem.desc = taskGiftItem.award_desc ?: ""
        giftItem.appid = taskGiftItem.appid ?: ""
        giftItem.toast = taskGiftItem.toast ?: ""
        taskGiftItem.award_list?.forEach {
            giftItem.awardList.add(convertAwardInfo(it))
        }
        return giftItem
    }

    private fun convertAwardInfo(awardInfo: SUserTabAwardItem): AwardInfo {
        val item = AwardInfo()
        item.img = awardInfo.img ?: ""
        item.name = awardInfo.name ?: ""
        item.num = awardInfo.num
        return item
    }

    /**
     * Copies the guide type and maps a null jump url or button text to an empty string.
     */
    private fun convertTaskGuide(taskGuide: SDayTaskGuide): DailyTaskGuide {
        val guide = DailyTaskGuide()
        guide.type = taskGuide.type
        guide.scheme = taskGuide.jump_url ?: ""
        guide.btnTxt = taskGuide.button ?: ""
        return guide
    }

    /**
     * Supplies extra bottom entrances that both getDefaultData and convertPersonCenterData insert
     * at the front; a null result makes both skip the insertion.
     */
    @SuppressLint("HardcodedStringDetector")
    private fun getDebugPermanentEntrance(): List<PermanentTabEntrance>? {
        return null
    }
}
