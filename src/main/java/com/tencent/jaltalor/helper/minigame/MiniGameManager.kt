/*
 * Downloads a mini game package together with the shared SDK package, gets an unzip password for
 * each, extracts both, and reports the outcome to a listener and to analytics. checkGameUpdate
 * creates one UpdateTimeInfo and one UpdateCallbacker and queues both scids with
 * VasQuickUpdateManager under that single callbacker. The callbacker waits until both downloads
 * succeed, then requests both unzip codes in parallel. Once it holds both codes, it unpacks each
 * zip into a directory named after its game id. Every terminal path unregisters the callbacker and
 * sends a report. Helpers open a game page in BrowserActivity, delete files recursively and choose
 * storage directories.
 */
package com.tencent.jaltalor.helper.minigame

import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import com.tencent.mobileqq.vas.VasQuickUpdateManager
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.domain.interactor.minigame.GetUnzipCode
import com.tencent.jaltalor.helper.util.CompressUtil
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.helper.webview.minigameplugin.MiniGameResPlugin
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import net.lingala.zip4j.exception.ZipException
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Properties

object MiniGameManager {
    const val TAG = "MiniGameManager"
    const val SDK_GAMEID = "mgame_sdk"

    /**
     * Scid of the shared SDK package, which is downloaded and unpacked alongside every game.
     */
    val SDK_SCID = VasQuickUpdateManager.SCID_MGAME_PREFIX + "2003"
    /**
     * Result codes sent as the listener's extra string: 1000 download error, 1001 unzip-code
     * error, 1002 unpack error, 1003 finished, 1004 unpacking.
     */
    const val DOWNLOAD_ERROR = 1000
    const val GET_UNPACK_CODE_ERROR = DOWNLOAD_ERROR + 1
    const val UNPACK_ERROR = GET_UNPACK_CODE_ERROR + 1
    const val FINISH = UNPACK_ERROR + 1
    const val UNPACKING = FINISH + 1

    //下载回调状态码
    interface State {
        companion object {
            const val STATE_DOWNLOADING: Int = 0
            const val STATE_UNZIPING: Int = 1
            const val STATE_FINISHED: Int = 2
            const val STATE_ERROR: Int = 3
        }
    }

    fun openMiniGameWebView(activity: Activity, gameId: String, wv: Long, params: String?) {
        val map = HashMap<String, String>()
        // The "miniGame" flag is passed to BrowserActivity together with the resource URL of the
        // game's index.html.
        map.put("miniGame", "true")
        BrowserActivity.start(
                activity,
                MiniGameResPlugin.getMiniGameResUrl(gameId, "index.html",
                        wv, params), map)
    }

    fun checkGameUpdate(gameId: String, scid: String, listener: UpdateSCStateChangeListener) {
        // An empty game id or scid returns without starting anything and without notifying the
        // listener.
        if (Checker.isEmpty(gameId)) {
            return
        }
        if (Checker.isEmpty(scid)) {
            return
        }

        val fullScid = VasQuickUpdateManager.SCID_MGAME_PREFIX + scid

        // The download start time is stamped here, so downloadTime in the report covers queueing,
        // both downloads and the wait between them.
        val info = UpdateTimeInfo(fullScid, gameId)
        info.beginDownLoadTime = SystemClock.elapsedRealtime()
        val callbacker = UpdateCallbacker(gameId, fullScid, listener, info)
        // Both scids share one callbacker, so its callback sees the result of each download and
        // can tell when the pair is complete.
        val downLoadScidList = arrayOf<String>(fullScid, SDK_SCID)
        for (i in downLoadScidList.indices) {
            VasQuickUpdateManager.getInstance().downloadItem(VasQuickUpdateManager.BID_MGAME,
                    downLoadScidList[i],
                    callbacker)
        }
    }

