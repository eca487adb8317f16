/*
 * Links the quick-update engine to the network layer for the mini-game business. The singleton
 * registers itself as the engine's default callback and listener. It turns each engine request
 * into a JSON-wrapped protocol request sent through ScupdateSyncVcr or ScupdateGetUrl, then
 * rebuilds each reply into the flat JSON that the engine's onPbMsgRecv reads. Engine file queries
 * (existence, save path, deletion, permission to update) get real answers only for BID_MGAME,
 * under MGAME_ZIP_DICTIONARY. Completion and progress events go to the registered CallBackers,
 * which stay until removeCallBacker or onDestroy, and download entry points re-run initEngine
 * after onDestroy has cleared isEngineInit.
 */
package com.tencent.mobileqq.vas

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.SparseArray
import com.google.gson.Gson
import com.tencent.base.util.FileUtils
import com.tencent.common.ULog
import com.tencent.mobileqq.vas.model.IQuickUpdateBusinessCallback
import com.tencent.mobileqq.vas.model.IQuickUpdateListener
import com.tencent.mobileqq.vas.model.IVasQuickUpdateEvent
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.domain.interactor.quickupdate.ScupdateGetUrl
import com.tencent.jaltalor.domain.interactor.quickupdate.ScupdateSyncVcr
import com.tencent.jaltalor.helper.minigame.MiniGameManager
import com.tencent.jaltalor.protocol.SuerMall.GetUrlReq
import com.tencent.jaltalor.protocol.SuerMall.ItemVersion
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateGetUrlReq
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateGetUrlRsp
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateReqComm
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateRspComm
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateSyncVCRReq
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateSyncVCRRsp
import com.tencent.jaltalor.protocol.SuerMall.SyncVCRReq
import io.reactivex.functions.Consumer
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

/**
 * The class is both the engine's business callback (file and path questions) and its listener
 * (completion and progress), so one instance serves both roles.
 */
class VasQuickUpdateManager : IQuickUpdateBusinessCallback, IQuickUpdateListener {
    companion object {
        /**
         * isFileExists, deleteFiles and getItemInfo act only for this bid and return false or null
         * for any other.
         */
        val BID_MGAME: Long
        /**
         * canUpdate accepts only this from value, so downloads started with "getJSONFromLocal" or
         * "getFileFromLocal_<bid>" get false from it.
         */
        val FROM_DOWNLOAD: String

        private var TAG = "VasQuickUpdateManager"

        // 业务字段
        val SCID_MGAME_PREFIX: String
        val SP_QUICK_UPDATE_PREFIX: String
        var SDCARD_PATH: String
        var APP_FILE_PATH: String
        /**
         * getItemInfo, isFileExists and deleteFiles all resolve an item as this directory plus its
         * scid.
         */
        var MGAME_ZIP_DICTIONARY: String
        var MGAME_UNZIP_DICTIONARY: String

        // 命令与回包
        var QUICK_UPDATE_CMD_SYNCVCR: String
        /**
         * The CMD names select the request branch in requestQuickUpdate and the handler in
         * mQuickUpdateCallBack; the RSP names tag the replies handed to the engine.
         */
        var QUICK_UPDATE_RSP_SYNCVCR: String
        var QUICK_UPDATE_CMD_GETURL: String
        var QUICK_UPDATE_RSP_GETURL: String

        /**
         * Lazy and synchronized, so concurrent first calls build one instance; building it runs
         * initEngine from the constructor.
         */
        @Synchronized
        fun getInstance(): VasQuickUpdateManager {
            if (mInstance == null) {
                mInstance = VasQuickUpdateManager()
            }
            return mInstance!!
        }

        /**
         * Runs once, on first access to the companion. With a file path of "/data/x",
         * MGAME_ZIP_DICTIONARY becomes "/data/x/pkg_mgame/", and FROM_DOWNLOAD becomes
         * "download_mgame_10201".
         */
        init {

            TAG = "VasQuickUpdateManager"
            SP_QUICK_UPDATE_PREFIX = "quick_update_"

            // 业务字段
            SDCARD_PATH = MiniGameManager.getSDCardPath() + "/"
            APP_FILE_PATH = MiniGameManager.getFilePath() + "/"
            MGAME_ZIP_DICTIONARY = APP_FILE_PATH + "pkg_mgame/"
            MGAME_UNZIP_DICTIONARY = APP_FILE_PATH + "unpkg_mgame/"
            //业务号
            BID_MGAME = 10201L
            // 插件来源
            FROM_DOWNLOAD = "download_mgame_$BID_MGAME"

            // vcrlist字段
            //业务唯一id
            SCID_MGAME_PREFIX = "eGame.miniGame."
            QUICK_UPDATE_CMD_SYNCVCR = "SyncVCRReq"
            QUICK_UPDATE_RSP_SYNCVCR = "SyncVCRRsp"
            QUICK_UPDATE_CMD_GETURL = "GetUrlReq"
            QUICK_UPDATE_RSP_GETURL = "GetUrlRsp"
        }

        var mInstance: VasQuickUpdateManager? = null
    }

