/*
 * Reads a local text file in which each line is one JSON object, turns every line into a
 * VideoDanmaku and emits them all together as a single VideoLatestDanmakus through an RxJava
 * Observable. The singleton is passed to flatMap, so apply runs on whatever scheduler the upstream
 * uses. A line that fails to parse is logged and skipped. A missing file yields
 * Observable.empty(), which completes without emitting anything.
 */
package com.tencent.jaltalor.component.danmaku.business.source

import com.alibaba.fastjson.JSON
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.utils.StringAddition

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.File
import java.util.concurrent.ConcurrentHashMap

//从本地文件逐行解析弹幕
internal class DanmakuFileParser private constructor() :Function<File, Observable<VideoLatestDanmakus>>{
    companion object {
        val instance = DanmakuFileParser()
    }

    override fun apply(file: File): Observable<VideoLatestDanmakus> {
        return parseFile(file)
    }

    private fun parseFile(file: File): Observable<VideoLatestDanmakus>{
        return if(file.exists() ){
            val danmakus = VideoLatestDanmakus()
            val danmakuList = arrayListOf<VideoDanmaku>()
            // readLines loads the whole file into memory before any line is parsed.
            file.readLines().forEach {
                try {
                    val json = JSON.parseObject(it)
                    val videoDanmaku = VideoDanmaku().apply {
                        uid = json.getLong("uid")
                        nick = StringAddition.filterLineBreak(json.getString("nick"))
                        msgId = json.getString("msgid")
                        msgContent = json.getString("content")
                        msgTime = json.getLong("tm")
                        msgType = json.getInteger("type")
                        // realMsgType starts out equal to msgType for file-loaded danmakus.
                        realMsgType = msgType
                        // A line without "ext" gives null here; orEmpty turns that into an empty
                        // extMap rather than a failure.
                        val ext = json.getJSONObject("ext")
                        extMap = ConcurrentHashMap<String,String>().also { map ->
                            for ((key, value) in ext.orEmpty()) {
                                // Null values are dropped because ConcurrentHashMap rejects null
                                // values; any other value is stored as its toString().
                                if (value != null) map[key] = value.toString()
                            }
                        }
                    }
                    danmakuList.add(videoDanmaku)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            danmakus.videoDanmakus = danmakuList
            // playPeroid is one tenth of the parsed count and is never below 1, for example 25
            // lines give 2 and 7 lines give 0, which becomes 1.
            danmakus.playPeroid = if((danmakuList.size/10) <= 0) 1 else danmakuList.size/10
            Observable.just(danmakus)
        }else{
            Observable.empty()
        }
    }
}
