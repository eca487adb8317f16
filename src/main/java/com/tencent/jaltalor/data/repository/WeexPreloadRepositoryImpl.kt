/*
 * Keeps Weex JS bundles ready before their pages open. Preload settings from a local config, a
 * database table and a remote config are merged into preloadConfigMap, and each bundle is then
 * downloaded or read and served from an in-memory byte cache or a file under
 * WEEX_CACHE_FILE_PATH_DIR. Work runs on two single-thread RxJava schedulers: a light one for map
 * bookkeeping and callback delivery, and an io one for network and file access. Every map is keyed
 * by a page's urlKey, so the config, cached bytes, waiting callbacks and cache file all match up
 * per page. Until launchConfig or preloadBundle(url) fills preloadConfigMap, lookups such as
 * canPreload, getCacheVer and loadBundle find nothing.
 */
package com.tencent.jaltalor.data.repository

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.tencent.hybrid.HybridSdk
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.WeexPageInfoEntity
import com.tencent.jaltalor.data.model.weex.WeexConfig
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.helper.webview.preload.WeexPageInfo
import com.tencent.jaltalor.helper.webview.preload.WEEX_CACHE_FILE_PATH_DIR
import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager
import com.tencent.vas.weex.preload.IPreloader
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import okhttp3.Response
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Each public call schedules its own fire-and-forget subscription and returns at once, so callers
 * get results only through callbacks or by later lookups.
 */
@SuppressLint("RxLeakedSubscription")
class WeexPreloadRepositoryImpl {

    companion object {
        private const val TAG = "WeexPreloadRepositoryImpl"
    }

    /**
     * Set on the first loadLocalPageInfo call so the database is read once; it is only touched
     * from launchConfig's task on the single-thread light scheduler.
     */
    private var hasLoadLocalPageInfo = false

    /**
     * Bundle bytes by urlKey, filled only for pages whose needCacheMemory() is true; clearMemory
     * removes an entry together with its config entry.
     */
    private val preloadCacheMap = ConcurrentHashMap<String, ByteArray>()

    /**
     * 常驻
     */
    private val preloadConfigMap = ConcurrentHashMap<String, WeexPageInfo>()

    /**
     * Listeners waiting for a page still in progress. Each list is guarded by synchronizing on the
     * list itself, and readers copy it under that lock before calling out. A list is kept after a
     * preload ends, so its callbacks fire again on a later preload of the page unless
     * removeCallback drops them.
     */
    private val preloadCallbackMap = ConcurrentHashMap<String, ArrayList<WeakReference<IPreloader.PreloadCallback>>>()

    /**
     * Single-thread executors make tasks on each scheduler run one at a time in submission order,
     * so a task queued from inside a light task runs only after that task ends.
     */
    private val preloadLightScheduler = Schedulers.from(Executors.newSingleThreadExecutor(WeexPreloadThreadFactory("weex_preload")))
    private val preloadIoScheduler = Schedulers.from(Executors.newSingleThreadExecutor(WeexPreloadThreadFactory("weex_preload_io")))