    /**
     * Created lazily by addCallBacker and keyed by the value stored in each CallBacker's key;
     * reads and writes go through the synchronized methods below.
     */
    internal var callBackers: SparseArray<CallBacker>? = null// 回调集合
    /**
     * Receives the raw reply strings from the two network calls and converts them for the engine.
     */
    internal val mQuickUpdateCallBack: IVasQuickUpdateEvent
    var mEngine: VasQuickUpdateEngine? = null
    /**
     * Counter behind CallBacker keys; it only grows, so the first registration gets 1, the next 2,
     * and so on.
     */
    internal var mKey: AtomicInteger  //map的key
    /**
     * Set by initEngine and cleared by onDestroy; it decides whether download entry points call
     * initEngine again.
     */
    var isEngineInit = AtomicBoolean(false)//初始化完毕标志

    /**
     * initEngine runs before mQuickUpdateCallBack and mKey are assigned, so mEngine is set by the
     * time any request can be made.
     */
    init {
        // 初始化引擎
        initEngine()
        // Dispatches on the command name; any cmd other than the two known ones is ignored and the
        // engine gets no reply.
        mQuickUpdateCallBack = object : IVasQuickUpdateEvent {
            override fun onQuickUpdateWnsCallBack(cmd: String, jsonString: String) {
                if (QUICK_UPDATE_CMD_SYNCVCR == cmd) {
                    onQuickUpdateSync(jsonString)
                } else if (QUICK_UPDATE_CMD_GETURL == cmd) {
                    onQuickUpdateGetUrl(jsonString)
                }
            }

            // Expects {"syncVCRRsp": {...}}, parses it with Gson, and rebuilds cookie, seq,
            // polltime, vcr_list, preload and the report block as plain JSON. On any exception
            // inside the try, the engine gets -1 with whatever cookie was read, or 0.
            fun onQuickUpdateSync(data: String) {
                if (ULog.isColorLevel()) {
                    ULog.d(TAG, ULog.CLR, "onQuickUpdateSync data = $data")
                }

                // Empty or null data returns without telling the engine anything.
                if (!TextUtils.isEmpty(data)) {
                    val jsonRoot = JSONObject(data)
                    // Preset so the catch can still report a cookie; once rsp.comm has been read,
                    // its cookie is used, and a null comm or cookie falls back to 0.
                    var comm = SCUpdateRspComm()
                    try {
                        val rspJ = jsonRoot.get("syncVCRRsp")
                        val rsp = Gson().fromJson(rspJ.toString(), SCUpdateSyncVCRRsp::class.java)
                        comm = rsp.comm
                        val rsp0x01 = rsp.rsp0x01

                        val javaRsp = JSONObject()

                        // comm
                        javaRsp.put("cookie", comm?.cookie)
                        // seq is always sent as 0, whatever the reply holds.
                        javaRsp.put("seq",0)
                        javaRsp.put("polltime", comm?.polltime)

                        //rsp
                        val vcrs = JSONArray()
                        for(item in rsp0x01.vcr_list){
                            val vcr = JSONObject()
                            vcr.put("bid",item.bid)
                            vcr.put("scid",item.scid)
                            vcr.put("optype",item.optype)
                            vcr.put("version",item.version)
                            vcrs.put(vcr)
                        }
                        javaRsp.put("vcr_list", vcrs)

                        val preload = JSONObject()
                        preload.put("plver",rsp0x01?.preload?.plver)
                        val preload_items = JSONArray()
                        for(item in rsp0x01.preload.item_list){
                            val preload_item = JSONObject()
                            preload_item.put("bid",item.bid)
                            preload_item.put("scid",item.scid)
                            preload_item.put("flag",item.flag)
                            preload_items.put(preload_item)
                        }
                        preload.put("item_list",preload_items)
                        javaRsp.put("preload", preload)


                        val report = JSONObject()
                        report.put("rpver",rsp0x01.report.rpver)
                        val report_items = JSONArray()
                        for(item in rsp0x01.report.item_list){
                            val report_item = JSONObject()
                            report_item.put("bid",item.bid)
                            report_item.put("scid",item.scid)
                            report_items.put(report_item)
                        }
                        report.put("item_list",report_items)
                        // The report block is stored under the key "onUploadLogFile".
                        javaRsp.put("onUploadLogFile", report)

                        if (ULog.isColorLevel()){
                            ULog.d(TAG, ULog.CLR, "onQuickUpdateSync data = $javaRsp")
                        }
                        // Result code 0 marks success for the engine; the catch below sends -1.
                        mEngine?.onPbMsgRecv(0, QUICK_UPDATE_RSP_SYNCVCR, javaRsp.toString())
                    }catch (e:Exception){
                        ULog.e(TAG, ULog.USR, "onQuickUpdateSync error: ", e)
                        mEngine?.onPbMsgRecv(-1, QUICK_UPDATE_RSP_SYNCVCR, "{\"cookie\":${comm?.cookie?:0}}")
                    }
                }
            }

            // Expects {"getUrlRsp": {...}}. Each update_list entry passes through UpdateInfo.set,
            // which writes the decoded file content to a temp file, so the "filecontent" sent to
            // the engine is a path or a marker, not the content itself.
            fun onQuickUpdateGetUrl(data: String) {
                if (ULog.isColorLevel()) {
                    ULog.d(TAG, ULog.CLR, "onQuickUpdateGetUrl data = $data")
                }
                if (!TextUtils.isEmpty(data)) {
                    if (ULog.isColorLevel()){
                        ULog.d(TAG, ULog.CLR, "onQuickUpdateGetUrl data = $data")
                    }
                    var comm = SCUpdateRspComm()
                    // Preset so the catch can read ret: the server's value if Gson parsed the
                    // reply, otherwise the default of a fresh SCUpdateGetUrlRsp.
                    var rsp = SCUpdateGetUrlRsp()
                    val jsonRoot = JSONObject(data)
                    try {
                        val rspJ = jsonRoot.get("getUrlRsp")
                        rsp = Gson().fromJson(rspJ.toString(), SCUpdateGetUrlRsp::class.java)
                        comm = rsp.comm
                        val rsp0x02 = rsp.rsp0x02
                        val javaRsp = JSONObject()

                        javaRsp.put("cookie", comm.cookie)

                        val info_list = rsp0x02.update_list
                        val updateInfoJsonArray = JSONArray()

                        // The index goes into the temp file name, so entries written in the same
                        // millisecond still get distinct files.
                        for (idx in info_list.indices) {
                            val updateInfo = UpdateInfo()
                            updateInfo.set(rsp0x02.update_list[idx], idx)
                            val info = JSONObject()
                            info.put("bid", updateInfo.bid)
                            info.put("scid", updateInfo.scid)
                            info.put("dst_version", updateInfo.dst_version)
                            info.put("src_version", updateInfo.src_version)
                            info.put("delta_mode", updateInfo.delta_mode)
                            info.put("storage_mode", updateInfo.storage_mode)
                            info.put("compress_mode", updateInfo.compress_mode)
                            info.put("url", updateInfo.url)
                            info.put("filesize", updateInfo.filesize)
                            // Holds the temp file path, "file_not_exists" if writing failed, or ""
                            // if the decoded content was empty.
                            info.put("filecontent", updateInfo.filecontent)
                            info.put("code", updateInfo.code)
                            updateInfoJsonArray.put(info)
                        }
                        javaRsp.put("update_list", updateInfoJsonArray)

                        if (ULog.isColorLevel()){
                            ULog.d(TAG, ULog.CLR, "onQuickUpdateGetUrl data = $javaRsp")
                        }
                        mEngine?.onPbMsgRecv(0, QUICK_UPDATE_RSP_GETURL, javaRsp.toString())
                    }catch (e:Exception){
                        ULog.e(TAG, ULog.USR, "onQuickUpdateGetUrl error: ", e)
                        mEngine?.onPbMsgRecv(rsp.ret.toInt(), QUICK_UPDATE_RSP_GETURL, "{\"cookie\":${comm?.cookie?:0}}")
                    }
                }
            }
        }
        // Assigned last; nothing in the constructor registers a CallBacker, so it is not needed
        // earlier.
        mKey = AtomicInteger(0)
    }