    class UpdateCallbacker(val gameId: String,
                           gamescid: String,
                           val listener: UpdateSCStateChangeListener,
                           private val updateTimeInfo: UpdateTimeInfo) : VasQuickUpdateManager.CallBacker() {
        /**
         * Index 0 is the game and index 1 is the SDK in both arrays, and the unpack loop depends
         * on this pairing.
         */
        private val downLoadScidList = arrayOf<String>(gamescid, SDK_SCID)
        private val downLoadGameidList = arrayOf(gameId, MiniGameManager.SDK_GAMEID)
        /**
         * A set, so a repeated success callback for the same scid is not counted twice; unpacking
         * starts when two distinct scids have succeeded.
         */
        private val downloadFinishScIds = HashSet<String>()
        override fun callback(bid: Long, scid: String, cfgScid: String?, from: String, errorCode: Int,
                               httpCode: Int, vQM: VasQuickUpdateManager) {
            // A zero errorCode means that scid's download succeeded; any other value ends the
            // update with DOWNLOAD_ERROR.
            if (errorCode == 0) {
                downloadFinishScIds.add(scid)
                if (downloadFinishScIds.size == 2) {
                    GLog.i(TAG, "status 1,unpacking")
                    updateTimeInfo.endDownLoadTime = SystemClock.elapsedRealtime()
                    // 1 unpacking
                    ui { listener.onUpdateStateChanged(State.STATE_UNZIPING, UNPACKING.toString()) }
                    // One GetUnzipCode request is made per game id, each subscribed on the
                    // heavy-task scheduler, so the two results may arrive on different threads.
                    for (i in 0..1) {
                        val gameIdItem = downLoadGameidList[i]
                        GetUnzipCode(gameIdItem).execute()
                                .subscribeOn(RxSchedulers.heavyTask())
                                .subscribe(Consumer mapcallback@{
                                    val unzipCode = it as String
                                    // The put and the size check happen under one lock, so only
                                    // the second result to arrive sees size 2 and runs the
                                    // unpacking.
                                    val bothCodesReady = synchronized(unzipcodeMap) {
                                        unzipcodeMap.put(gameIdItem, unzipCode)
                                        unzipcodeMap.size == 2
                                    }
                                    if (bothCodesReady) {
                                        updateTimeInfo.beginUnPkgTime = SystemClock.elapsedRealtime()
                                        // Unpacking runs on the thread that delivered the second
                                        // code, game first and then SDK, and it stops at the first
                                        // failure.
                                        var i = 0
                                        while (i <= 1) {
                                            val gameScid = downLoadScidList[i]
                                            if (!unPackFile(getPkgGamepath(gameScid),
                                                    unzipcodeMap[downLoadGameidList[i]],
                                                    getUnPkgGamepath(downLoadGameidList[i]))) {
                                                // 3 error
                                                GLog.i(TAG, "status 3,unziping ${gameScid} failed")
                                                ui { listener.onUpdateStateChanged(State.STATE_ERROR, UNPACK_ERROR.toString()) }
                                                // Inside these lambdas, this refers to the
                                                // UpdateCallbacker, so the callbacker itself is
                                                // unregistered.
                                                VasQuickUpdateManager.getInstance().removeCallBacker(this)
                                                updateTimeInfo.endPkgTime = SystemClock.elapsedRealtime()
                                                updateTimeInfo.extra = "unzip error"
                                                updateTimeInfo.report()
                                                // Only the zip that failed to extract is deleted; an
                                                // archive that was unpacked earlier in the loop
                                                // stays on disk.
                                                deleteFileOrDictionary(getPkgGamepath(gameScid))
                                                return@mapcallback
                                            }
                                            i++
                                        }
                                        // 2 sucess
                                        GLog.i(TAG, "status 2,finish")
                                        // Listener calls are posted through ui because this code
                                        // runs on a background scheduler thread.
                                        ui { listener.onUpdateStateChanged(State.STATE_FINISHED, FINISH.toString()) }
                                        VasQuickUpdateManager.getInstance().removeCallBacker(this)
                                        updateTimeInfo.extra = "sucessfully download game"
                                        updateTimeInfo.endPkgTime = SystemClock.elapsedRealtime()
                                        // Only a successful run sets isSucess, and report writes
                                        // the two durations only when it is set.
                                        updateTimeInfo.isSucess = true
                                        updateTimeInfo.report()
                                    }

                                }, Consumer {
                            // A failure from either unzip-code request reports
                            // GET_UNPACK_CODE_ERROR. That can happen once per failing request,
                            // because the two requests run independently.
                            val error = it as Throwable
                            // 3 error
                            ui { listener.onUpdateStateChanged(State.STATE_ERROR, GET_UNPACK_CODE_ERROR.toString()) }
                            VasQuickUpdateManager.getInstance().removeCallBacker(this)
                            GLog.i(TAG, "status 3," + error.message)
                            updateTimeInfo.extra = "get unpkg code error"
                            updateTimeInfo.endDownLoadTime = SystemClock.elapsedRealtime()
                            updateTimeInfo.report()
                        })
                    }
                }
            } else {
                GLog.i(TAG, "errorcode is $errorCode")
                // 3 error
                ui { listener.onUpdateStateChanged(State.STATE_ERROR, DOWNLOAD_ERROR.toString()) }
                GLog.i(TAG, "status 3,download " + scid + " error")
                VasQuickUpdateManager.getInstance().removeCallBacker(this)
                updateTimeInfo.extra = "download scid ${scid} error"
                updateTimeInfo.report()
            }
        }

        /**
         * Shared by both unzip-code subscriptions and guarded by synchronizing on the map itself.
         */
        private val unzipcodeMap = HashMap<String, String>()


        /**
         * Progress is forwarded only for the game's scid, not for the SDK. For example, 512 of
         * 2048 bytes is sent as "0.25", formatted with two decimals in the default locale.
         */
        override fun onProgress(bid: Long, scid: String, cfgScid: String?, dwProgress: Long, dwProgressMax: Long) {
            if (TextUtils.equals(downLoadScidList[0], scid)) {
                // 0 progress
                listener.onUpdateStateChanged(State.STATE_DOWNLOADING,
                        String.format("%.2f", (dwProgress.toFloat() / dwProgressMax)))
            }
        }
    }

