/*
 * Keeps one process-wide map of danmaku loaders, and every read or write of it is locked on the
 * map itself. Live loaders are found, or created, under a key built from anchorId, pid and scenes,
 * while a single local loader sits under the fixed key local. Removing a loader stops it and
 * clears its element pool, and destroy does this for every entry before emptying the map.
 */
package com.tencent.jaltalor.component.danmaku.business.loader

/**
 * 弹幕加载器工厂，按key缓存加载器
 */

object DanmakuLoaderFactory {

    private var mLoaderMap= mutableMapOf<String, IDanmakuLoader>()
    /**
     * 创建一个新的直播弹幕加载器，不放入缓存
     * @param anchorId 主播的id
     * @param pid      pid
     * @return 直播弹幕加载器
     */
    fun createLiveLoader(anchorId: Long?, pid: String?, scenes:Long?): LiveDanmakuLoader = LiveDanmakuLoader(anchorId, pid,scenes)

    /**
     * 获取缓存的直播弹幕加载器，没有则创建并缓存
     *
     * @param anchorId
     * @param pid
     * @return
     */
    fun getLiveLoader(anchorId: Long?, pid: String?, scenes: Long?) = synchronized(mLoaderMap){
        var key = getKey(anchorId, pid, scenes)
        var loader = mLoaderMap[key]
        // Live keys always begin with a brace, so they never collide with the local key, and the
        // cast below only meets LiveDanmakuLoader entries stored here.
        if (loader == null) {
            loader = LiveDanmakuLoader(anchorId, pid,scenes)
            mLoaderMap[key] = loader
        }

        (loader as LiveDanmakuLoader)
    }

    /**
     * Only the map key moves (to newAnchorId, by default anchorId), and the loader's own pid is
     * not changed. Nothing happens if no loader is stored under oldPid and anchorId.
     */
    fun changeLoaderPidForManage(oldPid: String?, newPid: String?, anchorId: Long?, scenes: Long?, newAnchorId: Long? = anchorId){
        synchronized(mLoaderMap){
            var key = getKey(anchorId, oldPid, scenes)
            val loader = mLoaderMap[key]

            if (loader != null) {
                mLoaderMap.remove(key)
                key = getKey(newAnchorId, newPid, scenes)
                // A loader already stored under the new key is overwritten here without being
                // stopped.
                mLoaderMap[key] = loader
            }
        }
    }


    /**
     * 获取本地弹幕加载器，只有一个
     *
     * @return
     */
    fun getLocalLoader() = synchronized(mLoaderMap){
        val key = "local"
        var loader = mLoaderMap[key]
        if (loader == null) {
            loader = LocalDanmakuLoader(0L, "", 1L)
            mLoaderMap[key] = loader
        }
        (loader as LocalDanmakuLoader)
    }

    /**
     * 移除
     *
     * @param anchorId
     */
    fun removeLoader(anchorId: Long?,pid:String?,scenes:Long?) {
        synchronized(mLoaderMap) {
            val key = getKey(anchorId,pid,scenes)
            if (mLoaderMap.containsKey(key)) {
                val loader = mLoaderMap.remove(key)
                loader?.danmakuElementsHelper?.pool?.clear()
                loader?.stopLoad()
            }
        }
    }

    fun removeLoader(loader: IDanmakuLoader){
        synchronized(mLoaderMap){
            var loaderKey: String? = null
            // The scan compares every entry with equals, so if the loader sits under several keys,
            // only the last matching key is removed.
            for (entry in mLoaderMap.entries){
                val key = entry.key
                if (entry.value == loader){
                    loaderKey = key
                }
            }
            if (loaderKey != null){
                mLoaderMap.remove(loaderKey)
            }
            // This cleanup runs even when the loader was never in the map.
            loader.danmakuElementsHelper?.pool?.clear()
            loader.stopLoad()
        }
    }

    /**
     * The literal braces stay in the key: anchorId 42, pid p and scenes 1 give {42}_p_1, and null
     * parts print as null, as in {null}_null_null.
     */
    private fun getKey(anchorId: Long?, pid: String?, scenes: Long?) = "{$anchorId}_${pid}_$scenes"

    /**
     * 清除所有
     */
    fun destroy() {
        synchronized(mLoaderMap) {
            // 停止所有加载器并清理对象池
            for (loader in mLoaderMap.values) {
                loader.stopLoad()
                loader.danmakuElementsHelper?.pool?.clear()
            }
            mLoaderMap.clear()
        }
    }
}