    /**
     * Points the engine's default callback and listener at this instance, which routes its file
     * queries and events here; repeated calls just reassign the same values.
     */
    @Synchronized
    fun initEngine(){
        if (ULog.isColorLevel()) {
            ULog.d(TAG, ULog.CLR, "initEngine")
        }
        mEngine = VasQuickUpdateEngine.getInstance()
        VasQuickUpdateEngine.getInstance().mDefaultCallback = this
        VasQuickUpdateEngine.getInstance().mDefaultListener = this
        isEngineInit.set(true)
    }

    /**
     * Registers the callBacker (null and already-registered ones are skipped) before starting the
     * download, so events from this download reach it; FROM_DOWNLOAD is the from value that
     * canUpdate accepts.
     */
    fun downloadItem(bid: Long, scid: String, callBacker: CallBacker?) {
        if (!isEngineInit!!.get()) {
            initEngine()
        }
        addCallBacker(callBacker)
        downloadItem(bid, scid, FROM_DOWNLOAD)
    }

    // 更新从服务器out接口
    fun downloadItem(bid: Long, scid: String, from: String) {
        if (ULog.isColorLevel()) {
            ULog.d(TAG, ULog.CLR, "downloadItem bid = $bid scid = $scid from = $from")
        }

        mEngine?.downloadItem(bid, scid, from)
    }

