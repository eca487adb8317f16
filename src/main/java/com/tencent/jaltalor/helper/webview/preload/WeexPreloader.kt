/*
 * A process-wide `IPreloader` that forwards each preload operation to one
 * `WeexPreloadRepositoryImpl`. It passes nullable URLs on only when they are non-null, and skips
 * calls whose arguments are null. When it is created, it also subscribes to foreground/background
 * switch events on `RxBus`. On such an event it asks `WebViewHelper` to rebuild the Weex config
 * map, but only if more than 30 minutes have passed since the last rebuild. `lastRequestTime`
 * carries that throttle state between events.
 */
package com.tencent.jaltalor.helper.webview.preload

import android.annotation.SuppressLint
import android.os.SystemClock
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.weex.WeexConfig
import com.tencent.jaltalor.data.repository.WeexPreloadRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.vas.weex.preload.IPreloader
import io.reactivex.functions.Consumer

class WeexPreloader private constructor() : IPreloader {
  private val preloadRepositoryImpl: WeexPreloadRepositoryImpl
  /**
   * Holds `SystemClock.elapsedRealtime` at the last refresh. Starting at 0 means the first switch
   * event triggers a refresh once the device has been up for more than 30 minutes.
   */
  private var lastRequestTime = 0L

  companion object {

    /**
     * 1800 × 1000 = 1,800,000 ms, which is 30 minutes.
     */
    private const val REQUEST_TIME_INTERVAL = 1800 * 1000

    /**
     * Synchronized lazy creation runs the constructor once, so the switch-event subscription is
     * registered only once.
     */
    val instance: WeexPreloader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      WeexPreloader()
    }

    private const val TAG = "WeexPreloader"
  }

  init {
    registerSwitchEvent()
    preloadRepositoryImpl = WeexPreloadRepositoryImpl()
  }

  fun launchConfig(localWeexConfigs: HashMap<String, WeexConfig>?, remoteWeexConfigs: HashMap<String, WeexConfig>?) {
    preloadRepositoryImpl.launchConfig(localWeexConfigs, remoteWeexConfigs)
  }

  fun preloadBundle(url: String?) {
    url?.let {
      preloadRepositoryImpl.preloadBundle(it)
    }
  }

  /**
   * A null URL yields ""; otherwise the repository's value is returned.
   */
  fun getCacheVer(url: String?): String {
    if (url == null) {
      return ""
    }
    return preloadRepositoryImpl.getCacheVer(url)
  }

  override fun clearAll() {
    preloadRepositoryImpl.clearAll()
  }


  override fun clearCache(url: String) {
    url?.let {
      preloadRepositoryImpl.clearCache(it)
    }
  }

  override fun isPreloading(url: String): Boolean {
    return if (url != null) {
      preloadRepositoryImpl.isPreloading(url)
    } else {
      false
    }
  }

  override fun canPreload(url: String): Boolean {
    return if (url != null) {
      preloadRepositoryImpl.canPreload(url)
    } else {
      false
    }
  }

  override fun saveBundle(url: String, bundle: ByteArray): Boolean {
    if (url != null && bundle != null) {
      // The URL is wrapped in a new `WeexPageInfo`, so the repository receives the normalized key,
      // version and file name. Returning true only signals that the call was forwarded.
      preloadRepositoryImpl.saveBundle(WeexPageInfo(url), bundle)
      return true
    }
    return false
  }

  override fun loadBundle(url: String, callback: IPreloader.Callback) {
    if (url != null && callback != null) {
      // The result arrives through `callback`, not through a return value.
      preloadRepositoryImpl.loadBundle(url, callback)
    }
  }

  override fun registerCallback(url: String, callback: IPreloader.PreloadCallback) {
    if (url != null && callback != null) {
      // Callbacks are keyed by URL; `removeCallback` with the same pair undoes this registration.
      preloadRepositoryImpl.registerCallback(url, callback)
    }
  }

  override fun removeCallback(url: String, callback: IPreloader.PreloadCallback) {
    if (url != null && callback != null) {
      preloadRepositoryImpl.removeCallback(url, callback)
    }
  }

  @SuppressLint("RxLeakedSubscription")
  private fun registerSwitchEvent() {
    RxBus.getInstance().apply {
      toObservable(SwitchFrontAndBackEvent::class.java)
          .subscribe(Consumer<SwitchFrontAndBackEvent> { event ->
            when {
              // The check is strictly greater. For example, with `lastRequestTime` at 1,000,000,
              // an event at 2,900,000 (a difference of 1,900,000) refreshes, while one at
              // 2,500,000 (a difference of 1,500,000) is ignored.
              SystemClock.elapsedRealtime() - lastRequestTime > REQUEST_TIME_INTERVAL -> {
                // The time is stamped before the refresh call, so no new refresh starts within the
                // window even if `initWeexConfigMap` throws.
                lastRequestTime = SystemClock.elapsedRealtime()
                GLog.i(TAG, "30 min ago , pre load jsBundle")
                WebViewHelper.getInstance().initWeexConfigMap()
              }
              else -> return@Consumer
            }
          }, SwitchEventErrorHandler)
    }
  }

  /**
   * Receives errors from the switch-event stream and only logs them under `TAG`.
   */
  private object SwitchEventErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      logError(t)
    }

    private fun logError(e: Throwable) {
      GLog.e(TAG, "handle switchFrontAndBackEvent error:$e")
    }
  }
}