    /**
     * Order matters: local config first, then database rows for keys still missing, then remote
     * config, which overrides entries or removes them. The merged set is then persisted and every
     * entry preloaded, all inside one task on the light scheduler.
     */
    @SuppressLint("CheckResult")
    fun launchConfig(localConfigMap: HashMap<String, WeexConfig>?, remoteConfigMap: HashMap<String, WeexConfig>?) {
        Observable.create<Boolean> { emitter ->
            //本地Bundle保存到数据库
            val updateList = ArrayList<WeexPageInfo>()

            // Only entries that pass allowWeex() and whose page info reports needPreload() are
            // taken; a null isPreload becomes an empty string.
            localConfigMap?.let {
                for ((key, value) in it) {
                    if (value.allowWeex()) {
                        val pageInfo = WeexPageInfo(value.jsBundle)
                        pageInfo.setPreloadMode(value.isPreload ?: "")
                        if (pageInfo.needPreload()) {
                            preloadConfigMap.put(pageInfo.urlKey, pageInfo)
                            // contains() relies on WeexPageInfo's equals, so entries that count as
                            // equal by that test are persisted once.
                            if (!updateList.contains(pageInfo)) {
                                updateList.add(pageInfo)
                            }
                            GLog.i(TAG, "Load local bundle from local config - url: ${pageInfo.urlKey}, key: $key")
                        }
                    }
                }
            }

            // Runs after the local config so that the local config wins: loadLocalPageInfo skips
            // any urlKey already present.
            loadLocalPageInfo()

            // Snapshot of the merged entries before the remote config changes preloadConfigMap,
            // used below to recognise pages that used to be configured.
            val localPageInfoCache: HashMap<String?, WeexPageInfo?> = HashMap()
            for (info in preloadConfigMap.entries) {
                localPageInfoCache.put(info.key, info.value)
            }

            val remoteRemoveList = ArrayList<WeexPageInfo>()
            remoteConfigMap?.let {
                if (it.size > 0) {
                    for ((key, value) in it) {
                        if (value.allowWeex()) {
                            val pageInfo = WeexPageInfo(value.jsBundle)
                            pageInfo.setPreloadMode(value.isPreload)
                            if (pageInfo.needPreload()) {
                                // An existing entry means the page was already known, so needUpdae
                                // is set and preloadBundle downloads again even when a cached file
                                // exists.
                                preloadConfigMap[pageInfo.urlKey]?.let {
                                    GLog.i(
                                        TAG,
                                        "Bundle Update - preload url：${pageInfo.urlKey}，key：$key"
                                    )
                                    pageInfo.needUpdae = true
                                } ?: GLog.i(
                                    TAG,
                                    "First preload bundle - preload url：${pageInfo.urlKey}，key：$key"

                                )
                                if (!updateList.contains(pageInfo)) {
                                    updateList.add(pageInfo)
                                }
                                GLog.i(TAG, "Load online bundle from remote config - url: ${pageInfo.urlKey}, key: $key")
                                // Replaces any earlier entry, so remote values such as ver win
                                // over local and database ones.
                                preloadConfigMap.put(pageInfo.urlKey, pageInfo)
                            } else {
                                //不再需要预加载的页面，移除配置并清除本地缓存
                                val localPageInfo = localPageInfoCache[key]
                                // The page counts as known if its urlKey is configured, or if the
                                // snapshot holds an entry under the remote config key whose urlKey
                                // is configured; only pageInfo.urlKey is removed.
                                if (preloadConfigMap.containsKey(pageInfo.urlKey) || (localPageInfo != null && preloadConfigMap.containsKey(localPageInfo.urlKey))) {
                                    GLog.i(
                                        TAG,
                                        "Bundle Update - relieve preload url：${pageInfo.urlKey}，key：$key"
                                    )
                                    preloadConfigMap.remove(pageInfo.urlKey)
                                    // Collected pages go to deletePageInfoOnLocal, which removes
                                    // their database rows and then their cache files.
                                    remoteRemoveList.add(pageInfo)
                                }
                            }
                        }
                    }
                    //删除不再需要预加载的页面数据
                    deletePageInfoOnLocal(remoteRemoveList)
                }
            }

            //更新数据库中数据
            savePageInfoToLocal(updateList)

            //预拉取数据
            if (!Checker.isEmpty(preloadConfigMap)) {
                // Every remaining entry is preloaded, including ones restored from the database;
                // preloadBundle drops entries whose needPreload() is false.
                for (value in preloadConfigMap.values) {
                    preloadBundle(value)
                }
            }

            emitter.onNext(true)
            emitter.onComplete()
        }.subscribeOn(preloadLightScheduler)
                .observeOn(preloadLightScheduler)
                .subscribe({
            GLog.i(TAG, "launchConfig result:$it")
        }, {
            GLog.e(TAG, "launchConfig error: $it")
        })
    }

    /**
     * Both writes are only scheduled, so the method returns before the bytes reach memory or disk;
     * pages that do not need preloading are ignored.
     */
    fun saveBundle(pageInfo: WeexPageInfo, data: ByteArray) {
        if (pageInfo.needPreload()) {
            writeBundleToMemory(pageInfo, data)
            writeBundleToLocal(pageInfo, data)
        }
    }


