/*
 * Keeps string records by key in memory with each one's save time, and persists them to a text
 * file in the app's external files directory. Each record is stored as three lines: key, time and
 * value. Reading filters out stale records. The ad key stays valid only on the day it was saved,
 * and other keys only within videoExpireTime seconds. Writing rewrites the whole file on the file
 * thread. Reading and writing both lock on the class object so they never interleave on the file.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm

import android.os.SystemClock
import android.text.TextUtils
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.repository.AdVodEventRecorder
import com.tencent.jaltalor.kotlin.extensions.safeToLong
import io.reactivex.Observable
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class CacheVideoInfos private constructor() {

    private val cachedInfosMap = ConcurrentHashMap<String, String>()
    /**
     * Holds save times as epoch-millisecond strings. File loading adds a time only when it also
     * adds the value.
     */
    private val cachedInfosTime = ConcurrentHashMap<String, String>()

    private val recordFile = File(BaseApplication.getApplicationContext().getExternalFilesDir("video_record"), "VideoCache")

    /**
     * Overwrites any earlier value and restamps it with the current time.
     */
    fun saveVideoInfo(key: String, value: String) {
        cachedInfosMap[key] = value
        cachedInfosTime[key] = System.currentTimeMillis().toString()
    }

    fun readVideoInfosCacheFromFile() {
        GLog.i(TAG , "readVideoInfosCacheFromFile")
        // Loads only into an empty map. The load runs asynchronously, so this returns before any
        // entries arrive.
        if(cachedInfosMap.size == 0){
            readFormFile()
        }
    }

    fun saveVideoInfosCacheToFile(){
        GLog.i(TAG, "saveVideoInfosCacheToFile")
        // An empty map leaves the existing file untouched rather than truncating it.
        if(cachedInfosMap.size != 0){
            writeToFile()
        }
    }

    fun getVideoInfosCache(key: String) : String {
        GLog.i(TAG, "getVideoInfosCache")
        // An absent key and a stored empty string both come back as "".
        return cachedInfosMap[key] ?: ""
    }

    companion object {
        const val TAG = "CacheVideoInfos"

        const val KEY_VIDEO_RECOMM_INFO = "key_video_recomm_info"

        const val KEY_VIDEO_RECOMM_AD = "key_video_recomm_ad"

        /**
         * Measured in seconds. For example, 86400 s × 1000 gives a 86,400,000 ms window, so a
         * record saved 25 hours ago is dropped on load.
         */
        var videoExpireTime = 24 * 60 * 60

        private val sInstance: CacheVideoInfos by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { CacheVideoInfos() })

        fun getInstance(): CacheVideoInfos = sInstance
    }

    fun getReadFromFileObservable(): Observable<Boolean>{
        return Observable.create<Boolean> { subscriber ->
            val beginTime = SystemClock.elapsedRealtime()
            synchronized(CacheVideoInfos::class.java) {
                if (recordFile.exists()) {
                    try {
                        var key = ""
                        var timeStamp = ""
                        // Each record is three lines: key, save time in millis, value
                        recordFile.bufferedReader().readLines().forEach {
                            // key and timeStamp fill from the first two lines of a record, and the
                            // third line is the value. Both reset afterwards for the next record.
                            if (key.isEmpty()){
                                key = it
                                return@forEach
                            }
                            if (timeStamp.isEmpty()){
                                timeStamp = it
                                return@forEach
                            }
                            val timeStampLong = timeStamp.safeToLong()
                            if(timeStampLong > 0){
                                // Despite its name, a true expire means the record is still fresh
                                // and gets kept.
                                val expire = if(TextUtils.equals(key, KEY_VIDEO_RECOMM_AD)){
                                    val isSameDay = isSameDay(System.currentTimeMillis(), timeStampLong)
                                    isSameDay
                                } else {
                                    (System.currentTimeMillis() - timeStampLong) < (videoExpireTime * 1000)
                                }
                                // Entries already in memory win over file entries with the same
                                // key.
                                if(expire && cachedInfosMap.putIfAbsent(key, it) == null) {
                                    cachedInfosTime.putIfAbsent(key, timeStamp)
                                }
                            }
                            // Runs for every ad record read, whether or not it was kept.
                            if(TextUtils.equals(key, KEY_VIDEO_RECOMM_AD)){
                                AdVodEventRecorder.readFileCache()
                            }
                            key = ""
                            timeStamp = ""
                        }
                        subscriber.onNext(true)
                    } catch (e: Exception) {
                        GLog.e(TAG, "MSG:${e.message}")
                        // Records loaded before the failure stay in memory.
                        recordFile.delete()
                        subscriber.onNext(false)
                    }
                }
            }
            GLog.i(TAG, "read from file time  : ${SystemClock.elapsedRealtime() - beginTime}")
            // A missing file completes without emitting any value.
            subscriber.onComplete()
        }.subscribeOn(RxSchedulers.heavyTask())
    }

    private fun readFormFile() {
        // The outcome is only logged.
        getReadFromFileObservable().observeOn(RxSchedulers.heavyTask()).subscribe {
            GLog.i(TAG, "is read success :  $it")
        }
    }

    fun writeToFile() {
        ThreadManager.executeOnFileThread {
            synchronized(CacheVideoInfos::class.java) {
                try {
                    // Deleting first means the new file contains only the current map.
                    recordFile.delete()
                    val fos = FileOutputStream(recordFile)
                    BufferedWriter(OutputStreamWriter(fos, Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { writer ->
                        cachedInfosMap.forEach {
                            writer.run {
                                write(it.key)
                                newLine()
                                // Any key without a stored time is stamped with the current time
                                // at write.
                                val timeStamp = cachedInfosTime[it.key] ?: System.currentTimeMillis().toString()
                                write(timeStamp)
                                newLine()
                                write(it.value)
                                newLine()
                            }
                        }
                    }
                } catch (e: Exception) {
                    GLog.e(TAG, "MSG:${e.message}")
                    recordFile.delete()
                }
            }
        }
    }

    /**
     * Compares yyyyMMdd strings in the default time zone. A record saved at 23:50 and read at
     * 00:10 the next day gives different strings, so it counts as stale.
     */
    private fun isSameDay(mCurrentMillis: Long, startMillis: Long): Boolean {
        val formatter = SimpleDateFormat("yyyyMMdd")
        val current = formatter.format(Date(mCurrentMillis))
        val start = formatter.format(Date(startMillis))
        return TextUtils.equals(current, start)
    }

}