    /**
     * The same lazy initEngine as downloadItem, but no CallBacker is registered here.
     */
    fun downloadGatherItem(bid: Long, scid: String, scidList: Array<String>, from: String) {
        if (ULog.isColorLevel()) {
            ULog.d(TAG, ULog.CLR, "downloadGatherItem bid = " +
                    bid + " scid = " + scid + " scidList = " +
                    TextUtils.join(",", scidList) + " from = " + from)
        }

        if (!isEngineInit!!.get()) {
            if (ULog.isColorLevel()) {
                ULog.d(TAG, ULog.CLR, "downloadGatherItem engine not ready, initEngine")
            }
            initEngine()
        }
        mEngine?.downloadGatherItem(bid, scid, scidList, from)
    }

    /**
     * Forwards to the engine; if mEngine is null nothing happens.
     */
    fun cancelDwonloadItem(bid: Long, scid: String) {
        if (ULog.isColorLevel()) {
            ULog.d(TAG, ULog.CLR, "cancelDwonloadItem bid = $bid scid = $scid")
        }

        mEngine?.cancelDwonloadItem(bid, scid)
    }

    /**
     * Builds the common header from app and device state plus the engine's cookie, then sends the
     * request for cmd asynchronously; the reply comes later through the subscriber. Returns true
     * once the request is built and subscribed, or when cmd matches neither name, and false only
     * if building throws, for example when content is not valid JSON.
     */
    fun requestQuickUpdate(cmd: String, content: String): Boolean {
        try {
            if (ULog.isColorLevel()) ULog.d(TAG, ULog.CLR, "requestQuickUpdate...cmd=$cmd")
            val comm = SCUpdateReqComm()
            comm.plat = 109
            comm.qver = AppSetting.VERSION_NAME
            comm.osrelease = Build.VERSION.SDK_INT.toString()
            comm.network = NetworkUtils.getNetworkType(BaseApplication.getApplicationContext()).toInt()
            val json = JSONObject(content)
            // Without a "cookie" key the header keeps SCUpdateReqComm's default.
            if (json.has("cookie")){
                comm.cookie = json.optLong("cookie")
            }
            if (QUICK_UPDATE_CMD_SYNCVCR == cmd) {
                val syncReq = SCUpdateSyncVCRReq()
                val req = SyncVCRReq()

                val seq = json.optLong("seq")
                val syncmode = json.optInt("sync_mode")
                val plver = json.optLong("plver")       // 当前预加载版本号
                val rpver = json.optLong("rpver")       // 当前日志上报版本号
                req.seq = seq
                req.sync_mode = syncmode
                // plver and rpver are read from content, but the request always sends -1 for both.
                req.plver = -1
                req.rpver = -1

                // With no "item_list", req.item_list keeps its default value rather than an empty
                // list.
                val item_list = json.optJSONArray("item_list")
                if (item_list != null) {
                    req.item_list  = ArrayList<ItemVersion>()
                    val size = item_list.length()
                    for (i in 0 until size) {
                        val obj = item_list.getJSONObject(i)
                        // optInt and optString give 0 and "" for missing keys, so malformed
                        // entries are still sent.
                        val bid = obj.optInt("bid")     // 模块id
                        val scid = obj.optString("scid") // 业务唯一id
                        val version = obj.optString("version") // 业务版本号
                        val item = ItemVersion()
                        item.bid = bid.toLong()
                        item.scid = scid
                        item.version = version
                        req.item_list.add(item)
                    }
                }

                syncReq.comm = comm
                syncReq.req0x01 = req
                val pbReq = Gson().toJson(syncReq)
                // The Gson output is wrapped as {"syncVCRReq": ...}, matching the "syncVCRRsp"
                // wrapper that onQuickUpdateSync expects back.
                val requestStr = StringBuffer("{").append("\"syncVCRReq\"").append(":").append(
                        pbReq).append("}").toString()
                // On success the reply goes to mQuickUpdateCallBack with the same cmd; on error
                // the engine gets -1 with cookie 0, so it always hears back.
                ScupdateSyncVcr(requestStr).execute().subscribe(Consumer<String> { s ->
                    mQuickUpdateCallBack.onQuickUpdateWnsCallBack(cmd, s)
                }, Consumer<Throwable> { throwable ->
                    ULog.d(TAG, ULog.CLR, "syscVcr exception =" + throwable.message)
                    ULog.e(TAG, ULog.USR, "onQuickUpdateSync result = -1 cookie = 0")
                    if (mEngine != null) {
                        mEngine?.onPbMsgRecv(-1, QUICK_UPDATE_RSP_SYNCVCR, "{\"cookie\":0}")
                    }
                })
            } else if (QUICK_UPDATE_CMD_GETURL == cmd) {
                val urlReq = SCUpdateGetUrlReq()
                val req = GetUrlReq()

                // Missing keys give 0 for the three modes and "" for from.
                val delta_mode = json.optLong("delta_mode")       //差量模式
                val storage_mode = json.optLong("storage_mode")  //存储方式
                val compress_mode = json.optLong("compress_mode")   // 压缩模式
                val from = json.optString("from")           // 渠道源

                // Only the get-url request carries the from value in its header.
                comm.from = from

                req.delta_mode = delta_mode
                req.storage_mode = storage_mode
                req.compress_mode = compress_mode
                // Always a fresh list here, so an absent "item_list" sends an empty list.
                req.item_list = ArrayList<ItemVersion>()
                val item_list = json.optJSONArray("item_list")
                if (item_list != null) {
                    // size is the last index; an empty array gives -1 and the loop is skipped.
                    val size = item_list.length() - 1
                    if(size >= 0 ){
                        for (i in 0..size) {
                            val obj = item_list.getJSONObject(i)
                            val bid = obj.optInt("bid")     // 模块id
                            val scid = obj.optString("scid") // 业务唯一id
                            // The item's version field is filled from "srcMd5", not from
                            // "version".
                            val version = obj.optString("srcMd5")
                            val item = ItemVersion()
                            item.bid = bid.toLong()
                            item.scid = scid
                            item.version = version
                            req.item_list.add(item)
                        }
                    }
                }

                urlReq.comm = comm
                urlReq.req0x02 = req
                val pbReq = Gson().toJson(urlReq)
                // Wrapped as {"getUrlReq": ...}, matching the "getUrlRsp" wrapper read by
                // onQuickUpdateGetUrl.
                val requestStr = StringBuffer("{").append("\"getUrlReq\"").append(":").append(pbReq).append("}").toString()
                ScupdateGetUrl(requestStr).execute().subscribe(Consumer<String> { s ->
                    mQuickUpdateCallBack.onQuickUpdateWnsCallBack(cmd, s)
                }, Consumer<Throwable> { throwable ->
                    ULog.d(TAG, ULog.CLR, "getUrl exception =$throwable")
                    ULog.e(TAG, ULog.USR, "onQuickUpdateGetUrl result = -1 cookie = 0")
                    if (mEngine != null) {
                        mEngine?.onPbMsgRecv(-1, QUICK_UPDATE_RSP_GETURL, "{\"cookie\":0}")
                    }
                })
            }
            // True means the request was dispatched, not that it succeeded.
            return true
        } catch (ex: Exception) {
            if (ULog.isColorLevel()) ULog.e(TAG, ULog.CLR, "requestQuickUpdate exception = " + ex.message)
            return false
        }
    }

