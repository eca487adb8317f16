/*
 * Lets video list screens share their paging data source with another screen, keyed by an integer
 * id. init fills a per-source switch map, and register checks it through canShare before storing
 * the provider as a weak reference under its shareProviderId. obtainProvider looks a provider up
 * by that id, and onActivityResult passes a returned "vid" extra to the provider's resume. Both
 * maps are plain HashMaps with no locking.
 */
package com.tencent.jaltalor.helper.manager

import android.content.Intent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.VideoMaskConfigRepositoryImpl
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

object VideoListShareManager {
  private const val TAG = "VideoListShareManager"
  const val SOURCE_HOME_TOP = "home_top"
  const val SOURCE_HOME_TOPIC = "home_topic"
  const val SOURCE_VIDEO_TOP = "video_top"
  const val SOURCE_TAGS = "topic_place"
  const val SOURCE_TAG_LIST = "tag_list"
  const val SOURCE_RECOMM_TAB_TOPIC_BUNDLE = "recomm_tab_topic_bundle"
  const val SOURCE_ANCHOR_VIDEO_DETAIL = "anchor_video_detail"

  /**
   * Maps each source to its share flag; every successful config fetch replaces the whole map.
   */
  private val switchers: HashMap<String, Boolean> = HashMap()

  private val seq: AtomicInteger = AtomicInteger()
  /**
   * Weak references let registered providers be collected, after which obtainProvider reports them
   * missing.
   */
  private val providers: HashMap<Int, WeakReference<DataProvider>> = HashMap()

  // Loads the per-source share switches; sources absent from the config may share.
  fun init() {
    VideoMaskConfigRepositoryImpl.getConfig()
      .subscribe({ config ->
        GLog.i(TAG, "config: $config")
        switchers.clear()
        switchers.putAll(config)
      }, { e ->
        GLog.i(TAG, "fetch config failed", e)
      })
  }

  /**
   * Sources absent from the map, or mapped to null, are allowed to share.
   */
  fun canShare(source: String): Boolean {
    return when {
      switchers.containsKey(source) -> {
        switchers[source] ?: true
      }
      else -> true
    }
  }

  fun unregister(provider: DataProvider) {
    providers.remove(provider.shareProviderId)
  }

  fun obtainSharedId(obj: Any): Int {
    GLog.i(TAG, "obtainSharedId from $obj")
    // Keeps ids below Short.MAX_VALUE: once the counter reaches 32767 it resets to 1, so this call
    // returns 2. The argument is only logged.
    if (seq.get() >= Short.MAX_VALUE) {
      seq.set(1)
    }
    return seq.incrementAndGet()
  }

  fun register(source: String, provider: DataProvider): Boolean {
    return when {
      canShare(source) -> {
        unregister(provider)
        val id = provider.shareProviderId
        providers[id] = WeakReference(provider)
        true
      }
      else -> false
    }

  }

  fun onActivityResult(provider: DataProvider,
                       requestCode: Int,
                       resultCode: Int,
                       data: Intent) {
    GLog.i(TAG, "onActivityResult: provider=$provider, requestCode=$requestCode, resultCode=$resultCode")
    // A missing or empty "vid" is ignored; requestCode and resultCode are only logged.
    data.getStringExtra("vid")?.apply {
      if (this.isNotEmpty()) {
        provider.resume(this)
      }
    }
  }

  fun obtainProvider(requestCode: Int): DataProvider? {
    val ref = providers[requestCode]
    return when {
      // An entry whose provider has been collected is handled like a missing one and yields null.
      ref?.get() != null -> {
        GLog.i(TAG, "find $ref for $requestCode")
        ref?.get()
      }
      else -> {
        GLog.w(TAG, "could't find provider for requestCode: $requestCode")
        null
      }
    }
  }

  interface DataProvider {
    fun nextPage(consumer: DataConsumer)
    fun refresh(consumer: DataConsumer)
    fun resume(vid: String)
    val shareProviderId: Int
  }

  interface DataConsumer {
    fun onNext(data: List<VodDetailItem>, isEnd: Boolean)
    fun onRefresh(data: List<VodDetailItem>, isEnd: Boolean)
    fun onError(error: Throwable)
  }

}
