/*
 * Holds back danmaku whose text carries ResourceImageSpan images until those images are fetched,
 * then passes the danmaku to DanmakuController.addDanmaku(). isDelayDanmaku() looks for the spans,
 * also inside the first BackgroundSpan's inner text, and starts fetching when needed. The fetch
 * setup and every callback's completion work are posted to workerHandler, so the callback list and
 * the DelayDanmakuInfo counters are updated on that thread. Each fetched bitmap becomes a sized
 * drawable on its span, and the danmaku is added once DelayDanmakuInfo.isDone() reports true,
 * counting failed fetches as finished too.
 */
package com.tencent.egame.gldanmaku.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned

import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.DelayDanmakuInfo
import com.tencent.egame.gldanmaku.fetch.IResourceCallBack
import com.tencent.egame.gldanmaku.fetch.IResourceFetch
import com.tencent.egame.gldanmaku.span.BackgroundSpan
import com.tencent.egame.gldanmaku.span.ResourceImageSpan
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler
import com.tencent.egame.gldanmaku.util.dp2px

/**
 * 远程资源拉取控制器
 */
class ResourceFetchController(
    val context: Context,
    val danmakuController: DanmakuController,
    private val workerHandler: ITaskThreadHandler
) {
    companion object {

        private const val TAG = "glDanmaku.ResourceFetchController"

    }

    /**
     * While null, isDelayDanmaku() returns false and no danmaku is held back.
     */
    var resourceFetch: IResourceFetch? = null

    /**
     * Keeps references to pending callbacks; entries are added and removed on workerHandler.
     */
    private val resourceCallBacks = ArrayList<IResourceCallBack>()

    /**
     * 弹幕是否需要等待远程资源拉取完成后再添加
     */
    fun isDelayDanmaku(danmaku: Danmaku): Boolean {
        if (resourceFetch == null) {
            return false
        }
        val text = danmaku.text
        if (text is Spanned) {
            val spans = text.getSpans(0, text.length, ResourceImageSpan::class.java)
            // The outer text is checked first; the BackgroundSpan inner text is consulted only
            // when that yields false.
            var ret = needFetchResource(danmaku, spans)
            if (!ret) {
                // 如果是背景弹幕，需要再去找一下内部文本中的ResourceImageSpan
                val backgroundSpanResource = getResourceImageSpanFromBackgroundSpan(text)
                if (backgroundSpanResource != null) {
                    ret = needFetchResource(danmaku, backgroundSpanResource)
                }
            }
            // True means resourceFetchDone() will add the danmaku later.
            return ret
        }
        return false
    }

    fun destroy() {
        // Posted so clearing runs on the worker thread, after callback work already queued there.
        workerHandler.post {
            resourceCallBacks.clear()
        }
    }

    private fun getResourceImageSpanFromBackgroundSpan(text: Spanned): Array<ResourceImageSpan>? {
        // Only spans covering the first character are looked up, and only the first BackgroundSpan
        // found is used.
        val backgroundSpans = text.getSpans(0, 1, BackgroundSpan::class.java)
        if (backgroundSpans.isNullOrEmpty()) {
            return null
        }
        val innerText = backgroundSpans[0].innerText
        if (innerText is Spanned) {
            return innerText.getSpans(0, innerText.length, ResourceImageSpan::class.java)
        }
        return null
    }

    private fun needFetchResource(danmaku: Danmaku, resources: Array<ResourceImageSpan>): Boolean {
        // 如果存在远程资源并且任务尚未进行或尚未完成
        val ret = resources.isNotEmpty() && danmaku.delayInfo?.isDone() != true
        if (ret) {
            fetchResource(danmaku, resources)
        }
        return ret
    }

    private fun fetchResource(danmaku: Danmaku, resources: Array<ResourceImageSpan>) {
        // With no fetcher the danmaku is added at once without images; no callback exists yet, so
        // null is passed.
        if (resourceFetch == null) {
            resourceFetchDone(danmaku, null)
            return
        }
        workerHandler.post {
            // 初始化延时信息
            DelayDanmakuInfo().let {
                it.resourceTotal = resources.size
                it.resourceDoneCount = 0
                danmaku.delayInfo = it
            }
            resources.forEach { resource ->
                val callBack = createResourceCallBack(danmaku, resource)
                resourceFetch?.fetchBitmap(resource.uri, callBack)
            }
        }
    }

    private fun createResourceCallBack(danmaku: Danmaku, resource: ResourceImageSpan): IResourceCallBack {
        val resourceCallBack = object : IResourceCallBack {
            override fun onSuccess(bitmap: Bitmap) {
                // Hops to the worker thread so the counter and callback list change on one thread
                // wherever the fetcher reports from.
                workerHandler.post {
                    resourceCallBacks.remove(this)
                    if (isResourceFetchDone(danmaku, resource, bitmap)) {
                        resourceFetchDone(danmaku, this)
                    }
                }
            }

            override fun onFailed() {
                workerHandler.post {
                    resourceCallBacks.remove(this)
                    if (isResourceFetchDone(danmaku, resource, null)) {
                        resourceFetchDone(danmaku, this)
                    }
                }
            }
        }
        // Registered before fetchBitmap is called, so the list holds it until its result is
        // handled.
        resourceCallBacks.add(resourceCallBack)
        return resourceCallBack
    }

    /**
     * 当前资源是否拉取完成，单个弹幕可能会有多个资源
     */
    private fun isResourceFetchDone(danmaku: Danmaku, resource: ResourceImageSpan, bitmap: Bitmap?): Boolean {
        // 设置下载下来的资源
        if (bitmap != null) {
            val drawable = BitmapDrawable(bitmap)
            val customBounds = resource.customBounds
            if (customBounds != null) {
                // 自定大小bounds
                drawable.bounds = customBounds
            } else {
                // Height comes from customHeight or the text size converted from dp, and width
                // keeps the bitmap's aspect ratio: a 200x100 bitmap at height 48 gets width 96.
                val height = if (resource.customHeight > 0) resource.customHeight else context.dp2px(danmaku.textSize.toFloat()).toInt()
                val width = ((bitmap.width * height).toFloat() / bitmap.height).toInt()
                drawable.setBounds(0, 0, width, height)
            }
            resource.setDrawable(drawable)
        }

        // 更新已完成的资源数
        danmaku.delayInfo?.let {
            // Failures also reach this increment, so a failed image still counts toward
            // completion.
            it.resourceDoneCount++
        }

        // 判断是否所有资源全部下载完成
        return danmaku.delayInfo?.isDone() == true
    }

    /**
     * 单个弹幕所有资源都拉取完成
     */
    private fun resourceFetchDone(danmaku: Danmaku, callBack: IResourceCallBack?) {
        // Each callback also removes itself once its own resource finishes. destroy() clears any
        // still pending.
        callBack?.let {
            // ArrayList.remove simply returns false when the entry is already gone.
            resourceCallBacks.remove(it)
        }

        // 资源拉取完成后，把弹幕添加到排布器中
        danmakuController.addDanmaku(danmaku)
    }
}