    /**
     * A memory hit is passed on as it is, so only a miss goes on to the disk read on the
     * io scheduler. Object() stands in for a miss because RxJava 2 does not allow map to return
     * null.
     */
    private fun loadBundle(pageInfo: WeexPageInfo): Observable<ByteArray?> {
        return Observable.just(1)
                .map {
                    return@map loadBundleFromMemory(pageInfo) ?: Object()
                }
                .subscribeOn(preloadLightScheduler)
                .observeOn(preloadLightScheduler)
                .observeOn(preloadIoScheduler)
                .map {
                    return@map it as? ByteArray ?: loadBundleFromLocal(pageInfo)
                }
    }

    /**
     * Resolves the url to its configured page, then reads memory first and disk second. The
     * callback runs on the io scheduler's thread, because that is where the inner loadBundle
     * emits.
     */
    fun loadBundle(url: String, callback: IPreloader.Callback?) {
        // callbackPtr is read through the Weak delegate when the result arrives, and the ?. call
        // skips delivery when it yields null.
        val callbackPtr by Weak { callback }
        Observable.just(1)
                .map {
                    val pageInfo = WeexPageInfo(url)
                    return@map if (!TextUtils.isEmpty(pageInfo.urlKey)) {
                        preloadConfigMap[pageInfo.urlKey]
                    } else {
                        Object()
                    }
                }
                .filter { it is WeexPageInfo }
                .subscribeOn(preloadLightScheduler)
                .observeOn(preloadLightScheduler)
                .flatMap {
                    loadBundle(it as WeexPageInfo)
                }
                .subscribe({
                    callbackPtr?.onFinished(url, it!!)
                    GLog.i(TAG, "load bundle:$url finish, data is null?${it == null}")
                }, {
                    GLog.e(TAG, "clear cache error:$it")
                })
    }

    /**
     * Removal is asynchronous and takes two hops: this task builds the page info, and the private
     * clearCache then queues its own task.
     */
    fun clearCache(url: String) {
        Observable.just(1)
                .map {
                    WeexPageInfo(url)?.let {
                        clearCache(it)
                    }
                    true
                }
                .subscribeOn(preloadLightScheduler)
                .observeOn(preloadIoScheduler)
                .subscribe({

                }, {
                    GLog.e(TAG, "clear cache error:$it")
                })
    }

    /**
     * The map runs on the light scheduler because subscribeOn picks it; observeOn only moves the
     * empty success handler to io.
     */
    private fun clearCache(pageInfo: WeexPageInfo) {
        Observable.just(1)
                .map {
                    clearMemory(pageInfo)
                    clearLocal(pageInfo)
                    true
                }
                .subscribeOn(preloadLightScheduler)
                .observeOn(preloadIoScheduler)
                .subscribe({

                }, {
                    GLog.e(TAG, "clear cache error:$it")
                })

    }

    /**
     * Returns the ver of the configured entry, not of the url passed in, so a caller can compare
     * versions. Returns "" when the url is invalid or not configured.
     */
    fun getCacheVer(url: String): String {
        WeexPageInfo(url)?.let {
            if (it.isValid()) {
                val page = preloadConfigMap[it.urlKey]
                if (page != null) {
                    return page.ver.toString()
                }
            }
        }
        return ""

    }

    /**
     * Each clearCache call queues a task behind this one on the same single-thread light
     * scheduler, so entries are removed only after this loop has finished iterating.
     */
    fun clearAll() {
        Observable.just(1)
                .map {
                    if (!Checker.isEmpty(preloadConfigMap)) {
                        val pageInfos = preloadConfigMap.values
                        for (page in pageInfos) {
                            clearCache(page)
                        }
                    }
                    true
                }
                .subscribeOn(preloadLightScheduler)
                .observeOn(preloadIoScheduler)
                .subscribe({

                }, {
                    GLog.e(TAG, "clear all error:$it")
                })

    }

    /**
     * Only configured pages are cleared, and the config entry goes too, so canPreload and
     * isPreloading report false afterwards; bytes cached under an unconfigured key stay.
     */
    private fun clearMemory(pageInfo: WeexPageInfo) {
        if (!TextUtils.isEmpty(pageInfo.urlKey) && preloadConfigMap[pageInfo.urlKey] != null) {
            preloadConfigMap.remove(pageInfo.urlKey)
            preloadCacheMap.remove(pageInfo.urlKey)
        }
    }