    interface UpdateSCStateChangeListener {
        /**
         * 状态变化
         */
        fun onUpdateStateChanged(state: Int, extra: String)
    }

    /**
     * Deletes on the light-task scheduler and emits one Unit on the main thread, so callers can
     * chain UI work after the deletion.
     */
    fun safeDeleteFileOrDictionary(filePath: String): Observable<Unit> {
        return Observable.create(ObservableOnSubscribe<Unit> { subscriber ->
            deleteFileOrDictionary(filePath)
            subscriber.onNext(Unit)
            subscriber.onComplete()
        }).subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * True only for an existing regular file, so an empty path or a directory counts as missing.
     */
    private fun checkFileExist(gameFilePath: String): Boolean {
        if (TextUtils.isEmpty(gameFilePath)) {
            return false
        }
        val file = File(gameFilePath)
        if (file.exists() && file.isFile) {
            return true
        }
        return false
    }

    /**
     * The zip of each package is stored under its full scid, while the unpacked output goes under
     * its game id.
     */
    private fun getPkgGamepath(gamescid: String): String {
        return VasQuickUpdateManager.MGAME_ZIP_DICTIONARY + gamescid
    }

    fun getUnPkgGamepath(gameId: String): String {
        return VasQuickUpdateManager.MGAME_UNZIP_DICTIONARY + gameId
    }

    internal fun deleteFileOrDictionary(filePath: String) {
        deleteAllFilesOfDir(File(filePath))
    }

    /**
     * Deletes depth first: children go before their directory, because File.delete fails on a
     * directory that is not empty.
     */
    private fun deleteAllFilesOfDir(path: File) {
        if (!path.exists())
            return
        if (path.isFile) {
            path.delete()
            return
        }
        val files = path.listFiles()
        // listFiles returns null on an I/O error. The recursion is then skipped, and the delete of
        // the directory itself may fail silently.
        if (files != null) {
            for (i in files.indices) {
                deleteAllFilesOfDir(files[i])
            }
        }
        path.delete()
    }

    /**
     * Returns false for an empty argument, a missing zip, a null result or a ZipException. Other
     * exceptions propagate to the caller.
     */
    private fun unPackFile(zipFilePath: String, passWd: String?, destFilePath: String): Boolean {
        if (TextUtils.isEmpty(zipFilePath) || TextUtils.isEmpty(passWd)
                || TextUtils.isEmpty(destFilePath)) {
            return false
        }
        if (!checkFileExist(zipFilePath)) {
            return false
        }
        try {
            val file = CompressUtil.unzip(zipFilePath, destFilePath, passWd)
            if (file != null) {
                return true
            }

        } catch (e: ZipException) {
            GLog.e(TAG, "unzip game 2131297499 failed becauseof $e")
        }

        return false
    }

    /**
     * Collects the timestamps and the outcome of one update run. Its fields are written from
     * several threads by UpdateCallbacker without synchronization.
     */
    class UpdateTimeInfo(private val scid: String, private val gameId: String) {

        var beginDownLoadTime: Long = 0
        var endDownLoadTime: Long = 0

        var beginUnPkgTime: Long = 0
        var endPkgTime: Long = 0

        var isSucess: Boolean = false
        var extra = ""

        fun report() {
            // Debug builds send nothing.
            if (AppSetting.isDebugVersion) {
                return
            }
            val properties = Properties()
            properties.put("gameId", gameId)
            properties.put("scid", scid)
            properties.put("isSucess", if (isSucess) "1" else "0")
            // For example, a begin of 1000 and an end of 4500 give "3500" ms. A failed run sends
            // empty duration strings, because its end times may never have been set.
            properties.put("downloadTime", (if (isSucess) (endDownLoadTime - beginDownLoadTime).toString() else ""))
            properties.put("unpkgTime", (if (isSucess) (endPkgTime - beginUnPkgTime).toString() else ""))
            properties.put("extra", extra)

            ReportUtil.mtaEvent("minigame_update", properties, false)
        }

        override fun toString(): String {
            return "UpdateTimeInfo(scid='$scid', gameId='$gameId', downLoadTime=${endDownLoadTime - beginDownLoadTime},  unPkgTime=${endPkgTime - beginUnPkgTime},isSucess=$isSucess,extra=$extra)"
        }
    }

    fun getSDCardPath(): String {
        // Uses the app's external files directory, and falls back to internal storage when that
        // directory is null or the call throws.
        return try {
            (BaseApplication.getBaseApplication().application.getExternalFilesDir(null)
                    ?: BaseApplication.getBaseApplication().application.filesDir).absolutePath
        } catch (ignored: Exception) {
            BaseApplication.getBaseApplication().application.filesDir.absolutePath
        }

    }

    fun getFilePath(): String {
        val applicationContext = BaseApplication.getApplicationContext()
        return applicationContext.filesDir.absolutePath
    }
}