    /**
     * Checks MGAME_ZIP_DICTIONARY/scid for the mini-game bid; any other bid reports false.
     */
    override fun isFileExists(bid: Long, scid: String): Boolean {
        if (bid == BID_MGAME) {
            return File(MGAME_ZIP_DICTIONARY, scid).exists()
        }
        return false
    }

    override fun canUpdate(bid: Long, scid: String, from: String): Boolean {
        GLog.i(TAG, "canUpdate, bid=$bid, scid=$scid,from=$from")
        // Only FROM_DOWNLOAD is accepted; every other from string, including those used by
        // getJSONFromLocal and getFileFromLocal, returns false.
        return TextUtils.equals(from, FROM_DOWNLOAD)
    }

    /**
     * Deletes the path that getItemInfo gives; non-mini-game bids return false without touching
     * the disk.
     */
    override fun deleteFiles(bid: Long, scid: String): Boolean {
        if (bid == BID_MGAME) {
            val itemInfo = getItemInfo(bid, scid)
            return itemInfo != null && safeDeleteFile(File(itemInfo.strSavePath))
        }
        return false
    }

    /**
     * A mini-game item is a single file (bSaveInDir false) at MGAME_ZIP_DICTIONARY+scid, so
     * UpdateInfo.set writes temp files into that file's parent directory. Other bids return null.
     */
    override fun getItemInfo(bid: Long, scid: String): VasQuickUpdateEngine.TagItemInfo? {
        val itemInfo = VasQuickUpdateEngine.TagItemInfo()
        if (bid == BID_MGAME) {
            itemInfo.bPreConfig = false
            itemInfo.bSaveInDir = false
            itemInfo.strSavePath = MGAME_ZIP_DICTIONARY + scid
            return itemInfo
        }
        return null
    }