    /**
     * The result of delete() is not checked; a missing file or empty filePath simply leaves
     * nothing to do.
     */
    @WorkerThread
    private fun clearLocal(pageInfo: WeexPageInfo) {
        try {
            if (!TextUtils.isEmpty(pageInfo.filePath)) {
                val file = File(WEEX_CACHE_FILE_PATH_DIR, pageInfo.filePath)
                file.delete()
            }
        } catch (e: Exception) {
            GLog.e(TAG, "clear local error:$e")
        }
    }


    /**
     * Decides from the stored entry, not from the page info built from the url, so the answer
     * follows the latest config merge.
     */
    fun canPreload(url: String): Boolean {
        WeexPageInfo(url)?.let { pageInfo ->
            if (pageInfo.isValid()) {
                val pageInfoInner = preloadConfigMap[pageInfo.urlKey]
                if (pageInfoInner != null && pageInfoInner.needPreload()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only while the stored entry reports isPreloading(), which preloadBundle sets with
     * startPreloading before its download task is queued.
     */
    fun isPreloading(url: String): Boolean {
        WeexPageInfo(url)?.let { pageInfo ->
            if (pageInfo.isValid()) {
                val page = preloadConfigMap[pageInfo.urlKey]
                if (page != null && page.isPreloading()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Returns null when the file is missing or any read fails, so callers treat null as a cache
     * miss.
     */
    @WorkerThread
    private fun loadBundleFromLocal(pageInfo: WeexPageInfo): ByteArray? {
        var result: ByteArray? = null
        try {
            val file = File(WEEX_CACHE_FILE_PATH_DIR, pageInfo.filePath)
            if (file.exists()) {
                // The array is sized from the file length up front and filled in place.
                val fileLen = file.length().toInt()
                val data = ByteArray(fileLen)
                var bufferedInputStream: BufferedInputStream? = null;
                try {
                    bufferedInputStream = BufferedInputStream(FileInputStream(file))
                    var offset = 0
                    var remainLen: Int
                    // Reads at most 4096 bytes per call and advances by the count actually read.
                    // For example, a 10000-byte file is read as 4096, 4096 and 1808 when each read
                    // fills its request. A negative count before the end is reported as an error.
                    while (offset < fileLen) {
                        remainLen = fileLen - offset
                        if (remainLen >= 4096) {
                            remainLen = 4096
                        }
                        val readLen = bufferedInputStream.read(data, offset, remainLen)
                        if (readLen < 0) {
                            throw IOException("unexpected end of file")
                        }
                        offset += readLen
                    }
                    result = data
                } catch (e: FileNotFoundException) {
                    GLog.e(TAG, "load bundle from local error:$e")
                } catch (e: IOException) {
                    GLog.e(TAG, "load bundle from local error:$e")
                } finally {
                    bufferedInputStream?.close()
                }
            } else {
                GLog.w(TAG, "load bundle from local failed, file not exist")
            }
        } catch (e: Exception) {
            GLog.e(TAG, "load bundle from local error: $e")
        }
        return result
    }


    /**
     * Runs its own task on the io scheduler, so it returns before writing. An existing file is
     * rewritten only when needUpdae is set; otherwise it is kept.
     */
    @WorkerThread
    private fun writeBundleToLocal(pageInfo: WeexPageInfo, data: ByteArray) {
        Observable.just(1)
                .map {
                    var res = false
                    try {
                        val file = File(WEEX_CACHE_FILE_PATH_DIR, pageInfo.filePath)
                        if (!file.exists() || pageInfo.needUpdae) {
                            if (!file.exists()) {
                                var canCreate = false
                                val filePath = File(WEEX_CACHE_FILE_PATH_DIR)
                                // The cache directory is created on demand; if it cannot be made,
                                // or the new file cannot be created, nothing is written and the
                                // result is false.
                                if (filePath.exists() && filePath.isDirectory) {
                                    canCreate = true
                                } else {
                                    filePath.deleteOnExit()
                                    canCreate = filePath.mkdirs()
                                }

                                if (!canCreate || !file.createNewFile()) {
                                    GLog.w(TAG, "write bundle to local failed, create new file failed, url:${pageInfo.originUrl}, path:${pageInfo.filePath}")
                                    return@map res
                                }
                            }

                            val filataLen = data.size
                            // Empty data is never written, and the result stays false.
                            if (filataLen != 0) {
                                var bufferedOutputStream: BufferedOutputStream? = null;
                                try {
                                    bufferedOutputStream = BufferedOutputStream(FileOutputStream(file))
                                    var offset = 0
                                    var remainLen: Int
                                    // Writes in 4096-byte slices. For example, 5000 bytes are
                                    // written as 4096 at offset 0 and 904 at offset 4096; offset
                                    // then reaches 8192 and the loop ends.
                                    while (offset < filataLen) {
                                        remainLen = filataLen - offset
                                        if (remainLen >= 4096) {
                                            remainLen = 4096
                                        }
                                        bufferedOutputStream.write(data, offset, remainLen)
                                        offset += 4096
                                    }
                                    bufferedOutputStream.flush()
                                    res = true
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    GLog.e(TAG, "load bundle from local error:$e")
                                } finally {
                                    bufferedOutputStream?.close()
                                }

                                GLog.i(TAG, "write bundle to local success, url:${pageInfo.originUrl}, path:${pageInfo.filePath}")
                            } else {
                                GLog.w(TAG, "write bundle to local failed, data empty, " +
                                        "url:${pageInfo.originUrl}, path:${pageInfo.filePath}")
                            }
                        } else {
                            GLog.w(TAG, "write bundle to local failed, file already exist, " +
                                    "url:${pageInfo.originUrl}, path:${pageInfo.filePath}")
                        }
                    } catch (e: Exception) {
                        GLog.e(TAG, "load bundle from local error: $e")
                    }

                    return@map res
                }
                .subscribeOn(preloadIoScheduler)
                .observeOn(preloadIoScheduler)
                .subscribe({
                    GLog.i(TAG, "writeBundleToLocal result:$it")
                }, {
                    GLog.e(TAG, "writeBundleToLocal error:$it")
                })
    }

    /**
     * Queued on the light scheduler, the same thread that owns the other map updates, and skipped
     * when needCacheMemory() is false.
     */
    private fun writeBundleToMemory(pageInfo: WeexPageInfo, data: ByteArray) {
        Observable.just(1)
                .map {
                    if (pageInfo.needCacheMemory()) {
                        preloadCacheMap.put(pageInfo.urlKey, data)
                    }
                    true
                }
                .observeOn(preloadLightScheduler)
                .subscribeOn(preloadLightScheduler)
                .subscribe({
                }, {
                    GLog.e(TAG, "writeBundleToMemory error:$it")
                })
    }


    /**
     * Plain lookup by urlKey; null means a miss, and loadBundle then falls back to the disk.
     */
    private fun loadBundleFromMemory(pageInfo: WeexPageInfo): ByteArray? {
        return preloadCacheMap[pageInfo.urlKey]
    }

    /**
     * Only a page still preloading queues the callback. A finished or failed page gets onError at
     * once, and so do an invalid url and null arguments when a callback exists. A valid url with
     * no configured page gets no call at all.
     */
    fun registerCallback(url: String?, callback: IPreloader.PreloadCallback?) {
        if (url != null && callback != null) {
            WeexPageInfo(url)?.let {
                if (it.isValid()) {
                    val page = preloadConfigMap[it.urlKey]
                    page?.let {
                        if (it.isPreloading()) {
                            // The ConcurrentMap form of getOrPut uses putIfAbsent, so two
                            // registrations racing for the same key end up sharing one list.
                            val list = preloadCallbackMap.getOrPut(it.urlKey) { ArrayList() }
                            synchronized(list) {
                                list.add(WeakReference(callback))
                            }
                        } else if (it.isPreloadSuccuess()) {
                            callback.onError(url, "preload success, but using is invalid")
                        } else {
                            callback.onError(url, "preload failed")
                        }
                    }
                } else {
                    callback.onError(url, "invalid url")
                }
            }
        } else {
            callback?.onError(url.orEmpty(), "params wrong")
        }
    }

    /**
     * Removes a single reference per call, the last one whose referent equals the callback;
     * invalid urls and unknown keys do nothing.
     */
    fun removeCallback(url: String?, callback: IPreloader.PreloadCallback?) {
        if (url != null && callback != null) {
            WeexPageInfo(url)?.let {
                if (it.isValid()) {
                    var removeRef: WeakReference<IPreloader.PreloadCallback>? = null
                    val list = preloadCallbackMap[it.urlKey]
                    if (list != null) {
                        synchronized(list) {
                            for (ref in list) {
                                if (ref.get() == callback) {
                                    removeRef = ref
                                }
                            }
                            if (removeRef != null) {
                                list.remove(removeRef)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 强制拉取资源
     */
    fun preloadBundle(url: String) {
        // Forces a fetch for one url without a config entry: it marks the page for preloading,
        // decides whether to download again, stores and preloads it, and then persists the single
        // record. Errors are swallowed.
        Observable.create<Int> { emitter ->
            WeexPageInfo(url).let {
                it?.let {
                    if (it.isValid()) {
                        it.preloadMode = 1
                        // Must run before the put below, because it compares against the entry
                        // stored under the same urlKey.
                        checkNeedUpdate(it)
                        preloadConfigMap.put(it.urlKey, it)
                        preloadBundle(it)
                        savePageInfoToLocal(it)
                    }
                }
                emitter.onNext(1)
                emitter.onComplete()
            }
        }.subscribeOn(preloadLightScheduler)
                .observeOn(preloadLightScheduler)
                .subscribe({

                }, {

                })
    }

    /**
     * Sets needUpdae unless the stored entry has a higher ver. For example, stored 3 and new 3
     * sets the flag, while stored 4 and new 3 returns false and leaves the flag as it was.
     */
    private fun checkNeedUpdate(pageInfo: WeexPageInfo): Boolean {
        val localPageInfo = preloadConfigMap.get(pageInfo.urlKey)
        if (localPageInfo != null) {
            if (localPageInfo.ver > pageInfo.ver) {
                return false
            }
        }
        pageInfo.needUpdae = true
        return true
    }

    /**
     * Marks the page as preloading at once, so registerCallback can queue listeners. It then
     * fetches on io and finishes on light, where the state changes to finished or failed and the
     * queued callbacks are told.
     */
    private fun preloadBundle(pageInfo: WeexPageInfo) {
        if (pageInfo.needPreload()) {
            pageInfo.startPreloading()
            Observable.create<ByteArray> { emitter ->
                var data: ByteArray? = null
                try {
                    val file = File(WEEX_CACHE_FILE_PATH_DIR, pageInfo.filePath)
                    // The bundle is downloaded when no cached file exists or needUpdae is set;
                    // otherwise the cached file is read. If no data is obtained, the page is
                    // marked failed and the queued callbacks get onError.
                    if (!file.exists() || pageInfo.needUpdae) {
                        file.deleteOnExit()
                        // The call runs synchronously on the io thread; a thrown IOException is
                        // caught below and ends as "no bundle data".
                        val response = openConnection(pageInfo.originUrl)

                        if (response.isSuccessful) {
                            // saveBundle schedules the memory and disk writes; the map below puts
                            // the bytes into memory again on the light scheduler.
                            data = response.body()?.bytes()
                            data?.let {
                                //单独调用saveBundle保存
                                saveBundle(pageInfo, it)
                            }
                        } else {
                            // A non-successful response leaves data null, so the stream fails and
                            // the page is marked with preloadError.
                            response.close()
                        }
                    } else {
                        data = loadBundleFromLocal(pageInfo)
                    }
                } catch (e: Exception) {
                    GLog.e(TAG, "preload bundle error: $e")
                }

                data?.let {
                    emitter.onNext(it)
                    emitter.onComplete()
                } ?: emitter.onError(Throwable("no bundle data"))
            }.subscribeOn(preloadIoScheduler)
                    .observeOn(preloadLightScheduler)
                    .doOnError {
                        pageInfo.preloadError()
                        // The copy is taken under the list's lock, so callbacks run without the
                        // lock held and a concurrent removeCallback cannot change the list
                        // mid-loop.
                        preloadCallbackMap[pageInfo.urlKey]?.let { synchronized(it) { ArrayList(it) } }
                                ?.forEach { it.get()?.onError(pageInfo.originUrl, "preload failed") }
                    }
                    .map { data ->
                        if (pageInfo.needCacheMemory()) {
                            preloadCacheMap.put(pageInfo.urlKey, data)
                        }
                        // preloadFinish runs before callbacks are notified, so a listener that
                        // calls registerCallback again sees the page as finished.
                        pageInfo.preloadFinish()

                        val list = preloadCallbackMap[pageInfo.urlKey]?.let { synchronized(it) { ArrayList(it) } }
                        list?.let {
                            for (ref in it) {
                                ref.get()?.let {
                                    it.onFinished(pageInfo.originUrl, data)
                                }
                            }
                        }
                        // The false emitted here is only logged as the result.
                        return@map false
                    }
                    .observeOn(preloadLightScheduler)
                    .subscribe({
                        GLog.i(TAG, "preload bundle ${pageInfo.originUrl} result:$it")
                    }, {
                        GLog.e(TAG, "preload bundle error: $it")
                    })
        } else {
            // Pages that no longer need preloading are dropped from the config so later lookups
            // miss.
            preloadConfigMap.remove(pageInfo.urlKey);
        }
    }

    /**
     * The flag is set before the query, so a query that throws is not retried on a later
     * launchConfig.
     */
    @WorkerThread
    private fun loadLocalPageInfo() {
        //从本地数据库中加载相应配置信息
        if (!hasLoadLocalPageInfo) {
            hasLoadLocalPageInfo = true

            val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
            val list = entityManager.query(WeexPageInfoEntity::class.java, false, null, null, null, null, null, null)

            if (list != null) {
                for (info in list) {
                    if (info is WeexPageInfoEntity) {
                        // A null urlKey is looked up as "", and rows whose key is already
                        // configured are skipped.
                        if (preloadConfigMap[info.urlKey ?: ""] == null) {
                            info.toPageInfo().let { newPageInfo ->
                                if (!TextUtils.isEmpty(newPageInfo.urlKey) && newPageInfo.needPreload() && !TextUtils.isEmpty(newPageInfo.filePath)) {
                                    preloadConfigMap.put(newPageInfo.urlKey, newPageInfo)
                                    GLog.i(TAG, "Load local bundle from db - url: ${newPageInfo.urlKey}")
                                } else {
                                    GLog.w(TAG, "load local page info failed, page info is invalid")
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Writes all records in one transaction. An exception is logged, and the finally block still
     * commits, so records persisted before the failure are kept.
     */
    @WorkerThread
    fun savePageInfoToLocal(infoList: List<WeexPageInfo>) {
        if (!Checker.isEmpty(infoList)) {
            val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
            entityManager.getTransaction().begin()
            try {
                for(info in infoList) {
                    entityManager?.persistOrReplace(info.toEntity())
                }
            } catch (e: Exception) {
                GLog.e(TAG, "savePageInfoToLocal error:" + e.message)
            } finally {
                entityManager.getTransaction().commit();
                entityManager.getTransaction().end();
            }
        }
    }

    /**
     * Rows are removed in one transaction first; the cache files are deleted only after the
     * commit.
     */
    @WorkerThread
    fun deletePageInfoOnLocal(infoList: List<WeexPageInfo>) {
        if (!Checker.isEmpty(infoList)) {
            val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
            entityManager.getTransaction().begin()
            try {
                for(info in infoList) {
                    entityManager?.remove(info.toEntity())
                }
            } catch (e: Exception) {
                GLog.e(TAG, "savePageInfoToLocal error:" + e.message)
            } finally {
                entityManager.getTransaction().commit();
                entityManager.getTransaction().end();
            }

            for(info in infoList) {
                clearLocal(info)
            }
        }
    }

    /**
     * Single-record save without an explicit transaction; failures are only logged.
     */
    @WorkerThread
    fun savePageInfoToLocal(info: WeexPageInfo) {
        val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
        try {
            entityManager.persistOrReplace(info.toEntity())
        } catch (e: Exception) {
            GLog.e(TAG, "savePageInfoToLocal error:" + e.message)
        }
    }

    /**
     * Sends a GET with the SDK's user agent and the cookie for the url when each is available.
     * execute() blocks, so this must run on a worker thread, and the caller owns the returned
     * Response and must close it.
     */
    @WorkerThread
    @Throws(IOException::class)
    fun openConnection(url: String): Response {
        val builder = Request.Builder()
        val appSetting = HybridSdk.appSettings()
        val ua = appSetting.userAgent
        val cookie = HybridSdk.author().getCookie(url)
        if (ua != null)
            builder.addHeader("User-Agent", ua)
        if (cookie != null)
            builder.addHeader("Cookie", cookie)
        val request = builder.get()
                .url(url)

        return JaltaLorOkHttpClientManager.getInstance().newLightCall(request.build(), 30 * 1000, 30 * 1000, 30 * 1000).execute()
    }

}
