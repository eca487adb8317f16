/*
 * Tracks one Weex page for preloading: it holds the page's normalized URL key, the version taken
 * from its `v` query parameter, a cache file name derived from that key, and a preload mode. A
 * record is either built from a raw URL or restored from a persisted `WeexPageInfoEntity`, and
 * `toEntity` writes it back. Records compare equal by `urlKey`, so URLs that differ only in query
 * or fragment count as the same page. The loading status is runtime-only: the start, finish and
 * error methods move it, and the query methods read it.
 */
package com.tencent.jaltalor.helper.webview.preload

import android.net.Uri
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.MD5FileUtil
import com.tencent.jaltalor.data.entity.WeexPageInfoEntity

class WeexPageInfo {
  companion object {
    const val MODE_NONE = 0
    const val MODE_LOCAL = 1
    const val MODE_MEMORY = 2

    const val LOADING_STATUS_NONE = 0 // 正常状态 默认状态
    const val LOADING_STATUS_START = 1 // 加载中
    const val LOADING_STATUS_FINISH = 2 // 加载完成
    const val LOADING_STATUS_ERROR = 3 // 加载错误
  }

  /**
   * Not copied to or from the entity, so a restored record always starts at `LOADING_STATUS_NONE`.
   */
  private var loadStatus = LOADING_STATUS_NONE // 运行时状态
  var needUpdae = false
  var urlKey = "" // 版本信息清空后的url，用于对比资源是否相同
  var filePath = "" // 静态化存储的地址
  var originUrl = "" // 原始的url
  var ver = 0 // 当前的版本号，用于对比新旧资源
  var preloadMode = MODE_NONE

  constructor(url: String) {
    originUrl = url
    try {
      val uri = Uri.parse(url)
      val builder = Uri.Builder()
      urlKey = builder.scheme(uri.scheme)
          .authority(uri.authority)
          .path(uri.path)
          .build()
          .toString()
      // A missing `v` gives 0. A non-numeric `v` throws and is caught below, but `urlKey` was
      // already assigned, so only `ver` stays 0.
      ver = uri.getQueryParameter("v")?.toInt() ?: 0
    } catch (e: Exception) {
      GLog.e("WeexPageInfo", "outshot weex params error, $e")
    }
    // If parsing failed before `urlKey` was set, `filePath` stays empty and `isValid` returns
    // false.
    if (!TextUtils.isEmpty(urlKey)) {
      // `filePath` depends only on `urlKey`, so every version of the same page maps to the same
      // name.
      filePath = MD5FileUtil.getMD5String(urlKey)
    }
  }

  /**
   * Null entity strings become empty, and `loadStatus` and `needUpdae` keep their defaults.
   */
  constructor(entity: WeexPageInfoEntity) {
    urlKey = entity.urlKey ?: ""
    ver = entity.version
    filePath = entity.filePath ?: ""
    preloadMode = entity.preloadMode
    originUrl = entity.originUrl ?: ""
  }

  override fun equals(other: Any?): Boolean {
    if (other is String) {
      // A raw URL string is normalized with `flushWeexParams` before comparison, so it matches
      // regardless of its `v` value.
      return TextUtils.equals(urlKey, other.flushWeexParams())
    }

    if (other is WeexPageInfo) {
      return TextUtils.equals(urlKey, other.urlKey)
    }

    return false
  }

  /**
   * "1" selects `MODE_LOCAL`, "2" selects `MODE_MEMORY`, and any other text selects `MODE_NONE`,
   * which makes `needPreload` false.
   */
  fun setPreloadMode(preloadInfo: String) {
    preloadMode = if (TextUtils.equals("1", preloadInfo)) {
      MODE_LOCAL
    } else if (TextUtils.equals("2", preloadInfo)) {
      MODE_MEMORY
    } else {
      MODE_NONE
    }
  }

  fun needPreload(): Boolean {
    return preloadMode != MODE_NONE
  }

  fun isPreloading(): Boolean {
    return loadStatus == LOADING_STATUS_START
  }

  fun isPreloadSuccuess(): Boolean {
    return loadStatus == LOADING_STATUS_FINISH
  }

  fun needCacheMemory(): Boolean {
    return preloadMode == MODE_MEMORY
  }

  fun startPreloading() {
    loadStatus = LOADING_STATUS_START
  }

  fun preloadError() {
    loadStatus = LOADING_STATUS_ERROR
  }

  fun preloadFinish() {
    loadStatus = LOADING_STATUS_FINISH
  }

  /**
   * `loadStatus` and `needUpdae` are not written, so they do not survive a save and restore.
   */
  fun toEntity(): WeexPageInfoEntity {
    val entity = WeexPageInfoEntity()
    entity.apply {
      filePath = this@WeexPageInfo.filePath
      originUrl = this@WeexPageInfo.originUrl
      version = ver
      urlKey = this@WeexPageInfo.urlKey
      preloadMode = this@WeexPageInfo.preloadMode
    }
    return entity
  }

  /**
   * All three strings must be non-empty. A record built from an unparsable URL fails this check.
   */
  fun isValid(): Boolean {
    return !TextUtils.isEmpty(urlKey) && !TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(originUrl)
  }
}