    /**
     * A missing file counts as deleted. A directory has its children deleted first, and their
     * results are ignored. The target is then renamed to a timestamp name in the same parent and
     * deleted under that name, so the return value reflects only that last delete. If the rename
     * fails, the temp name does not exist and the result is false.
     */
    fun safeDeleteFile(delFile: File): Boolean {
        if (!delFile.exists()) {
            return true
        }

        // 如果是目录则递归删除
        if (delFile.isDirectory) {
            for (childFile in delFile.listFiles()) {
                safeDeleteFile(childFile)
            }
        }

        // 先重命名再删除
        val tempFile = File(delFile.parent + File.separator + System.currentTimeMillis())
        delFile.renameTo(tempFile)

        return tempFile.delete()
    }

    /**
     * Forwards every completion to all registered CallBackers; an empty scid is dropped in
     * callBackToAll.
     */
    override fun onCompleted(bid: Long, scid: String, cfgScid: String?, from: String, errorCode: Int, httpCode: Int) {
        if (ULog.isColorLevel()) {
            ULog.d(TAG, ULog.CLR, ("onCompleted bid = " + bid + "scid = " + scid +
                    " from = " + from + " errorCode = " + errorCode + " httpCode = " + httpCode))
        }
        callBackToAll(bid, scid, cfgScid, from, errorCode, httpCode)
    }

    override fun onProgress(bid: Long, scid: String, cfgScid: String?, dwProgress: Long, dwProgressMax: Long) {
        onProgressToAll(bid, scid, cfgScid, dwProgress, dwProgressMax)
    }

    /**
     * Reads filesDir/scid as JSON. A read or parse failure, including any Throwable, deletes the
     * file and falls through to the download branch. Returns null whenever no JSON was parsed; a
     * requested download always uses BID_MGAME, and its result arrives later through callBacker.
     */
    fun getJSONFromLocal(scid: String, downloadIfNotExist: Boolean, callBacker: CallBacker): JSONObject? {
        val path = BaseApplication.getBaseApplication().application.filesDir.toString() + File.separator + scid
        val jsonFile = File(path)
        if (jsonFile.exists()) {
            try {
                val content = FileUtils.readStringFromFile(jsonFile)
                return JSONObject(content)
            } catch (t: Throwable) {
                if (ULog.isColorLevel()) {
                    ULog.e(TAG, ULog.CLR, "getJsonOOM,json_name:" + scid, t)
                }
                // Removing the unreadable file means the next call does not hit the same failure
                // again.
                jsonFile.delete()
            }
        }
        if (downloadIfNotExist) {
            if (!isEngineInit!!.get()) {
                initEngine()
            }
            if (ULog.isColorLevel()) {
                ULog.d(TAG, ULog.CLR, "getJSONFromLocal addCallBacker:" + scid)
            }
            addCallBacker(callBacker)
            downloadItem(BID_MGAME, scid, "getJSONFromLocal")
        }
        return null
    }

    /**
     * An empty filePath defaults to filesDir/scid. An existing file is returned without being
     * read; a missing one returns null, after optionally registering callBacker and starting a
     * download.
     */
    fun getFileFromLocal(bid: Long, scid: String, filePath: String, downloadIfNotExist: Boolean, callBacker: CallBacker?): File? {
        var filePath = filePath
        if (TextUtils.isEmpty(filePath)) {
            filePath = BaseApplication.getBaseApplication().application.filesDir.toString() + File.separator + scid
        }
        if (TextUtils.isEmpty(filePath)) {
            ULog.e(TAG, ULog.USR, "getFileFromLocal err filePath, bid=" + bid + ",scid:" + scid + ", filePaht=" + filePath)
            return null
        }
        val jsonFile = File(filePath)
        if (!jsonFile.exists()) {
            if (downloadIfNotExist) {
                if (!isEngineInit!!.get()) {
                    initEngine()
                }
                addCallBacker(callBacker)
                downloadItem(bid, scid, "getFileFromLocal_$bid")
            }
            return null
        }
        return jsonFile
    }

    /**
     * Returns null when file is null or does not exist.
     */
    fun getFileContent(file: File?): String? {
        var content: String? = null
        if (file != null && file.exists()) {
            content = FileUtils.readStringFromFile(file)
        }
        return content
    }

    /**
     * Detaches this manager from the engine and drops all CallBackers. mInstance and mEngine are
     * kept, and the cleared flag makes the next download entry point run initEngine again.
     */
    fun onDestroy() {
        if (mEngine != null) {
            mEngine!!.mDefaultCallback = null
        }
        if (mEngine != null) {
            mEngine!!.mDefaultListener = null
        }
        if (callBackers != null) {
            callBackers!!.clear()
        }
        isEngineInit.set(false)
    }


    /**
     * Duplicates are detected with SparseArray.indexOfValue, which compares by identity, so
     * re-adding the same object keeps its first key.
     */
    @Synchronized
    fun addCallBacker(callBacker: CallBacker?) {
        if (callBacker == null) {
            return
        }
        if (callBackers == null) {
            callBackers = SparseArray()
        }
        if (callBackers!!.indexOfValue(callBacker) < 0) {
            callBackers!!.put(mKey.addAndGet(1), callBacker)
            // Read after put under this method's lock; mKey changes only here, so this is the key
            // just used.
            callBacker.key = mKey.get()
        }
    }

    /**
     * Removes by the stored key; a CallBacker never added has key 0, which matches no entry
     * because keys start at 1.
     */
    @Synchronized
    fun removeCallBacker(callBacker: CallBacker?) {
        if (callBackers == null || callBacker == null) {
            return
        }
        callBackers!!.remove(callBacker.key)
    }

    /**
     * Calls each CallBacker while holding the manager's lock, passing this manager as vQM; an
     * empty scid is logged and not delivered.
     */
    @Synchronized
    fun callBackToAll(bid: Long, scid: String, cfgScid: String?, from: String, errorCode: Int, httpCode: Int) {
        if (TextUtils.isEmpty(scid)) {
            ULog.e(TAG, ULog.CLR, "callBackToAll Error bid = $bid, cfgScid=$cfgScid,scid = $scid, from = $from, errorCode = $errorCode")
            return
        }

        if (callBackers == null) return
        for (i in 0 until callBackers!!.size()) {
            val callBacker = callBackers!!.valueAt(i)
            callBacker?.callback(bid, scid, cfgScid, from, errorCode, httpCode, this@VasQuickUpdateManager)
        }
    }

    /**
     * Same delivery rules as callBackToAll, for progress events.
     */
    @Synchronized
    fun onProgressToAll(bid: Long, scid: String, cfgScid: String?, dwProgress: Long, dwProgressMax: Long) {
        if (TextUtils.isEmpty(scid)) {
            ULog.e(TAG, ULog.CLR, "callBackToAll Error bid = $bid, cfgScid=$cfgScid,scid = $scid")
            return
        }
        if (callBackers == null) return
        for (i in 0 until callBackers!!.size()) {
            val callBacker = callBackers!!.valueAt(i)
            callBacker?.onProgress(bid, scid, cfgScid, dwProgress, dwProgressMax)
        }
    }

    /**
     * key is assigned by addCallBacker and used by removeCallBacker; overriding onProgress is
     * optional.
     */
    abstract class CallBacker {
        var key: Int = 0
        // 给外面的回调
        abstract fun callback(bid: Long, scid: String, cfgScid: String?, from: String, errorCode: Int, httpCode: Int, vQM: VasQuickUpdateManager)
        // 给外面的回调
        open fun onProgress(bid: Long, scid: String, cfgScid: String?, dwProgress: Long, dwProgressMax: Long){}
    }

    /**
     * Flattened copy of one protocol update entry, in which filecontent becomes a local file path
     * instead of encoded data.
     */
    class UpdateInfo {
        var bid: Long = 0
        var scid = ""
        var dst_version = ""
        var src_version = ""
        var delta_mode: Int = 0
        var storage_mode: Int = 0
        var compress_mode: Int = 0
        var url = ""
        var filesize: Long = 0
        var filecontent = ""
        var code: Int = 0

        /**
         * Copies the fields, then Base64-decodes filecontent and writes the bytes to
         * tempFile_<millis>_<index>. If the engine's item info has a save path, the file goes into
         * that directory (bSaveInDir) or the path's parent, otherwise into filesDir. Example:
         * strSavePath ".../pkg_mgame/abc" with bSaveInDir false gives
         * ".../pkg_mgame/tempFile_<millis>_0".
         */
        operator fun set(info: com.tencent.jaltalor.protocol.SuerMall.UpdateInfo, index: Int) {
            bid = info.bid
            scid = info.scid
            dst_version = info.dst_version
            src_version = info.src_version
            delta_mode = info.delta_mode.toInt()
            storage_mode = info.storage_mode.toInt()
            compress_mode = info.compress_mode.toInt()
            url = info.url
            filesize = info.filesize

            // 这里先base64解码
            val bytes = Base64.decode(info.filecontent, Base64.DEFAULT)
            // Empty decoded content writes no file and leaves filecontent as "".
            if (bytes != null && bytes.size> 0) {
                var dos: DataOutputStream? = null
                try {
                    val itemInfo = VasQuickUpdateEngine.getInstance().getItemInfo(bid, scid)
                    var tempFilePath = BaseApplication.getBaseApplication().application.filesDir.absolutePath + "/tempFile_" + System.currentTimeMillis() + "_"+index
                    if (itemInfo != null && !TextUtils.isEmpty(itemInfo.strSavePath)) {
                        var fileLocatePath = ""
                        if (itemInfo.bSaveInDir) {
                            // 直接更新到一个文件夹里面
                            fileLocatePath = itemInfo.strSavePath
                        } else {
                            // This local index shadows the parameter only inside this block; the
                            // file name below still uses the parameter. A path with no "/" makes
                            // substring throw, which is caught and marks "file_not_exists".
                            val index = itemInfo.strSavePath!!.lastIndexOf("/")
                            fileLocatePath = itemInfo.strSavePath!!.substring(0, index)
                        }
                        // A path whose only "/" is at position 0 gives "", leaving the filesDir
                        // fallback in place.
                        if (!TextUtils.isEmpty(fileLocatePath)) {
                            val downloadFilePathFile = File(fileLocatePath)
                            if (!downloadFilePathFile.exists()) {
                                downloadFilePathFile.mkdirs()
                            }
                            tempFilePath = fileLocatePath + "/tempFile_" + System.currentTimeMillis() + "_" + index
                        }
                    }

                    if (ULog.isColorLevel()) {
                        ULog.d(TAG, ULog.CLR, "UpdateInfo tempFilePath = $tempFilePath")
                    }

                    if (TextUtils.isEmpty(tempFilePath)) {
                        if(ULog.isColorLevel()) {
                            ULog.d(TAG, ULog.CLR, "UpdateInfo error tempfile create fail")
                        }
                        filecontent = "file_not_exists"
                    } else {
                        dos = DataOutputStream(BufferedOutputStream(FileOutputStream(
                                File(tempFilePath))))
                        dos.write(bytes, 0, bytes.size)
                        dos.flush()
                        // Set only after the write and flush succeed, so the engine never receives
                        // the path of a partly written file.
                        filecontent = tempFilePath
                    }
                } catch (e: Exception) {
                    ULog.e(TAG, ULog.USR, "UpdateInfo set error : ", e)
                    // Marker telling the engine the content could not be stored.
                    filecontent = "file_not_exists"
                } finally {
                    if (dos != null) {
                        try {
                            dos.close()
                        } catch (e: Exception) {
                            ULog.e(TAG, ULog.USR, "UpdateInfo set error :", e)
                        }
                    }
                }
            }
            // code is copied whether or not the content was written.
            code = info.code
        }
    }
}
